/*
 * Lets the user replace their account email in three steps: request a code to the typed address,
 * check the code, then update the account. Clicks read and validate the two inputs and call the
 * view model. All three view model results go through handleResult, which chains a passed check
 * into the update and, after the update succeeds, hands the email to the caller's listener. The
 * listener is a static lateinit field set by launch, so this screen must be opened through launch.
 * When the activity finishes, onDestroy swaps that field for a no-op.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.tablet_mine.R
import util.ToastUtils
import app.viewmodel.AccountViewModel
import app.viewmodel.AccountViewModel.VerifyAction
import tablet.mine.binding.PinEditBindingBase

class TabletChangeEmailActivity : BaseVMActivity<AccountViewModel, PinEditBindingBase>() {

    private var email = ""
    private var verifyCode = ""
    /**
     * Two-slot timestamp buffer handed to ClickUtils.isClick2Event with a 1000 ms window; when
     * that call returns true, the code-request tap is ignored.
     */
    private val lastClickTime = LongArray(2)
    private var countDownTimer: TimerCountDownUtils? = null
    /**
     * Set only when a code request succeeds and never cleared, so while this screen lives, later
     * taps on the hint view do not request another code.
     */
    private var codeSent = false


    /**
     * Returns false for null or empty input; otherwise the whole string must match the pattern
     * below, which is compiled again on every call.
     */
    private fun isValidEmail(email: String?): Boolean {
        if (email.isNullOrEmpty()) {
            return false
        }
        val emailRegex = (
            "^[a-zA-Z0-9]" +
                "[\\w\\.-]*" +
                "[a-zA-Z0-9]@" +
                "[a-zA-Z0-9]" +
                "[\\w\\.-]*" +
                "[a-zA-Z0-9]\\." +
                "[a-zA-Z]" +
                "[a-zA-Z\\.]*" +
                "[a-zA-Z]$"
            )
        val emailPattern = Regex(emailRegex)
        return emailPattern.matches(email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this
        // Tapping this container closes the screen without notifying the listener.
        dataBinding.submitContainer.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        bindClickListeners()
    }

    override fun onDestroy() {
        if (isFinishing) {
            // Dropping the caller's listener here releases the static reference to it and keeps
            // the lateinit field initialized.
            listener = OnEmailChangedListener { }
        }
        super.onDestroy()
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_change_email
    }

    override fun startObserve() {
        // Results are asserted non-null; each stream is tagged with its action so handleResult
        // knows which step answered.
        viewModel.verifyResult.observe(this) { handleResult(it!!, VerifyAction.GetVerify) }
        viewModel.checkVerifyResult.observe(this) { handleResult(it!!, VerifyAction.CheckVerify) }
        viewModel.updatePhoneOrEmailResult.observe(this) { handleResult(it!!, VerifyAction.UpdatePhoneOrEmail) }
    }

    private fun bindClickListeners() {
        dataBinding.hintText.clickDelay {
            if (ClickUtils.isClick2Event( lastClickTime, 1000 )) {
                return@clickDelay
            }
            // checkEmailInput returns true on error, so a code is requested only for a valid email
            // and only if none has been sent yet.
            if (!checkEmailInput() && !codeSent) {
                viewModel.getVerifyCode(email, 0)
            }
        }

        dataBinding.labelText.clickDelay {
            // The email is checked before the code, and each failing check shows its own toast;
            // both checks also refresh the fields used by the request.
            if (checkEmailInput()) return@clickDelay
            if (checkVerifyInput()) return@clickDelay
            viewModel.checkVerifyCode(email, verifyCode)
        }
    }

    /**
     * Returns true when the input is invalid. It also stores the trimmed email, which the check,
     * update and listener calls later use.
     */
    private fun checkEmailInput(): Boolean {
        email = dataBinding.firstInput.text.toString().trim()
        if (email.isEmpty()) {
            ToastUtils.showToast(getString(R.string.dialog_email_empty), this)
            return true
        }
        if (!isValidEmail(email)) {
            ToastUtils.showToast(getString(R.string.dialog_email_format_error), this)
            return true
        }
        return false
    }

    private fun checkVerifyInput(): Boolean {
        verifyCode = dataBinding.secondInput.text.toString().trim()
        if (verifyCode.isEmpty()) {
            ToastUtils.showToast(getString(R.string.dialog_verify_empty), this)
            return true
        }
        return false
    }

    /**
     * A resultCode of 0 means success, and the verifyAction decides the next step; for any other
     * code the user only sees a toast.
     */
    private fun handleResult(result: BaseResultData, verifyAction: VerifyAction) {
        if (result.resultCode == 0) {
            when (verifyAction) {
                VerifyAction.GetVerify -> {
                    if (countDownTimer == null) {
                        countDownTimer = TimerCountDownUtils()
                    }
                    // The hint shows the full 300 seconds at once instead of waiting for the first
                    // tick.
                    dataBinding.hintText.text = "${300}s"
                    codeSent = true
                    // One callback restores the hint to the sent-verification text; the other
                    // shows the tick value divided by 1000, so 299000 displays "299s".
                    countDownTimer?.runTimer(300, 1000, {
                        dataBinding.hintText.text = getString(R.string.sign_up_post_verification_has_sent)
                    }, {
                        dataBinding.hintText.text = "${(it / 1000).toInt()}s"
                    })
                }
                VerifyAction.CheckVerify -> {
                    // A successful check moves straight on to the update, using the email captured
                    // when the code was checked.
                    viewModel.updatePhoneOrEmail("", email)
                }
                VerifyAction.UpdatePhoneOrEmail -> {
                    // The listener is notified before the screen finishes, so the caller gets the
                    // new email while this activity still exists.
                    listener.onEmailChanged(email)
                    finish()
                    overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
                }
                else -> {}
            }
        } else {
            // Code 1000 gets the invalid-email toast only for a code request; every other failure
            // shows the generic error for its code.
            if (verifyAction == VerifyAction.GetVerify && result.resultCode == 1000) {
                ToastUtils.showToast(getString(R.string.dialog_verify_email_invalid), this)
            } else {
                ToastUtils.showError(result.resultCode, this)
            }
        }
    }

    override fun initVM(): AccountViewModel {
        return AccountViewModel()
    }

    companion object {
        /**
         * Shared by all instances and overwritten by each launch; reading it before launch has run
         * throws UninitializedPropertyAccessException.
         */
        lateinit var listener: OnEmailChangedListener

        /**
         * The context must be an Activity: startActivity runs first, then the cast for the
         * transition throws if the context is anything else.
         */
        fun launch(context: Context, listener: OnEmailChangedListener) {
            Companion.listener = listener
            context.startActivity(Intent(context, TabletChangeEmailActivity::class.java))
            (context as Activity).overridePendingTransition(
                R.anim.dialog_anim_in, R.anim.dialog_anim_out
            )
        }
    }

    fun interface OnEmailChangedListener {
        fun onEmailChanged(email: String)
    }

}
