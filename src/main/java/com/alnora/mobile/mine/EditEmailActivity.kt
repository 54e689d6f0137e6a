/*
 * Changes the account email through a two-step code check. Tapping emailLabel validates the typed
 * address, requests a code and turns that label into a 300-second countdown. Tapping phoneLabel
 * sends the address with the code typed in phoneNumber for checking. All three view-model results
 * come back through handleResult: a passed check triggers updatePhoneOrEmail, and a successful
 * update writes the address into the cached user info, saves it and closes the screen.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding2.EditFormBaseBinding
import app.viewmodel.AccountViewModel
import app.viewmodel.EditInfoViewModel
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.utils.LoginUtils
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.common.util.UserInfoUtils
import util.ToastUtils.showErrorCode
import util.ToastUtils.showToast

class EditEmailActivity : BaseVMActivity<EditInfoViewModel, EditFormBaseBinding>() {
    private var loadingDialog: LoadingDialog? = null
    private val timerCountDown by lazy { TimerCountDownUtils() }
    /**
     * Read once when the activity is built, and only its email field is changed before it is saved
     * back.
     */
    var loginData = UserInfoUtils.userInfo()
    /**
     * Holds the address from the last validateEmail call, which every later request uses, so
     * editing the field between getting and checking a code changes which address is checked and
     * saved.
     */
    var email = ""
    override fun provideContentViewId(): Int = R.layout.activity_edit_email

    override fun initVM(): EditInfoViewModel {
        return ViewModelProvider(this).get(EditInfoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.edit_info_email_address))
        loadingDialog = LoadingDialog(this)

        dataBinding.emailLabel.setOnClickListener {
            // Clicks that ClickUtils.isClick2Event flags, using clickTimes and a 1000 window, are
            // dropped before any validation.
            if (ClickUtils.isClick2Event(clickTimes, 1000)) {
                return@setOnClickListener
            }
            // No new code is requested while the countdown is still running, but the address is
            // validated first and can still raise a toast.
            if (validateEmail() && timerCountDown.isFinish) {
                showLoading()
                viewModel.getVerify(this.email, 0)
            }
        }

        dataBinding.phoneLabel.setOnClickListener {
            if (validateEmail()) {
                showLoading()
                viewModel.checkVerify(
                    this.email,
                    dataBinding.phoneNumber.text.toString()
                )
            }

        }
    }

    private fun validateEmail(): Boolean {
        email = dataBinding.emailInput.text.toString()
        if (email.isEmpty()) {
            showToast(getString(R.string.dialog_email_empty), this)
            return false
        }
        if (!LoginUtils.isEmail(email)) {
            showToast(getString(R.string.dialog_email_format_error), this)
            return false
        }
        return true
    }

    private fun hideLoading() {
        loadingDialog?.dismissDialog()
    }

    private fun showLoading() {
        loadingDialog?.show()
    }

    private fun handleResult(data: BaseResultData, action: AccountViewModel.VerifyAction) {
        hideLoading()
        // A resultCode of 0 is the success path, and every other code skips the action and goes to
        // showErrorCode.
        if (data.resultCode == 0) {
            when (action) {
                AccountViewModel.VerifyAction.CheckVerify -> {
                    viewModel.updatePhoneOrEmail(email = this.email)
                }

                AccountViewModel.VerifyAction.GetVerify -> {
                    dataBinding.emailLabel.text = "300s"
                    timerCountDown.runTimer(300L, 1000, {
                        dataBinding.emailLabel.text =
                            getString(R.string.sign_up_post_verification_has_sent)
                    }) {
                        // The trailing lambda's value is divided by 1000 and truncated, so 299500
                        // shows as 299s.
                        val seconds = (it.div(1000)).toInt()
                        dataBinding.emailLabel.text = "${seconds}s"
                    }
                }

                AccountViewModel.VerifyAction.UpdatePhoneOrEmail -> {
                    loginData.userInfo.email = this.email
                    UserInfoUtils.saveUserInfo(loginData)
                    finish()
                }

                else -> {}
            }
        } else {
            showErrorCode(data.resultCode, this)
        }
        hideLoading()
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

    /**
     * Property initializers run at construction, so this array exists before onCreate sets the
     * listener that reads it.
     */
    private val clickTimes = LongArray(2)

    companion object
}
