/*
 * Edits the saved user's profile in a dialog. Construction loads the stored user info into an
 * EditInfoFormData that the layout binds to. onCreate wires each row to an activity whose callback
 * writes the chosen value back into the form. Submit sends the form to
 * EditInfoViewModel.updateInfo, and the observed result either closes the dialog or shows an
 * error.
 */
package ui.mine.dialog

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseVMDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.DateUtils
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletChangeBirthActivity
import com.zalsaro.tablet_mine.activity.TabletChangeGenderActivity
import com.zalsaro.tablet_mine.activity.TabletChangeNickNameActivity
import com.zalsaro.tablet_mine.activity.TabletChangePhoneActivity

import app.viewmodel.EditInfoViewModel

import tablet.mine.presenter.EditInfoFormData

import tablet.mine.binding.ContentBindingBase

import util.ToastUtils

import java.util.Date

class EditInfoDialog2(
    var activity: FragmentActivity
) : BaseVMDialog<EditInfoViewModel, ContentBindingBase>(activity) {

    override fun createViewLayoutId() = R.layout.tablet_dialog_edit_info

    override fun initVM(): EditInfoViewModel = EditInfoViewModel()

    /**
     * Read once at construction; the phone callback changes this object and saves it, so its other
     * fields keep the values held when the dialog opened.
     */
    private var userInfo = UserInfoUtils.userInfo()

    init {
        // Posting defers the toolbar wiring until the root view's queue runs it, after the
        // constructor has finished.
        dataBinding.root.post { bindClickListeners() }
    }

    private fun bindClickListeners() {
        /** Toolbar取消按钮 */
        dataBinding.includedToolbar.leftIcon.setOnClickListener(::onCancelClick)
        /** Toolbar关闭按钮 */
        dataBinding.includedToolbar.rightIcon.setOnClickListener(::onCloseClick)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun startObserve() {

        // The observer follows the activity's lifecycle, not the dialog's, so it stays registered
        // after dismissal while the activity is active.
        viewModel.infoResult.observe(activity) {
            handleSubmitResult(it)
        }
    }


    private fun handleSubmitResult(data: BaseResultData) {
        when {
            // Code 0 closes the dialog; any other code goes to the toast helper unchanged.
            data.resultCode == 0 -> {
                dismiss()
            }
            else -> {
                ToastUtils.showErrorCode(data.resultCode, context)
            }
        }
    }

    private fun bindClickActions() {

        dataBinding.thirdButton.root.clickDelay {
            // 昵称
            TabletChangeNickNameActivity.launch(activity,
                formData.nickName.get()
                    ?: "", object : TabletChangeNickNameActivity.OnNickNameChangedListener {
                    override fun onNickNameChanged(newNickName: String) {

                        // An empty nickname is ignored; unlike the phone, the new name lives only
                        // in formData until submit.
                        if (newNickName.isNotEmpty()) {
                            formData.nickName.set(newNickName)
                        }
                    }

                })
        }

        dataBinding.fourthButton.root.clickDelay {
            //手机号码
            TabletChangePhoneActivity.start(activity, object :
                TabletChangePhoneActivity.PhoneUpdateListener {
                override fun onPhoneChanged(phone: String) {
                    // Besides the form, the phone is written into the stored user info and saved
                    // at once, before any submit.
                    if (phone.isNotEmpty()) {
                        formData.phone.set(phone)
                        userInfo.userInfo.phone = phone
                        UserInfoUtils.saveUserInfo(userInfo)
                    }
                }

            })
        }

        dataBinding.secondButton.root.clickDelay {
            // 无操作
        }

        dataBinding.firstButton.root.clickDelay {
            // 生日
            var birthArray: Array<String>
            // birthValue is split on hyphens, e.g. "1990-05-12" gives three parts; when it is
            // empty, today's date from DateUtils is split instead to seed the picker.
            if (birthValue.isNotEmpty()) {
                birthArray = birthValue.split("-".toRegex()).toTypedArray()
            } else {
                birthArray = DateUtils.getBirthDate(Date()).split("-".toRegex()).toTypedArray()
            }

            TabletChangeBirthActivity.launch(activity,
                birthArray,
                object : TabletChangeBirthActivity.DateSelectListener {
                    override fun onDateSelected(newBirth: String) {
                        if (newBirth.isNotEmpty()) {
                            // Keeping birthValue in step means a reopened picker starts at the
                            // last choice.
                            birthValue = newBirth
                            Log.e(">>>>>>>>>>>", "birthValue: $birthValue ")
                            formData.birthday?.set(newBirth)
                        }
                    }

                })
        }

        dataBinding.contentLayout.clickDelay {
            // 性别
            TabletChangeGenderActivity.launch(activity, formData.gender.get() ?: 0,
                object : TabletChangeGenderActivity.OnGenderChangedListener {
                    override fun onGenderChanged(gender: Int) {
                        // Every gender value is applied; the hint shows male for 1, female for 2
                        // and blank otherwise.
                        formData.gender.set(gender)
                        dataBinding.hintView.text =
                            if (gender.toString() == "1") {
                                context.getString(R.string.edit_info_male)
                            } else if (gender.toString() == "2") {
                                context.getString(R.string.edit_info_female)
                            } else {
                                ""
                            }
                    }

                })

        }

        dataBinding.titleView.clickDelay {
            // 提交
            var genderInt = 0
            // Only 1 and 2 pass through; null or any other value is sent as 0, and null text
            // fields become empty strings.
            when (formData.gender.get()) {
                1 -> {
                    genderInt = 1
                }
                2 -> {
                    genderInt = 2
                }
            }
            viewModel.updateInfo(
                genderInt,
                formData.birthday.get() ?: "",
                formData.nickName.get() ?: "",
                "",
                formData.phone.get() ?: "",
                formData.areaCode.get() ?: ""
            )
        }

        // The first hint comes from the saved user's sex string with the same 1/2 mapping.
        val sex = UserInfoUtils.userInfo().userInfo.sex
        dataBinding.hintView.text =
            if (sex == "1") {
                context.getString(R.string.edit_info_male)
            } else if (sex == "2") {
                context.getString(R.string.edit_info_female)
            } else {
                ""
            }
    }

    /**
     * Must stay above the second init block, because property initializers and init blocks run in
     * source order.
     */
    private var formData = EditInfoFormData()
    private var birthValue: String = ""

    init {
        // Fills the form from the saved user, copies its birthday into birthValue and binds the
        // form to the layout.
        formData.setUserInfo(UserInfoUtils.userInfo().userInfo)
        birthValue = formData.birthday.get() ?: ""
        dataBinding.setPresenter(formData)
        LogUtil.e("editInfo init:", "${formData.gender.get()}")
        initNormalWindow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Click actions attach here, once the dialog is being created and formData is filled.
        bindClickActions()
    }

    override fun onStart() {
        super.onStart()
    }


}
