/*
 * Lets the user edit their profile: sex, birthday and nickname are changed here, and phone editing
 * opens another screen. Bound views start from userInfo(); after that, the view texts are the only
 * working copy of the edits. saveInfo reads the texts back, turns the sex label into a code and
 * calls viewModel.updateInfo. startObserve closes the screen when infoResult reports code 0 and
 * shows a toast otherwise. Sex choice goes through SexChooseDialog and SexChooseListener, and the
 * birthday goes through a date picker, both writing their result into the labels.
 */
package com.alnora.mobile.mine.mediaPersonCenter.v1

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat as ColorCompat
import app.databinding2.UserInfoBindingBase
import app.viewmodel.AccountViewModel
import app.viewmodel.EditInfoViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.mobile.mine.EditPhoneActivity
import com.alnora.mobile.mine.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.mobile.dialog.SexChooseDialog
import com.zalsaro.common.util.DateUtils
import com.zalsaro.common.util.XMTimeUtil
import picker.DatePickerBuilder
import util.ToastUtils
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

@Route(path = "/mobile_mine/v1/EditInfoActivity")
class EditInfoActivity: BaseVMActivity<EditInfoViewModel, UserInfoBindingBase>() {
    lateinit var loader: AccountViewModel

    /**
     * Written only by setMale, which SexChooseListener calls on each dialog confirmation.
     */
    private var isMale = false
    /**
     * Holds the UTC milliseconds of the last date confirmed in the picker, set in onDateSelected.
     */
    private var birthTimeMillis = 0L
    /**
     * Read once from the "isParentLock" intent extra, false when absent; when true, opening the
     * phone editor also closes this screen.
     */
    private var isParentLock = false

