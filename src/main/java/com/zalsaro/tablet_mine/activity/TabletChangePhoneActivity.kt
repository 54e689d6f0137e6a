/*
 * Lets the user replace their phone number by verifying a code sent to the new number. The
 * get-code button validates the number and requests a code. Submit validates the number and the
 * code, then calls checkVerifyCode. All three view model results go to handleVerifyResult, which
 * chains a passed check into updatePhoneOrEmail and, once that succeeds, hands the number to the
 * static listener and closes. validatePhone puts the area digits in front of phoneNumber, so every
 * later request and the listener see that prefixed form.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.viewmodel.AccountViewModel
import app.viewmodel.AccountViewModel.VerifyAction
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.TimerCountDownUtils
import util.ToastUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.PhoneBindingBase

class TabletChangePhoneActivity : BaseVMActivity<AccountViewModel, PhoneBindingBase>() {

    /**
     * Callback used to notify the caller that the user has changed their phone number.
     */
    interface PhoneUpdateListener {
        fun onPhoneChanged(phone: String)
    }

    /**
     * Navigator providing helper to start [TabletChangePhoneActivity] with a listener.
     */
    companion object Navigator {
        /**
         * Held in the companion, so start must set it before the screen can report a change;
         * because it is lateinit, reading it earlier throws.
         */
        lateinit var listener: PhoneUpdateListener

        /**
         * The context must be an Activity, since it is cast to one to apply the open animation.
         */
        fun start(context: Context, listener: PhoneUpdateListener) {
            this.listener = listener
            context.startActivity(Intent(context, TabletChangePhoneActivity::class.java))
            (context as Activity).overridePendingTransition(
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out
            )
        }
    }

    private var countDownTimer: TimerCountDownUtils? = null
    /**
     * Set true after the first successful code request. Nothing here resets it, so later get-code
     * taps send no request while this screen lives.
     */
    private var verifyCodeSent = false

    private var phoneNumber = ""
    private var areaCode: String = UserInfoUtils.getFullAreaCode()
    private var verifyCode = ""

    /**
     * Kept between taps and passed to ClickUtils.isClick2Event with a 1000 ms window; when that
     * returns true, the tap is dropped.
     */
    private val clickTimes: LongArray = LongArray(2)

    private fun bindClickListeners() {
        dataBinding.rootContainer.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }

        // The label starts with the full area code, or the placeholder string when there is none.
        // A pick from TabletAreaActivity replaces it.
        dataBinding.areaText.let { areaText ->
            areaText.text = if (UserInfoUtils.getFullAreaCode().isNullOrEmpty()) getString(R.string.sign_up_area_code) else UserInfoUtils.getFullAreaCode()
            areaText.setOnClickListener {
                TabletAreaActivity.start(this, object : TabletAreaActivity.AreaSelectListener {
                    override fun onAreaSelected(area: String) {
                        areaText.text = area
                    }
                })
            }
        }

        dataBinding.getCodeButton.clickDelay {
            if (ClickUtils.isClick2Event(clickTimes, 1000)) {
                return@clickDelay
            }
            // validatePhone returns true on rejection, so a request goes out only for an accepted
            // number and only if no code has been sent yet.
            if (!validatePhone() && !verifyCodeSent) {
                // phoneNumber already carries the area digits here, and the same digits are also
                // passed separately as the area argument.
                viewModel.getVerifyCode(phoneNumber, 0, areaCode.filter { it.isDigit() }.ifEmpty { UserInfoUtils.getAreaNum() })
            }
        }

        dataBinding.submitButton.clickDelay {
            if (validatePhone() || validateVerifyCode()) {
                return@clickDelay
            }
            viewModel.checkVerifyCode(phoneNumber, verifyCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.setActivity(this)
        bindClickListeners()
    }

    /**
     * When the screen is really finishing, the static listener is swapped for a no-op so it no
     * longer points at the caller's object; a configuration change keeps it.
     */
    override fun onDestroy() {
        if (isFinishing) {
            listener = object : PhoneUpdateListener {
                override fun onPhoneChanged(phone: String) {}
            }
        }
        super.onDestroy()
    }

    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_change_phone

    override fun startObserve() {
        viewModel.verifyResult.observe(this) { result ->
            handleVerifyResult(result, VerifyAction.GetVerify)
        }

        viewModel.checkVerifyResult.observe(this) { result ->
            handleVerifyResult(result, VerifyAction.CheckVerify)
        }

        viewModel.updatePhoneOrEmailResult.observe(this) { result ->
            handleVerifyResult(result, VerifyAction.UpdatePhoneOrEmail)
        }
    }

    /**
     * Returns true after a toast when the number is empty or shorter than 8 characters. The length
     * check runs on the bare input. Otherwise the area digits are prefixed: label "+44" and input
     * "7700900123" give "447700900123".
     */
    private fun validatePhone():Boolean{
        // The prefix below is the picked label's digits, or UserInfoUtils.getAreaNum() without one.
        areaCode = dataBinding.areaText.text.toString()
        phoneNumber = dataBinding.phoneInput.text.toString().trim()

        if (phoneNumber.isEmpty()) {
            ToastUtils.showToast(getString(R.string.dialog_phone_number_empty), this)
            return true
        }

        if (phoneNumber.length<8) {
            ToastUtils.showToast(getString(R.string.dialog_phone_number_format_error), this)
            return true
        }
        phoneNumber = (areaCode.filter { it.isDigit() }.ifEmpty { UserInfoUtils.getAreaNum() } + phoneNumber)
        return false
    }

    private fun validateVerifyCode():Boolean{
        verifyCode = dataBinding.verifyInput.text.toString().trim()
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(getString(R.string.dialog_verify_empty), this)
            return true
        }
        return false
    }

    /**
     * On success, GetVerify starts the countdown, CheckVerify triggers the update, and
     * UpdatePhoneOrEmail notifies the listener and closes; other actions are ignored. Failures
     * show an error toast, except that a GetVerify failure with code 1000 shows the invalid-phone
     * text.
     */
    private fun handleVerifyResult(result: BaseResultData, action: VerifyAction) {
        if (result.resultCode == 0) {
            when (action) {
                VerifyAction.GetVerify -> {
                    if (countDownTimer == null) {
                        countDownTimer = TimerCountDownUtils()
                    }
                    dataBinding.getCodeButton.text = "300s"
                    verifyCodeSent = true
                    countDownTimer?.runTimer(
                        300,
                        1000,
                        {
                            dataBinding.getCodeButton.text =
                                getString(R.string.sign_up_post_verification_has_sent)
                        },
                        {
                            // Shows whole seconds, so a value of 42500 appears as "42s".
                            dataBinding.getCodeButton.text = "${(it / 1000).toInt()}s"
                        }
                    )
                }

                VerifyAction.CheckVerify -> {
                    viewModel.updatePhoneOrEmail(phoneNumber, "")
                }

                VerifyAction.UpdatePhoneOrEmail -> {
                    listener.onPhoneChanged(phoneNumber)
                    finish()
                    overridePendingTransition(
                        R.anim.dialog_anim_in,
                        R.anim.dialog_anim_out
                    )
                }

                else -> {}
            }
        } else {
            when {
                action == VerifyAction.GetVerify -> {
                    if (result.resultCode == 1000) {
                        ToastUtils.showToast(getString(R.string.dialog_verify_phone_invalid), this)
                    } else {
                        ToastUtils.showErrorToast(result.resultCode, this)
                    }
                }
                else -> {
                    ToastUtils.showErrorToast(result.resultCode, this)
                }
            }
        }
    }

    override fun initVM(): AccountViewModel = AccountViewModel()
}
