/*
 * Changes the parental-control PIN after checking the current PIN and an emailed verification
 * code. The user enters the current PIN in codePinThird and the new PIN twice in codePinSecond and
 * codePin. Tapping footerText asks AccountViewModel for a code, and a successful answer on
 * verifyResult starts a 300-second countdown; while it runs, codeSent blocks further requests.
 * Tapping hintText validates everything, stores the new PIN in pendingPin and checks the code. A
 * successful checkVerifyResult calls updatePin, and the answer on infoResult writes pendingPin
 * into the locally saved user info and closes the screen. pendingPin must therefore stay unchanged
 * across both asynchronous calls.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.AbstractVerifyCodeBinding
import util.ToastUtils
import app.viewmodel.AccountViewModel
import app.viewmodel.AccountViewModel.VerifyAction
import app.viewmodel.EditInfoViewModel

@Route(path = "/tablet_mine/TabletSetNewPINActivity")
class TabletSetNewPINActivity : BaseVMActivity<AccountViewModel, AbstractVerifyCodeBinding>() {

    private lateinit var editInfoViewModel: EditInfoViewModel
    /**
     * Replaced in initViews with the stored PIN, and compared with the current-PIN field on each
     * submit.
     */
    private var parentPin: String = "0000"
    private var email: String = ""
    /**
     * Created on the first successful code request and reused for later ones.
     */
    private var countDownTimer: TimerCountDownUtils? = null
    /**
     * Set true by a successful code request and back to false when the countdown ends; while it is
     * true, footer taps do nothing.
     */
    private var codeSent = false
    /**
     * Verification and input
     */
    private var newPin = ""
    /**
     * Set only after every submit check passes. It is then read both by updatePin and by the
     * infoResult observer, so the saved PIN matches what was sent.
     */
    private var pendingPin = ""
    /**
     * 连续点击
     */
    private val clickHistory = LongArray(2)

    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_set_new_pin_activity

    override fun startObserve() {
        // Both results go through one handler, tagged with the action, so it knows which request
        // answered.
        viewModel.verifyResult.observe(this) { dispatchVerifyResult(it, VerifyAction.GetVerify) }
        viewModel.checkVerifyResult.observe(this) {
            dispatchVerifyResult(it, VerifyAction.CheckVerify)
        }
    }

    /**
     * Please check the verification code is empty
     */
    private fun isVerifyCodeEmpty(): Boolean = validateVerifyCode()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TabletSetNewPINActivity::class.java))
            (context as Activity).overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this
        initViews()
    }

    /**
     * Validate verification code input for non-empty content.
     */
    private fun validateVerifyCode(): Boolean {
        // newPin receives the verification code text, not a PIN, and this is the value
        // checkVerifyCode sends.
        newPin = dataBinding.phoneEdit.text.toString().trim()
        if (android.text.TextUtils.isEmpty(newPin)) {
            ToastUtils.showToast(getString(R.string.dialog_verify_empty), this)
            return true
        }
        return false
    }

    override fun initVM(): AccountViewModel = AccountViewModel()

    override fun finish() {
        // Because finish is overridden, every close, including after a failure or a back tap,
        // reports RESULT_OK to the caller.
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    private fun handleVerifyResult(data: BaseResultData, action: VerifyAction) {
        if (data.resultCode == 0) {
            when (action) {
                // A code that checks out leads straight to saving the PIN; the flow continues in
                // the infoResult observer.
                VerifyAction.CheckVerify -> {
                    // Saves the PIN that was checked against the confirmation when submitting.
                    editInfoViewModel.updatePin(pendingPin)
                }

                VerifyAction.GetVerify -> {
                    if (countDownTimer == null) {
                        countDownTimer = TimerCountDownUtils()
                    }
                    // The label shows "300s" right away, before the first tick arrives.
                    dataBinding.footerText.text = "300s"
                    codeSent = true
                    // The first callback clears codeSent and restores the send label, which
                    // re-enables footer taps. The second callback formats its millisecond argument
                    // as whole seconds, so 45000 shows as "45s".
                    countDownTimer?.runTimer(300L, 1000L, {
                        codeSent = false
                        dataBinding.footerText.text = getString(R.string.sign_up_post_verification_has_sent)
                    }) {
                        dataBinding.footerText.text = "${(it / 1000).toInt()}s"
                    }
                }

                else -> {
                }
            }
        } else {
            // On a non-zero code only the error is shown. codeSent stays as it was, so a failed
            // request can be retried at once.
            ToastUtils.showErrorCode(data.resultCode, this)
        }
    }
    /**
     * Route the verification result to the appropriate handler.
     */
    private fun dispatchVerifyResult(data: BaseResultData, action: VerifyAction) {
        handleVerifyResult(data, action)
    }

    private fun initViews() {
        editInfoViewModel = EditInfoViewModel()
        // The emitted value is not inspected. Any emission saves pendingPin locally, shows success
        // and finishes.
        editInfoViewModel.infoResult.observe(this) {
            UserInfoUtils.userInfo().apply {
                userInfo.parentControlPin = pendingPin
                UserInfoUtils.saveUserInfo(this)
                ToastUtils.showToast(getString(R.string.parent_lock_dialog_chang_pin_success), this@TabletSetNewPINActivity)
                finish()
                overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
            }
        }
        // The stored PIN is read once here, so later changes made elsewhere are not seen until the
        // screen reopens.
        parentPin = UserInfoUtils.userInfo().userInfo.parentControlPin
        // The email is shown in actionText and used for both the code request and the code check.
        // If it is empty, submit is blocked.
        UserInfoUtils.userInfo().userInfo.email.also {
            dataBinding.actionText.text = it
            email = it
        }
        dataBinding.subtitleText.text = "(${getString(R.string.parent_lock_default_pin_waring_tips)})"
        dataBinding.codePinThird.setPinTextColor(Color.WHITE)
        dataBinding.codePinSecond.setPinTextColor(Color.WHITE)
        dataBinding.codePin.setPinTextColor(Color.WHITE)
        dataBinding.hintText.clickDelay {
            // The current PIN must match the stored one before any new-PIN check runs.
            if (parentPin == dataBinding.codePinThird.value) {
                dataBinding.codePinSecond.value.also { pinA ->
                    dataBinding.codePin.value.also { pinB ->
                        if (pinA.length < 4 || pinB.length < 4) {
                            ToastUtils.showToast(getString(R.string.parent_lock_pin_null), this)
                        } else if (dataBinding.codePinSecond.value == "0000" || dataBinding.codePin.value == "0000") {
                            ToastUtils.showToast(getString(R.string.parent_lock_default_pin_waring_tips), this)
                        } else if (email.isEmpty()) {
                            ToastUtils.showToast(getString(R.string.dialog_email_empty), this)
                        } else if (pinA != pinB) {
                            ToastUtils.showToast(getString(R.string.parent_lock_pin_not_match), this)
                        } else if (dataBinding.footerText.text.toString().isEmpty()) {
                            ToastUtils.showToast(getString(R.string.dialog_verify_empty), this)
                        } else {
                            // This call also fills newPin with the verification code, so it has to
                            // run before checkVerifyCode.
                            if (isVerifyCodeEmpty()) return@clickDelay
                            pendingPin = pinA
                            viewModel.checkVerifyCode(email, newPin)
                        }
                    }
                }
            } else {
                dataBinding.codePinThird.value.also {
                    // A wrong current PIN gets a different message depending on whether the field
                    // was left empty.
                    if (it.isEmpty()) {
                        ToastUtils.showToast(getString(R.string.parent_lock_pin_null), this)
                    } else {
                        ToastUtils.showToast(getString(R.string.parent_lock_dialog_pin_error), this)
                    }
                }
            }
        }

        dataBinding.footerText.clickDelay {
            // ClickUtils is given the shared clickHistory and 1000. When it returns true the tap
            // is skipped, before the codeSent check.
            if (ClickUtils.isClick2Event(clickHistory, 1000)) return@clickDelay
            if (codeSent) return@clickDelay
            viewModel.getVerifyCode(email, 2)
        }

        // resendText opens the forgot-PIN screen instead of resending a code.
        dataBinding.resendText.setOnClickListener(::onForgetPinClick)
    }

    private fun onForgetPinClick(view: View) {
        TabletForgetPINActivity.Companion.start(this)
    }
}
