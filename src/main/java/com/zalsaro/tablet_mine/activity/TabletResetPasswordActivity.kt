/*
 * Lets the user set a new password for an account whose name arrives in the "account" intent
 * extra, then signs them in with it. Tapping submit runs validateInputs, which fills newPassword
 * and confirmPassword, and then calls resetPassword. The answer arrives through updatePwResult. On
 * success, onResetResult calls login with the same stored newPassword, and loginResult then opens
 * the home route and closes this screen. Because newPassword is carried across both server calls,
 * validation must run before the reset request.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.PasswordFormBindingBase
import util.ToastUtils
import app.viewmodel.AccountViewModel

class TabletResetPasswordActivity : BaseVMActivity<AccountViewModel, PasswordFormBindingBase>() {
    /**
     * Filled from the "account" extra that start() puts in. It stays "" if the extra is missing,
     * and it is used for both the reset and the login.
     */
    private var accountName = ""
    /**
     * Written only by validateInputs, and read again in onResetResult for login, so the login uses
     * the exact value that was reset.
     */
    private var newPassword = ""
    private var confirmPassword = ""

    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_reset_password

    override fun startObserve() {
        // loginResult only fires here after onResetResult has started a login, so the two
        // observers form one chain: reset first, then login.
        viewModel.loginResult.observe(this, ::onChangeResult)
        viewModel.updatePwResult.observe(this, ::onResetResult)
    }

    override fun initVM(): AccountViewModel = AccountViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.extras?.getString("account")?.let { accountName = it }
        dataBinding.activity = this
        // Tapping the outer container closes the screen, using the same animation pair as start()
        // uses to open it.
        dataBinding.containerFrame.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        bindClicks()
    }

    /**
     * Bind UI click listeners and handlers.
     */
    private fun bindClicks() {
        dataBinding.submitText.clickDelay {
            // validateInputs has already shown the reason toast when it returns true, so nothing
            // is sent.
            if (checkInputInvalid()) return@clickDelay
            viewModel.resetPassword(accountName, newPassword)
        }
        dataBinding.ivPasswordEye.setOnClickListener(::onPasswordEyeClick)
        dataBinding.ivPasswordConfirmEye.setOnClickListener(::onConfirmEyeClick)
    }

    /**
     * Returns true when the inputs are invalid, which is the opposite of a usual isValid check.
     */
    private fun checkInputInvalid(): Boolean = validateInputs()

    private fun onResetResult(data: BaseResultData) {
        // A resultCode of 0 means success. Any other code goes to showErrorCode, and the user
        // stays on the form.
        if (data.resultCode == 0) {
            viewModel.login(accountName, newPassword)
        } else {
            ToastUtils.showErrorCode(data.resultCode, this)
        }
    }

    private fun onChangeResult(data: LoginData) {
        if (data.resultCode == 0) {
            ToastUtils.showToast(getString(R.string.dialog_change_pw_success), this)
            // NEW_TASK together with CLEAR_TASK makes Android clear the current task, so the home
            // screen becomes its root and this screen cannot be returned to.
            open("/tablet/home_activity") {
                withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        } else {
            ToastUtils.showErrorCode(data.resultCode, this)
        }
    }

    private fun onConfirmEyeClick(view: View) {
        togglePasswordVisibility(dataBinding.etPasswordConfirm, dataBinding.ivPasswordConfirmEye)
    }

    private fun onPasswordEyeClick(v: View) {
        togglePasswordVisibility(dataBinding.etPassword, dataBinding.ivPasswordEye)
    }

    private fun togglePasswordVisibility(editText: EditText, checkBox: CheckBox) {
        // The trimmed length is used to place the cursor. For "abc  " the cursor lands at 3,
        // before the trailing spaces.
        val value = editText.text.toString().trim()
        // The selected state is the toggle flag. When selected, the text is shown plainly; when
        // not, it is masked.
        checkBox.isSelected = !checkBox.isSelected
        editText.transformationMethod = if (checkBox.isSelected) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        editText.setSelection(value.length)
    }

    /**
     * Validate password inputs, show prompts, and update fields.
     * Returns true if inputs are invalid.
     */
    private fun validateInputs(): Boolean {
        // Both fields are trimmed, so leading and trailing spaces count toward neither emptiness
        // nor length.
        newPassword = dataBinding.etPassword.text.toString().trim()
        confirmPassword = dataBinding.etPasswordConfirm.text.toString().trim()

        // The checks run in order (empty, then length, then match), and the first failure wins.
        // For "abc" against "abcd" the user sees the length error, not the mismatch error.
        if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showToast(getString(R.string.service_error_code_1017), this)
            return true
        }
        // Each entry needs at least 6 characters after trimming. "12345" fails and "123456"
        // passes.
        if (newPassword.length < 6 || confirmPassword.length < 6) {
            ToastUtils.showToast(getString(R.string.dialog_pw_length_error), this)
            return true
        }
        if (newPassword != confirmPassword) {
            ToastUtils.showToast(getString(R.string.dialog_pw_compare_error), this)
            return true
        }
        return false
    }

    companion object {

        /**
         * Launch the Reset Password screen.
         */
        fun start(context: Context, account: String) {
            // The context is cast to Activity for the transition, so callers must pass an
            // Activity.
            context.startActivity(
                Intent(context, TabletResetPasswordActivity::class.java).apply {
                    putExtra("account", account)
                }
            )
            (context as Activity).overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
    }
}
