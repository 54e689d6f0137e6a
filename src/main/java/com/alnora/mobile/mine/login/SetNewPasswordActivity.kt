/*
 * Lets the user set a new password for the account passed in the launching intent, then signs them
 * in with it. Tapping submit checks both password fields, shows a loading dialog and calls
 * resetPassword on the view model. The updatePwResult observer either ends the attempt or chains
 * into login, and the loginResult observer closes the attempt, opening the home screen on success.
 * The submitting flag is shared by the click handler and both observers to stop repeated
 * submissions.
 */
package com.alnora.mobile.mine.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.mobile.mine.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.dialog.PopTipsDialog
import app.databinding2.PasswordEditBaseBinding
import app.viewmodel.AccountViewModel
import util.ToastUtils

@Route(path = "/mobile_mine/SetNewPasswordActivity")
class SetNewPasswordActivity : BaseVMActivity<AccountViewModel, PasswordEditBaseBinding>(),
    View.OnClickListener {

    companion object

    /**
     * Set true when a reset request starts; cleared on each failing updatePwResult and on every
     * loginResult, so extra submit taps while a request runs are ignored.
     */
    private var submitting = false
    /**
     * Read before being flipped: false means the click applies masking, and the next click shows
     * plain text.
     */
    private var passwordVisible = false
    private var confirmPasswordVisible = false

    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * Filled from the "account" extra in onCreate; the !! throws if the extra is missing.
     */
    private var account = ""
    /**
     * Kept as a field because the login after a successful reset needs it later, when the observer
     * fires.
     */
    private var newPassword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        account = intent.getStringExtra("account")!!

        bindClickListeners()
        initTextViews()
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_set_new_password
    }

    private fun dismissLoadingDialog() {
        loadingDialog.dismissDialog()
    }

    private fun showLoadingDialog() {
        loadingDialog.show()
    }

    override fun startObserve() {
        // A null or nonzero result ends the attempt here; a zero result leaves the loading dialog
        // up and submitting set until loginResult arrives.
        viewModel.updatePwResult.observe(this) {
            if (it == null) {
                submitting = false

                dismissLoadingDialog()

                return@observe
            }

            if (it.resultCode != 0) {
                submitting = false

                dismissLoadingDialog()

                ToastUtils.showToast(getString(R.string.change_pw_fail), this)

                return@observe
            }

            // Password changed: sign in again with the new password
            viewModel.login(
                account,
                newPassword
            )
        }

        // Every login result, success or not, dismisses the loading dialog and clears submitting.
        viewModel.loginResult.observe(this) {
            dismissLoadingDialog()

            submitting = false

            if (it != null && it.resultCode == 0) {
                PopTipsDialog.Builder(this)
                    .setMessage(getString(R.string.dialog_change_pw_success))
                    .setSingleButton(getString(R.string.dialog_ok)) {
                        open("/mobile/HomeActivity") {
                            // NEW_TASK with CLEAR_TASK starts the home screen in a fresh task, so
                            // Back does not return to this screen.
                            withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                        finish()
                    }.create().show()

                return@observe
            }

            // A nonzero code is turned into a message by showResultCodeToast.
            ToastUtils.showResultCodeToast(it.resultCode, this)
        }
    }

    private fun initTextViews() {
        setToolbar(getString(R.string.reset_navigation_title))

        dataBinding.passwordItem.titleText.text = getString(R.string.reset_new_psw)

        dataBinding.confirmPasswordItem.titleText.text = getString(R.string.reset_confirm_psw)

        // Both fields start masked, matching the false initial values of the visibility flags.
        dataBinding.passwordItem.verificationCodeInput.transformationMethod = PasswordTransformationMethod.getInstance()

        dataBinding.confirmPasswordItem.verificationCodeInput.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    private fun bindClickListeners() {
        dataBinding.submitText.setOnClickListener(this)

        dataBinding.confirmPasswordIcon.setOnClickListener(this)

        dataBinding.passwordIcon.setOnClickListener(this)

        dataBinding.confirmPasswordItem.titleText.setOnClickListener(this)
    }

    override fun initVM(): AccountViewModel {
        return AccountViewModel()
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.submit -> {
                newPassword = dataBinding.passwordItem.verificationCodeInput.text.toString()

                val confirmPassword = dataBinding.confirmPasswordItem.verificationCodeInput.text.toString()
                // Length is checked before equality, so "12345" in both fields gets the length
                // message; six characters is the minimum.
                if (newPassword.length < 6 || confirmPassword.length < 6) {
                    ToastUtils.showToast(getString(R.string.dialog_pw_length_error), this)
                    return
                }

                if (newPassword != confirmPassword) {
                    ToastUtils.showToast(getString(R.string.dialog_pw_compare_error), this)

                    return
                }

                // Checked after validation, so validation toasts still appear while a request is
                // in flight.
                if (submitting) {
                    return
                }

                submitting = true

                showLoadingDialog()

                viewModel.resetPassword(
                    account,
                    newPassword
                )
            }

            // An empty field makes the click do nothing, and the visibility flag keeps its value.
            R.id.password_hint -> {
                val password: String = dataBinding.passwordItem.verificationCodeInput.text.toString()
                if (TextUtils.isEmpty(password)) {
                    return
                }

                // With passwordVisible true, the text is shown plain through
                // HideReturnsTransformationMethod; with it false, the text is masked again.
                if (passwordVisible) {
                    dataBinding.confirmPasswordIcon.setImageResource(R.drawable.ic_password_visible)
                    dataBinding.passwordItem.verificationCodeInput.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    dataBinding.confirmPasswordIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_password_invisible
                        )
                    )
                    dataBinding.passwordItem.verificationCodeInput.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                // Puts the cursor at the end of the entry after the transformation change, e.g.
                // position 8 for an 8-character password.
                dataBinding.passwordItem.verificationCodeInput.setSelection(password.length)
                // Flipped only after a non-empty field was handled, so the flag tracks the last
                // real toggle.
                passwordVisible = !passwordVisible
            }

            // Same pattern as the first field, driven by confirmPasswordVisible.
            R.id.confirm_password_hint -> {
                val password: String = dataBinding.confirmPasswordItem.verificationCodeInput.text.toString()
                if (TextUtils.isEmpty(password)) {
                    return
                }

                if (confirmPasswordVisible) {
                    dataBinding.passwordIcon.setImageResource(R.drawable.ic_password_visible)
                    dataBinding.confirmPasswordItem.verificationCodeInput.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    dataBinding.passwordIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_password_invisible
                        )
                    )
                    dataBinding.confirmPasswordItem.verificationCodeInput.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                dataBinding.confirmPasswordItem.verificationCodeInput.setSelection(password.length)
                // Like passwordVisible, this is flipped only after a non-empty field was handled.
                confirmPasswordVisible = !confirmPasswordVisible
            }
        }
    }
}
