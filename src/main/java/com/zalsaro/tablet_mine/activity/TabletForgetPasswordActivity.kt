/*
 * Runs two-step password recovery over phone or email: a verify code is requested, then checked,
 * and on success the identifier is handed to TabletResetPasswordActivity. Click handlers validate
 * input into the account, email and verifyCode fields, show the loading dialog and call the view
 * model. The observers in startObserve dismiss the dialog and route results to handleResponse.
 * Whether emailInput is visible decides the channel at every step. A 300-second countdown blocks
 * new code requests through codeSent.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import app.viewmodel.AccountViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.AbstractForgetPasswordBinding
import util.ToastUtils

@Route(path = "/tablet_mine/TabletForgetPasswordActivity")
class TabletForgetPasswordActivity : BaseVMActivity<AccountViewModel, AbstractForgetPasswordBinding>() {

    companion object {
        /**
         * Like the PIN screen's start, this casts the context to Activity for the transition, so
         * it needs an Activity.
         */
        fun start(context: Context) {
            val starter = Intent(
                context,
                TabletForgetPasswordActivity::class.java
            )
            context.startActivity(starter)
            (context as Activity).overridePendingTransition(
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out
            )
        }
    }

    /**
     * Created on the first successful code request and reused afterwards.
     */
    private var countDownTimer: TimerCountDownUtils? = null
    /**
     * Set to true after a successful send and reset by the countdown's finish callback. While it
     * is true, taps on getCodeText send nothing.
     */
    private var codeSent = false
    private lateinit var radioGroup: RadioGroup
    private lateinit var dialog: LoadingDialog

    /**
     * After phone validation this holds the area-prefixed number, not the raw input.
     */
    private var account: String = ""
    private var email: String = ""
    /**
     * Starts from the stored full area code and is overwritten from areaText on each phone
     * validation.
     */
    private var areaCode = UserInfoUtils.getFullAreaCode()
    private var verifyCode: String = ""
    /**
     * The two-slot timestamp buffer passed to ClickUtils.isClick2Event with a 1000 window.
     */
    private val lastClickTimes = LongArray(2)

    override fun initVM(): AccountViewModel {
        return AccountViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding.activity = this
        dialog = LoadingDialog(this)

        dataBinding.rootFrame.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }

        initViews()
    }

    private fun initViews() {
        radioGroup = RadioGroup(this@TabletForgetPasswordActivity)

        // These handlers only swap visibility, and that visibility is what validation, sending and
        // reset all read to pick email or phone.
        dataBinding.forgetPhoneRadio.clickDelay {
            dataBinding.phoneContainer.visible()
            dataBinding.emailInput.gone()
        }
        dataBinding.forgetEmailRadio.clickDelay {
            dataBinding.phoneContainer.gone()
            dataBinding.emailInput.visible()
        }
        radioGroup.check(R.id.forget_pw_phone)

        // Shows the stored full area code, or the sign-up placeholder string when it is null or
        // empty.
        dataBinding.areaText.run {
            text = if (UserInfoUtils.getFullAreaCode().isNullOrEmpty()) {
                getString(R.string.sign_up_area_code)
            } else {
                UserInfoUtils.getFullAreaCode()
            }
            setOnClickListener {
                openAreaPicker(this@TabletForgetPasswordActivity, it)
            }
        }

        dataBinding.getCodeText.clickDelay {
            // Validation runs before the codeSent check, so input errors are still toasted during
            // a countdown.
            if (ClickUtils.isClick2Event(lastClickTimes, 1000)) return@clickDelay
            if (validateAccount()) return@clickDelay
            if (codeSent) return@clickDelay

            dialog.show()
            if (dataBinding.emailInput.visibility == View.VISIBLE) {
                viewModel.getVerifyCode(email, 1)
            } else {
                // The digits are taken from areaCode, so "+852" gives "852". If the label holds
                // text without digits, UserInfoUtils.getAreaNum() is used instead.
                viewModel.getVerifyCode(
                    account,
                    1, areaCode.filter { it.isDigit() }.ifEmpty { UserInfoUtils.getAreaNum() }
                )
            }
        }

        // validateAccount runs again here so the fields match the current input before the code is
        // checked.
        dataBinding.submitText.clickDelay {
            if (validateAccount()) return@clickDelay
            if (validateVerifyCode()) return@clickDelay

            dialog.show()
            viewModel.checkVerifyCode(
                if (dataBinding.emailInput.visibility == View.VISIBLE) email else account,
                verifyCode
            )
        }
    }

    /**
     * The picked area is written only to areaText and is read back on the next validateAccount.
     */
    fun openAreaPicker(activity: TabletForgetPasswordActivity, view: View) {
        TabletAreaActivity.start(activity, object : TabletAreaActivity.AreaSelectListener {
            override fun onAreaSelected(area: String) {
                activity.dataBinding.areaText.text = area
            }
        })
    }

    private fun isEmailValid(account: String): Boolean {
        val pattern =
            "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-" + "]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]" + "*[a-zA-Z]\$"
        if (TextUtils.isEmpty(pattern)) {
            return false
        }
        return account.matches(pattern.toRegex())
    }

    /**
     * Returns true when input is rejected, so callers return early on true. As a side effect it
     * fills email, or areaCode and account.
     */
    private fun validateAccount(): Boolean {
        if (dataBinding.emailInput.visibility == View.VISIBLE) {
            email = dataBinding.emailInput.text.toString().trim()
            if (email.isEmpty()) {
                ToastUtils.showToast(
                    getString(R.string.dialog_email_empty),
                    this
                )
                return true
            }
            if (!isEmailValid(email)) {
                ToastUtils.showToast(
                    getString(R.string.dialog_email_format_error),
                    this
                )
                return true
            }
        } else {
            areaCode = dataBinding.areaText.text.toString()
            account = dataBinding.phoneInput.text.toString().trim()
            if (account.isEmpty()) {
                ToastUtils.showToast(
                    getString(R.string.dialog_phone_number_empty),
                    this
                )
                return true
            } else if (account.length < 8) {
                ToastUtils.showToast(
                    getString(R.string.dialog_phone_number_format_error),
                    this
                )
                return true
            }
            // The stored account carries the area number: with a picked area "852" and input
            // "12345678" it becomes "85212345678".
            account = areaCode.filter { it.isDigit() }.ifEmpty { UserInfoUtils.getAreaNum() } + account
        }
        return false
    }


    /**
     * Uses the same inverted convention: true means the code is empty and a toast was shown.
     */
    private fun validateVerifyCode(): Boolean {
        verifyCode = dataBinding.verifyInput.text.toString().trim()
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(
                getString(R.string.dialog_verify_empty),
                this
            )
            return true
        }
        return false
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_forget_password
    }

    override fun startObserve() {
        // The loading dialog is dismissed before any handling, whether the request succeeded or
        // failed.
        viewModel.verifyResult.observe(this, { data ->
            dialog.dismissDialog()
            handleResponse(data, AccountViewModel.VerifyAction.GetVerify)
        })
        viewModel.checkVerifyResult.observe(this, { data ->
            dialog.dismissDialog()
            handleResponse(data, AccountViewModel.VerifyAction.CheckVerify)
        })
    }

    private fun handleResponse(data: BaseResultData, action: AccountViewModel.VerifyAction) {
        if (data.resultCode == 0) {
            when (action) {
                AccountViewModel.VerifyAction.GetVerify -> {
                    if (countDownTimer == null) {
                        countDownTimer = TimerCountDownUtils()
                    }
                    // The label starts at 300s to match the 300 passed to runTimer. The tick
                    // callback then shows it / 1000 seconds, so a tick value of 299000 shows
                    // "299s".
                    dataBinding.getCodeText.text = "300s"
                    codeSent = true
                    countDownTimer?.runTimer(
                        300L,
                        1000L,
                        {
                            // The finish callback re-enables code requests and swaps the countdown
                            // text for the resend label.
                            codeSent = false
                            dataBinding.getCodeText.text =
                                getString(R.string.sign_up_post_verification_has_sent)
                        },
                        {
                            dataBinding.getCodeText.text = "${
                                (it / 1000).toInt()
                            }${"s"}"
                        }
                    )
                }
                AccountViewModel.VerifyAction.CheckVerify -> {
                    // Passes the same identifier that was checked: the email, or the area-prefixed
                    // phone number.
                    TabletResetPasswordActivity.start(
                        this,
                        if (dataBinding.emailInput.visibility == View.VISIBLE) email else account
                    )
                    finish()
                    overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
                }
                else -> {}
            }
        } else {
            // A failure leaves codeSent unchanged, so a failed send can be retried at once.
            ToastUtils.showErrorCode(data.resultCode, this)
        }
    }

}
