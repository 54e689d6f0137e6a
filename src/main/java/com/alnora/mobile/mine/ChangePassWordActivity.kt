/*
 * Lets the user change their password through three masked fields, each with a checkbox that
 * toggles masking. A submit view checks the new and confirm entries and sends them with the
 * current password to EditInfoViewModel.updatePw. Results arrive on two LiveData streams. Every
 * passwordResult value shows a failure toast: a wrong-current-password message for code 1002, or a
 * generic one otherwise. On loginResult, code 0 shows a success dialog that closes the screen, and
 * any other code shows an error toast. The loading dialog is shown before the request and
 * dismissed on either result and on destroy.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.dialog.PopTipsDialog
import app.databinding2.RegisterFormBinding
import util.ToastUtils
import app.viewmodel.EditInfoViewModel

class ChangePassWordActivity : BaseVMActivity<EditInfoViewModel, RegisterFormBinding>() {
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * The dialog is created on first show; its single button finishes the activity, so confirming
     * success leaves the screen.
     */
    private val popTipsDialog: PopTipsDialog by lazy {
        PopTipsDialog.Builder(this)
            .setMessage(getString(R.string.dialog_change_pw_success))
            .setSingleButton(getString(R.string.dialog_ok)) {
                finish()
            }.create()
    }

    private var currentPassword: String = ""//旧密码
    private var newPassword: String = ""//新密码
    private var confirmPassword: String = ""//确认密码

    override fun initVM(): EditInfoViewModel =
        ViewModelProvider(this).get(EditInfoViewModel::class.java)

    override fun provideContentViewId(): Int {
        return R.layout.activity_change_password
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(getString(R.string.home_change_password))

        dataBinding.run {

            checkBoxTwo.setOnCheckedChangeListener { _, isChecked ->
                //控制密码的可视状态
                val editText = this.secondEdit
                togglePasswordVisibility(editText, isChecked)
            }

            checkBoxThree.setOnCheckedChangeListener { _, isChecked ->
                //控制密码的可视状态
                val editText = this.thirdEdit
                togglePasswordVisibility(editText, isChecked)
            }

            checkBoxOne.setOnCheckedChangeListener { _, isChecked ->
                //控制密码的可视状态
                val editText = this.firstEdit
                togglePasswordVisibility(editText, isChecked)
            }

            hintText.setOnClickListener {

                // Field roles: secondEdit holds the current password, thirdEdit the new one and
                // firstEdit the confirmation. They pair with checkBoxTwo, checkBoxThree and
                // checkBoxOne.
                this@ChangePassWordActivity.currentPassword = secondEdit.text.toString()
                this@ChangePassWordActivity.newPassword = thirdEdit.text.toString()
                this@ChangePassWordActivity.confirmPassword = firstEdit.text.toString()

                // Both new entries need at least 6 characters; for example "abc12" (5) is rejected
                // here, before the mismatch check. The current password gets no local check.
                if (this@ChangePassWordActivity.newPassword.length < 6 || this@ChangePassWordActivity.confirmPassword.length < 6) {
                    ToastUtils.showTextToast(getString(R.string.dialog_pw_length_error), this@ChangePassWordActivity)
                    return@setOnClickListener
                }
                if (this@ChangePassWordActivity.newPassword != this@ChangePassWordActivity.confirmPassword) {
                    ToastUtils.showTextToast(getString(R.string.dialog_pw_compare_error), this@ChangePassWordActivity)
                    return@setOnClickListener
                }

                loadingDialog.show()
                // Sends the confirmation, which equals the new password at this point, together
                // with the current password and the "oldPasswordVerify" mode string.
                viewModel.updatePw(
                    this@ChangePassWordActivity.getAccountName(), this@ChangePassWordActivity.confirmPassword, this@ChangePassWordActivity.currentPassword,
                    "oldPasswordVerify"
                )
            }
        }

    }

    override fun startObserve() {
        viewModel.passwordResult.observe(this) {
            loadingDialog.dismissDialog()
            if (it.resultCode == 1002) {
                ToastUtils.showTextToast(getString(R.string.change_pw_current_pw_error_title), this@ChangePassWordActivity)
            } else {
                ToastUtils.showTextToast(getString(R.string.change_pw_fail), this@ChangePassWordActivity)
            }
        }

        viewModel.loginResult.observe(this) {
            loadingDialog.dismissDialog()
            when (it.resultCode) {
                0 -> {
                    popTipsDialog.show()
                }

                else -> {
                    ToastUtils.showErrorToast(it.resultCode, this@ChangePassWordActivity)
                }
            }
        }

    }

    //根据勾选状态切换输入框中密码的显示方式
    private fun togglePasswordVisibility(text: EditText, isChecked: Boolean) {

        if (isChecked) {
            text.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            text.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Puts the cursor after the last character, so typing continues at the end after the
        // masking switch.
        text.setSelection(text.text.length)
    }

    private fun getAccountName(): String {
        // Prefers the user's name; when that is empty, it uses the phone if set, else the email,
        // which may itself be empty.
        val accountName = this@ChangePassWordActivity.userInfo().name
        var account = accountName
        if (accountName.isEmpty()) {
            val info = userInfo()
            account = if (info.phone.isNotEmpty()) info.phone else info.email
        }
        return account
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the loading dialog in case a request is still pending when the activity is
        // destroyed.
        loadingDialog.dismissDialog()
    }
}
