/*
 * Lets the user change their phone number through a code check, then saves it to the cached user
 * info. The get-code button requests a code and starts a 300 s countdown, and the submit button
 * checks the entered code. All three view-model results go through handleResult, so each step runs
 * only after the one before it succeeds: get code, then check code, then update the phone, then
 * save and close. Both buttons first call checkPhoneInput, which rewrites phoneNumber as the area
 * number plus the typed digits; the view-model calls get that combined value.
 */
package com.alnora.mobile.mine

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.common.util.UserInfoUtils
import app.feed.items.IntentKeys
import app.databinding2.PhoneLoginBaseBinding
import util.ToastUtils
import app.viewmodel.AccountViewModel
import app.viewmodel.EditInfoViewModel

class EditPhoneActivity : BaseVMActivity<EditInfoViewModel, PhoneLoginBaseBinding>() {

    companion object

    private var phoneNumber = ""
    private var areaNum = ""
    private val timerCountDown: TimerCountDownUtils by lazy { TimerCountDownUtils() }
    /**
     * Read once when the activity is built; the update branch in handleResult changes and saves
     * this copy.
     */
    private var loginData = UserInfoUtils.userInfo()
    /**
     * Holds the hit times that ClickUtils.isClick2Event checks against its 1000 ms window for the
     * get-code button.
     */
    private val mHits = LongArray(2) // 防止连续敲击

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1313 with data is used; areaNum keeps its old
        // value if the area-number extra is missing.
        if (resultCode == RESULT_OK && requestCode == 1313 && data != null) {
            val areaCode = data.getStringExtra(IntentKeys.AREA_CODE)
            val areaNo = data.getStringExtra(IntentKeys.AREA_NUM)
            areaNum = areaNo ?: areaNum
            dataBinding.areaCodeText.text = areaCode
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(getString(R.string.edit_info_phone_number))

        // This extra is replaced the first time checkPhoneInput runs, so the typed field always
        // wins.
        phoneNumber = intent.getStringExtra("phoneNumber") ?: ""
        areaNum = UserInfoUtils.getAreaNum()
        dataBinding.areaCodeText.text = UserInfoUtils.getFullAreaCode().ifEmpty { getString(R.string.sign_up_area_code) }

        dataBinding.getVerificationButton.setOnClickListener {
            // 防止连续点击
            if (!ClickUtils.isClick2Event(mHits, 1000)) {
                if (checkPhoneInput()) {
                    // A new code is requested only when no countdown is running, so taps during
                    // the 300 s wait do nothing.
                    if (timerCountDown.isFinish) {
                        showLoading()
                        viewModel.getVerify(phoneNumber, 0, areaNum)
                    }
                }
            }
        }

        dataBinding.submitButton.setOnClickListener {
            if (checkPhoneInput()) {
                showLoading()
                viewModel.checkVerify(phoneNumber, dataBinding.verificationCodeInput.text.toString())
            }
        }
        dataBinding.areaCodeText.setOnClickListener {
        }

    }

    override fun startObserve() {
        viewModel.verifyResult.observe(this) {
            handleResult(it, AccountViewModel.VerifyAction.GetVerify)
        }

        viewModel.checkVerifyResult.observe(this) {
            handleResult(it, AccountViewModel.VerifyAction.CheckVerify)
        }

        viewModel.infoResult.observe(this) {
            handleResult(it, AccountViewModel.VerifyAction.UpdatePhoneOrEmail)
        }
    }

    override fun initVM(): EditInfoViewModel {
        return ViewModelProvider(this)[EditInfoViewModel::class.java]
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_edit_phone
    }

    /**
     * Returns false and shows a toast for empty or too-short input; on success it leaves the area
     * number prefixed in phoneNumber. For example, area "86" and typed " 12345678 " gives
     * "8612345678", while a 7-digit entry is rejected.
     */
    private fun checkPhoneInput(): Boolean {
        phoneNumber = dataBinding.phoneNumberInput.text.toString().trim()
        if (phoneNumber.isEmpty()) {
            ToastUtils.showToast(getString(R.string.dialog_phone_number_empty), this)
            return false
        }
        if (phoneNumber.length < 8) {
            ToastUtils.showToast(getString(R.string.dialog_phone_number_format_error), this)
            return false
        }
        // The length check above runs on the digits alone, before the area number is added.
        phoneNumber = areaNum + phoneNumber
        return true
    }

    private fun handleResult(resultData: BaseResultData, action: AccountViewModel.VerifyAction) {
        // The loading dialog is closed for every result, success or error, so each showLoading
        // call is matched here.
        hideLoading()
        if (resultData.resultCode == 0) {
            when (action) {
                AccountViewModel.VerifyAction.GetVerify -> {
                    // The first lambda shows the code-sent text when the countdown ends, and the
                    // trailing one gets milliseconds. For example, 299000 is shown as "299s".
                    dataBinding.getVerificationButton.text = 300.toString() + "s"
                    timerCountDown.runTimer(300, 1000, {
                        dataBinding.getVerificationButton.text =
                            getString(R.string.sign_up_post_verification_has_sent)
                    }) {
                        dataBinding.getVerificationButton.text = (it / 1000).toInt().toString() + "s"
                    }
                }
                // Only a successful code check leads on to updatePhoneOrEmail.
                AccountViewModel.VerifyAction.CheckVerify -> {
                    viewModel.updatePhoneOrEmail(phone = phoneNumber)
                }
                AccountViewModel.VerifyAction.UpdatePhoneOrEmail -> {
                    // The cached user info gets the selected area number plus the trimmed field
                    // text before the screen closes.
                    loginData!!.userInfo.phone = areaNum+ dataBinding.phoneNumberInput.text.toString().trim()
                    UserInfoUtils.saveUserInfo(loginData)
                    finish()
                }
                else -> {}
            }

        } else {
            // Any non-zero result code stops the chain at this step and shows the error toast.
            ToastUtils.showErrorCode(resultData.resultCode, this)
        }
    }

    @JvmName("loadingDialogOf")
    private fun getLoadingDialog(): LoadingDialog {
        return loadingDialog
    }

    private fun showLoading() {
        getLoadingDialog().show()
    }

    private fun hideLoading() {
        getLoadingDialog().dismissDialog()
    }

}
