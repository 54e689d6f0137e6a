/*
 * Lets the user change the parent-control PIN in three steps: it checks the typed current PIN
 * against the stored user info, emails a verification code, and checks that code before asking the
 * view model to save the new PIN. onClick starts the two requests. startObserve reacts to the
 * three LiveData results in order: code sent, code checked, PIN updated. Each result handler
 * restores the button and loading state. The PIN input listeners fill newPin and confirmPin, while
 * isCounting, isSubmitting and the countdown timer block repeated requests.
 */
package com.alnora.mobile.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding2.PinCodeBinding
import app.viewmodel.EditInfoViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.mobile.mine.weight.VerifyCodeView
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.TimerCountDownUtils
import util.ToastUtils

@Route(path = "/mobile_mine/SetNewPINActivity")
class SetNewPINActivity : BaseVMActivity<EditInfoViewModel, PinCodeBinding>(), View.OnClickListener {
    companion object

    /**
     * 加载对话框
     */
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Drives the verification-code button countdown; onClick refuses a new code request while
     * isFinish is false.
     */
    private val countDownTimer by lazy { TimerCountDownUtils() }
    /**
     * Set by setCodeSent(true) and cleared when the request fails or the countdown ends; while
     * true, a tap on the code button is ignored.
     */
    private var isCounting = false
    /**
     * Blocks a second checkVerify call until a checkVerifyResult arrives.
     */
    private var isSubmitting = false
    /**
     * Filled only when the first new-PIN box reports complete input, and stays "" until then.
     */
    private var newPin = ""
    /**
     * Snapshot of newPin taken at submit time, which the checkVerifyResult observer passes to
     * updatePin.
     */
    private var pendingPin = ""
    private var confirmPin = ""
    private var email = ""
    private var verifyCode = ""