    override fun provideContentViewId() = R.layout.activity_edit_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loader = AccountViewModel()
        setToolbar(getString(R.string.edit_info_title))
        isParentLock = intent.getBooleanExtra("isParentLock", false)
        dataBinding.userInfo = userInfo()
        val sex = userInfo().sex
        // Sex codes "1" and "2" become the localized label, and any other value leaves it blank.
        // onSexClick and saveInfo read this text back, so a blank label is sent as 0.
        dataBinding.phoneLabel.text = when (sex) {
            "1" -> getString(R.string.edit_info_male)
            "2" -> getString(R.string.edit_info_female)
            else -> ""
        }
        // Tapping birthdayText submits the form, nicknameLabel opens the date picker, phoneLabel
        // opens the sex dialog, genderText opens the phone editor and emailLabel is wired to
        // onEmailClick.
        dataBinding.birthdayText.setOnClickListener(this::saveInfo)
        dataBinding.nicknameLabel.setOnClickListener(this::onBirthdayClick)
        dataBinding.phoneLabel.setOnClickListener(this::onSexClick)
        dataBinding.genderText.setOnClickListener(this::onPhoneClick)
        dataBinding.emailLabel.setOnClickListener(this::onEmailClick)
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so the phone and email texts show whatever userInfo() returns
        // when the user comes back, for example from EditPhoneActivity.
        val info = userInfo()
        dataBinding.genderText.text = info.phone
        dataBinding.emailLabel.text = info.email
    }

    override fun startObserve() {
        viewModel.infoResult.observe(this) {
            // A result code of 0 means the update succeeded and the screen closes; any other code
            // is shown as an error toast and the form stays open.
            if (it.resultCode == 0) {
                finish()
            } else {
                ToastUtils.showErrorCode(it.resultCode, this)
            }
        }
    }

    override fun initVM(): EditInfoViewModel = ViewModelProvider(this).get(EditInfoViewModel::class.java)

    private fun onBirthdayClick(view: View) {
        showDatePicker()
    }

    private fun onSexClick(view: View) {
        val phone = dataBinding.phoneLabel.text.toString()
        // The label text is compared against the localized strings: the male label gives 1, the
        // female label gives 2 and a blank label gives 0. The number preselects the dialog's
        // option.
        val sex: Int = when (phone) {
            getString(R.string.edit_info_male) -> 1
            getString(R.string.edit_info_female) -> 2
            else -> 0
        }
        val dialog = SexChooseDialog(this, sex)
        dialog.setonButtonClickListener(SexChooseListener(this))
        dialog.show()
    }

    private fun onPhoneClick(view: View) {
        startActivity(Intent(this, EditPhoneActivity::class.java))
        // With the parent-lock flag set, this screen is finished right after the phone editor
        // starts, so going back from that editor skips this screen.
        if (isParentLock) {
            finish()
        }
    }

    private fun onEmailClick(view: View) {
    }

    private fun saveInfo(view: View) {
        val nickname: String = dataBinding.nicknameInput.text.toString()
        val birthdayDate: String = dataBinding.nicknameLabel.text.toString()
        val phone = dataBinding.genderText.text.toString()

        val email = dataBinding.emailLabel.text.toString()

        val sex = dataBinding.phoneLabel.text.toString()
        // The same label-to-code mapping as onSexClick; a label that was never set is sent as 0.
        val sexInt: Int = when (sex) {
            getString(R.string.edit_info_male) -> 1
            getString(R.string.edit_info_female) -> 2
            else -> 0
        }
        // The fourth argument is always an empty string, and the birthday is sent as the label's
        // display text, not as birthTimeMillis.
        viewModel.updateInfo(sexInt, birthdayDate, nickname, "", phone, email)
    }

    private fun showDatePicker() {
        // A new GregorianCalendar holds the current time. If the label text cannot be parsed, the
        // ParseException is caught and the picker opens on today.
        val calendar = GregorianCalendar()
        try {
            val brithdayDate = dataBinding.nicknameLabel.text.toString()
            val timeMillis = XMTimeUtil.stampDateToMilli(brithdayDate)
            calendar.timeInMillis = timeMillis
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val startDate = Calendar.getInstance()
        // This is Calendar.set(year, month, day) with a zero-based month, so the earliest date
        // allowed is 1 February 1900.
        startDate[1900, 1] = 1

        val endDate = Calendar.getInstance()
        val date = Date()
        // The range ends at the current moment, so no future birthday can be chosen.
        endDate.time = date

        // control the date picker ui
        val typeArr = booleanArrayOf(true, true, true, false, false, false)

        val pickerView = DatePickerBuilder(this) {
                date, v -> onDateSelected(date, v)
        }.setCancelText(getString(R.string.dialog_cancel))
            .setType(typeArr)
            .setSubmitText(getString(R.string.dialog_ok))
            .setTextSize(18)
            .setRangeDate(startDate, endDate)
            .setTitleText("")
            .setDate(calendar)
            .setSubmitColor(ColorCompat.getColor(this, R.color.white))
            .setTitleBarColor(ColorCompat.getColor(this, R.color.splash_bg_color))
            .setOuterTextColor(ColorCompat.getColor(this, com.zalsaro.resource.R.color.fourth_text_color))
            .setCancelColor(ColorCompat.getColor(this, R.color.white))
            .setCenterTextColor(ColorCompat.getColor(this, com.zalsaro.resource.R.color.main_text_color))
            .setLabels("", "", "", "", "", "")
            .setDividerColor(ColorCompat.getColor(this, R.color.splash_bg_color))
            .setLineSpacing(1.5f)
            .build()

        pickerView.show()
    }

    private fun onDateSelected(date: Date, v: View) {
        try {
            // If toUTC throws a ParseException, neither the label nor birthTimeMillis changes. The
            // label is filled from the local date, while the stored milliseconds come from the UTC
            // conversion.
            val utcDate = XMTimeUtil.toUTC(date)
            val timeMillis = utcDate.time
            val dateString = DateUtils.getBirthDate(date)
            dataBinding.nicknameLabel.text = dateString
            this.birthTimeMillis = timeMillis
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    fun setMale(isMale: Boolean) {
        this.isMale = isMale
    }

    companion object
}
