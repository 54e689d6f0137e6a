/*
 * Lets the signed-in user change their password on a screen that opens with a dialog-style
 * animation. Tapping submit reads the three fields through checkInputs. It then picks the account,
 * phone first and email otherwise, and asks AccountViewModel.updatePw to verify the old password
 * and set the new one. A successful updatePwResult triggers a login with the account and new
 * password. Only a successful loginResult shows the success toast and closes the screen. The
 * account and newPassword fields carry values from the submit tap into these observers, so they
 * must be set before the callbacks run.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CheckBox
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import app.viewmodel.AccountViewModel
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import util.ToastUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.PasswordBindingBase

@Route(path = "/tablet_mine/TabletChangePasswordActivity")
class TabletChangePasswordActivity : BaseVMActivity<AccountViewModel, PasswordBindingBase>() {

    private var oldPassword = ""
    private var newPassword = ""
    private var confirmPassword = ""
    private var account: String? = ""
    /**
     * Navigator for launching TabletChangePasswordActivity.
     */
    companion object Navigator {

        /**
         * The context must be an Activity, because it is cast to one to apply the open animation.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TabletChangePasswordActivity::class.java))
            (context as Activity).overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
    }

    /**
     * Flips the checkbox's selected state and shows the text plainly when selected, masked
     * otherwise. The cursor then goes to the length of the trimmed text, so for "abc12 " it lands
     * at 5, before the trailing space.
     */
    private fun togglePasswordVisibility(passwordInput: EditText, visibilityImage: CheckBox) {
        val value = passwordInput.text.toString().trim()
        visibilityImage.isSelected = !visibilityImage.isSelected
        if (visibilityImage.isSelected) {
            passwordInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        passwordInput.setSelection(value.length)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this
        // Add click listeners
        val rootLayout =  dataBinding.rootContainer
        // Tapping the root container closes the screen with the same animation pair used to open
        // it.
        rootLayout.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        bindClickListeners()
    }

    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_change_password

    override fun startObserve() {
        // 检查密码正不正确 然后在更改密码
        viewModel.loginResult.observe(this) {
            if (it.resultCode==0) {
                ToastUtils.showToast(getString(R.string.dialog_change_pw_success), this)
                finish()
                overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
            } else {
                ToastUtils.showErrorToast(it.resultCode, this)
            }
        }

        viewModel.updatePwResult.observe(this){
            if (it.resultCode == 0) {
                // account is set on the submit tap just before updatePw is called, so it is filled
                // by the time this result arrives.
                viewModel.login(account!!,newPassword)
            } else {
                ToastUtils.showErrorToast(it.resultCode, this)
            }
        }
    }

    /**
     * Returns true when the input is rejected, after showing the matching toast, and false when it
     * may be sent. The old password is read here but not checked. Checks run in order: empty,
     * shorter than 6 characters after trimming, then mismatch, so "abc" and "abcd" report the
     * length error rather than the mismatch.
     */
    private fun checkInputs(): Boolean {

        oldPassword = dataBinding.etNowPw.text.toString().trim()
        newPassword = dataBinding.etPw.text.toString().trim()
        confirmPassword = dataBinding.etPwConfirm.text.toString().trim()

        if (TextUtils.isEmpty(newPassword) || (TextUtils.isEmpty(confirmPassword))) {
            ToastUtils.showToast(getString(R.string.service_error_code_1017), this)
            return true
        }

        if (newPassword.length < 6 || (confirmPassword.length < 6)) {
            ToastUtils.showToast(getString(R.string.dialog_pw_length_error), this)
            return true
        }

        if (newPassword != confirmPassword) {
            ToastUtils.showToast(getString(R.string.dialog_pw_compare_error), this)
            return true
        }

        return false
    }

    override fun initVM(): AccountViewModel = AccountViewModel()

    // Bind click listeners using extension functions
    private fun bindClickListeners() {
        dataBinding.tvSubmit.clickDelay{
            if (checkInputs()) {
                return@clickDelay
            }

            val phone: String? = UserInfoUtils.userInfo()?.userInfo?.phone
            val email: String? = UserInfoUtils.userInfo()?.userInfo?.email
            // The phone number wins when it is non-empty; otherwise the email is used and asserted
            // non-null.
            account = if (phone.isNullOrEmpty()) email!! else phone
            //先做密码验证
            account?.let { viewModel.updatePw(it, newPassword, oldPassword, "oldPasswordVerify") }
        }

        dataBinding.tvForgetPw.clickDelay {
            TabletForgetPasswordActivity.start(this)
        }

        dataBinding.ivNowPwEye.clickDelay{
            val passwordInput:EditText = dataBinding.etNowPw
            val visibilityImage: CheckBox = dataBinding.ivNowPwEye
            togglePasswordVisibility(passwordInput, visibilityImage)
        }

        // These two eye toggles use a plain click listener rather than clickDelay.
        dataBinding.ivPwConfirmEye.setOnClickListener {
            val passwordInput:EditText = dataBinding.etPwConfirm
            val visibilityImage: CheckBox = dataBinding.ivPwConfirmEye
            togglePasswordVisibility(passwordInput, visibilityImage)
        }

        dataBinding.ivPwEye.setOnClickListener {
            val passwordInput:EditText = dataBinding.etPw
            val visibilityImage: CheckBox = dataBinding.ivPwEye
            togglePasswordVisibility(passwordInput, visibilityImage)
        }
    }

}