    override fun initVM(): EditInfoViewModel {
        return EditInfoViewModel()
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_set_new_pin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.parent_lock_new_navigation_title)
        bindListeners()
    }
    private fun bindListeners() {
        dataBinding.forgetPinCode.setOnClickListener(this)
        dataBinding.getVerificationCode.setOnClickListener(this)
        dataBinding.submitButton.setOnClickListener(this)
        dataBinding.defaultPinWarningTips.text = "(" + getString(R.string.parent_lock_default_pin_waring_tips) + ")"

        // back is nullable, so the listener is attached only when the view exists.
        back?.setOnClickListener(this)

        // Only hides the keyboard; the current PIN itself is read from editContent when a button
        // is clicked.
        dataBinding.nowPinCode.setInputCompleteListener(
            object : VerifyCodeView.InputCompleteListener {
                override fun onInputComplete() {
                    val imm: InputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(dataBinding.nowPinCode.windowToken, 0)
                }

                override fun onInputChange() {
                }
            })

        dataBinding.newPinCode.setInputCompleteListener(
            object : VerifyCodeView.InputCompleteListener {
                override fun onInputComplete() {
                    val imm: InputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(dataBinding.newPinCode.windowToken, 0)

                    // Stored for the newPin/confirmPin match check done on submit.
                    newPin = dataBinding.newPinCode.editContent
                }

                override fun onInputChange() {
                }
            })

        dataBinding.newPinCodeSecond.setInputCompleteListener(
            object : VerifyCodeView.InputCompleteListener {
                override fun onInputComplete() {
                    val imm: InputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(dataBinding.newPinCodeSecond.windowToken, 0)
                    confirmPin = dataBinding.newPinCodeSecond.editContent

                    // Gives instant feedback by comparing the two boxes directly; submit still
                    // compares the stored newPin and confirmPin.
                    if(dataBinding.newPinCode.editContent != dataBinding.newPinCodeSecond.editContent) {
                        ToastUtils.showToast(
                            getString(R.string.parent_lock_pin_not_match),
                            this@SetNewPINActivity,
                        )
                    }
                }

                override fun onInputChange() {
                }
            })

        dataBinding.getVerificationCode.setOnClickListener(this)
        dataBinding.submitButton.setOnClickListener(this)

        // 预填用户邮箱
        val userEmail = userInfo().email
        // When the account has an email, it is prefilled and the field is disabled, so the code is
        // requested for that address.
        if(!TextUtils.isEmpty(userEmail)){
            dataBinding.emailAddress.setText(userEmail)
            dataBinding.emailAddress.setSelection(userEmail.length - 1)
            dataBinding.emailAddress.isEnabled = false
        }

        // 打开页面时验证码按钮可用
        dataBinding.getVerificationCode.isSelected = true
    }

    override fun startObserve() {
        // 响应获取验证码结果
        viewModel.verifyResult.observe(this) {
            // Every result first hides the loading dialog and re-enables the button; success then
            // disables it again for the countdown.
            hideLoading()

            dataBinding.getVerificationCode.isSelected = true
            if (it != null && it.resultCode == 0) {
                dataBinding.getVerificationCode.isSelected = false
                dataBinding.getVerificationCode.text = "300s"
                // The tick callback receives milliseconds, so a tick value of 45000 shows "45s".
                // The finish callback clears isCounting and restores the sent text.
                countDownTimer.runTimer(300L, 1000L, {
                    isCounting = false
                    dataBinding.getVerificationCode.text = getString(R.string.sign_up_post_verification_has_sent)
                }, {
                    dataBinding.getVerificationCode.text = "${(it / 1000).toInt()}s"
                })
                ToastUtils.showToast(
                    resources?.getString(R.string.dialog_verify_phone_success_msg),
                    this,
                )
            } else {
                // On failure isCounting is cleared and the button stays selected from the line
                // above, so the user can request again.
                setCodeSent(false)
                // 提示服务端错误
                if (it != null) {
                    // A null result resets the state without showing any message.
                    ToastUtils.showErrorToast(it.resultCode, this)
                }
            }
        }

        // 响应检查验证码结果
        viewModel.checkVerifyResult.observe(this) {
            // A null check result only unlocks submitting and the submit button.
            if (it == null) {
                isSubmitting = false
                hideLoading()

                dataBinding.submitButton.isSelected = true
                return@observe
            }

            if(it.resultCode != 0) {
                // 服务端错误码
                isSubmitting = false
                hideLoading()

                dataBinding.submitButton.isSelected = true
                ToastUtils.showErrorToast(it.resultCode, this@SetNewPINActivity)
                return@observe
            }

            // 验证成功
            viewModel.updatePin(pendingPin)
            isSubmitting = false
        }

        // 响应设置新密码结果
        viewModel.infoResult.observe(this){
            // Runs for every update result, success or not.
            dataBinding.submitButton.isSelected = true
            hideLoading()

            if(it != null && it.resultCode == 0) {
                // 设置成功，弹出提示
                PopTipsDialog.Builder(this)
                    .setMessage(getString(R.string.parent_lock_dialog_chang_pin_success))
                    .setSingleButton(getString(R.string.dialog_ok)){
                        // Goes through the finish override, so the caller receives RESULT_OK.
                        finish()
                    }.create().show()
                return@observe
            }

            // 服务端错误码
            if (it != null) {
                ToastUtils.showErrorToast(it.resultCode, this)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
            R.id.get_verification -> {
                // The guards run in this order: countdown still running, button disabled, double
                // tap within 1000 ms, wrong current PIN, request already pending.
                if(!countDownTimer.isFinish){
                    return
                }

                // 检查获取验证码按钮是否可用
                if (!dataBinding.getVerificationCode.isSelected) {
                    return
                }

                // 双击防抖
                if (ClickUtils.isClick2Event(clickTimes, 1000)) {
                    return
                }

                // 先校验Pin密码输入是否正确
                val oldPin = dataBinding.nowPinCode.editContent
                // The typed current PIN must equal the stored parentControlPin; on a mismatch the
                // box is cleared for re-entry.
                if (oldPin != userInfo().parentControlPin) {
                    ToastUtils.showToast(
                        getString(R.string.parent_lock_dialog_pin_error),
                        this
                    )
                    dataBinding.nowPinCode.clearContent()
                    return
                }

                // 请求时刻点击无效，不用置灰按钮
                if (isCounting) {
                    return
                }

                // 请求发送
                email = dataBinding.emailAddress.text.toString()
                // Reads the field, which is either prefilled or typed; an empty value shows a
                // toast and sends nothing.
                if (email.isNotEmpty()) {
                    // 标记为已发送并更新按钮文案
                    setCodeSent(true)
                    showLoadingDialog()
                    // 置灰按钮
                    dataBinding.getVerificationCode.isSelected = false
                    viewModel.getVerify(email, useType = 2)
                } else {
                    ToastUtils.showToast(
                        getString(R.string.service_error_code_1024),
                        this,
                    )
                }
            }
            R.id.submit -> {
                email = dataBinding.emailAddress.text.toString()

                // 先校验Pin密码输入是否正确
                val oldPin = dataBinding.nowPinCode.editContent
                // Submit guards run in order: current PIN, both new boxes at least 4 characters,
                // neither equal to "0000", email present, newPin equal to confirmPin, code
                // present.
                if (oldPin != userInfo().parentControlPin) {
                    ToastUtils.showToast(
                        getString(R.string.parent_lock_dialog_pin_error),
                        this
                    )
                    dataBinding.nowPinCode.clearContent()
                    return
                }

                // 密码正确
                if(dataBinding.newPinCode.editContent.length < 4
                    || dataBinding.newPinCodeSecond.editContent.length < 4){
                    ToastUtils.showToast(
                        getString(R.string.dialog_empty_pin),
                        this@SetNewPINActivity,
                    )
                    return
                }

                // Rejects "0000" in either box and shows the default-PIN warning tip.
                if(dataBinding.newPinCode.editContent == "0000"
                    || dataBinding.newPinCodeSecond.editContent == "0000"){
                    ToastUtils.showToast(
                        getString(R.string.parent_lock_default_pin_waring_tips),
                        this@SetNewPINActivity,
                    )
                    return
                }

                // 检查邮箱输入
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showToast(
                        getString(R.string.dialog_email_empty),
                        this,
                    )
                    return
                }

                // Compares the values captured by the input listeners. For example, "1234" and
                // "1243" both pass the length check but stop here.
                if(newPin != confirmPin){
                    ToastUtils.showToast(
                        getString(R.string.parent_lock_pin_not_match),
                        this,
                    )
                    return
                }

                // 检查验证码输入
                verifyCode = dataBinding.verificationCode.text.toString()
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.showToast(
                        getString(R.string.dialog_verify_empty),
                        this,
                    )
                    return
                }

                // 执行验证
                if(!isSubmitting) {
                    isSubmitting = true
                    showLoadingDialog()
                    dataBinding.submitButton.isSelected = false
                    pendingPin = newPin
                    viewModel.checkVerify(email, verifyCode)
                }
            }
            R.id.forget_pin_code -> {
                startActivity(Intent(this, ForgetPinActivity::class.java))
            }
        }
    }

    /**
     * Two-slot array of tap data handed to ClickUtils.isClick2Event for the double-tap check on
     * the code button.
     */
    private val clickTimes = LongArray(2)

    /**
     * Every exit path, including the back button and the success dialog, reports RESULT_OK.
     */
    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }

    fun showLoadingDialog() {
        loadingDialog.show()
    }

    fun hideLoading() {
        loadingDialog.dismissDialog()
    }

    /**
     * true and false both set the same "sent" text; only isCounting differs between them.
     */
    private fun setCodeSent(sent: Boolean) {
        isCounting = sent
        dataBinding.getVerificationCode.text = getString(R.string.sign_up_post_verification_has_sent)
    }
}
