/*
 * Runs the tablet sign-up flow for either an email or a phone account; whichever of nameInput
 * (email) or emailInput (phone) is visible decides the mode at every step. The labelText button
 * validates the account and requests a verify code, and each success starts a countdown. The
 * titleText button also validates the password pair, the terms box and the code, then asks
 * AccountViewModel to check the code. A successful check opens TabletSmartRecommendActivity for a
 * result; its irsLabel extra is passed to register, and a successful register logs in. A
 * successful login finishes this screen with RESULT_OK.
 */
package com.zalsaro.tablet_mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import tablet.mine.binding.EditProfileBindingBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.SpanUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.tablet_mine.R
import router.RouterHelper
import util.ToastUtils
import app.viewmodel.AccountViewModel
import app.viewmodel.ConfigViewModel

/**
 * Registered under this path with ARouter, the same routing that RouterHelper uses to open the web
 * page from the terms links.
 */
@Route(path = "/tablet_mine/TabletRegisterActivity")
class TabletRegisterActivity : BaseVMActivity<AccountViewModel, EditProfileBindingBase>() {

    companion object {
        /**
         * Ties the startActivityForResult call in the CheckVerify branch to the request-code check
         * in onActivityResult.
         */
        const val REQUEST_CODE_CHECK_CAPCHA = 12865
    }

    /**
     * Stays null until ConfigViewModel delivers link info, so the terms and privacy spans do
     * nothing before then.
     */
    private var linkInfo: LinkInfoData.LinkInfo? = null
    /**
     * phone and email are filled only by validateAccount, and password and verifyCode only by
     * validatePasswordForm; register and login later reuse these stored values rather than
     * re-reading the inputs.
     */
    private var phone: String = ""
    private var email: String = ""
    /**
     * Replaced by the hintText contents each time validateAccount runs in phone mode.
     */
    private var area: String = UserInfoUtils.getFullAreaCode()
    private var password: String = ""
    private var confirmPw: String = ""
    private var verifyCode: String = ""

    private lateinit var loadingDialog: LoadingDialog
    private lateinit var radioGroup: RadioGroup

    /**
     * 倒计时工具
     */
    private var countDownTimer: TimerCountDownUtils? = null

    /**
     * True from a successful verify-code request until the countdown's finish callback, and blocks
     * new requests while it is set.
     */
    private var isCounting = false

    // Timestamps used to filter out repeated clicks on the verify code button
    private val clickTimes = LongArray(2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = LoadingDialog(this)
        dataBinding.activity = this

        // Closes the screen without calling setResult, so the caller sees the default result
        // rather than RESULT_OK.
        dataBinding.avatarFrame.clickDelay {
            finish()
            overridePendingTransition(
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out
            )
        }
        initViews()
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_register
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Registration goes ahead only when the recommend screen returns RESULT_OK; an absent
        // irsLabel becomes an empty string.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHECK_CAPCHA) {
            val irsLabel = data?.getStringExtra("irsLabel") ?: ""
            // In email mode the third argument is empty and the fourth is the email; phone mode
            // swaps them and adds areaCode.
            if (dataBinding.nameInput.isVisible) {
                viewModel.register(
                    email,
                    password,
                    "",
                    email,
                    irsLabel
                )
            } else {
                // phone already carries the area prefix added in validateAccount, and areaCode
                // separately takes the digits of area.
                viewModel.register(
                    phone,
                    password,
                    phone,
                    "",
                    irsLabel,
                    areaCode = area.filter { it.isDigit() }
                )
            }
        }
    }

    /**
     * Wires every click handler; it runs after loadingDialog is created because the handlers call
     * show on it.
     */
    private fun initViews() {
        //隐私政策
        dataBinding.subtitleText.apply {
            SpanUtils.setClickSpans(
                this,
                SpanUtils.ClickSpan(
                    getString(R.string.sign_in_term_of_service),
                    ContextCompat.getColor(context, R.color.skin_theme)
                ) {
                    val termsOfService = linkInfo?.termsOfService
                    // A missing or empty link makes the tap do nothing, with no message shown.
                    if (termsOfService.isNullOrEmpty()) return@ClickSpan
                    RouterHelper.getInstance().build("/tablet_mine/TabletWebActivity")
                        .withString("title", it.content)
                        .withString("link", linkInfo?.termsOfService)
                        .navigation(this@TabletRegisterActivity)
                },
                SpanUtils.ClickSpan(
                    getString(R.string.sign_in_privacy_policy),
                    ContextCompat.getColor(context, R.color.skin_theme)
                ) {
                    val privacyRules = linkInfo?.privacyRules
                    if (privacyRules.isNullOrEmpty()) return@ClickSpan
                    RouterHelper.getInstance().build("/tablet_mine/TabletWebActivity")
                        .withString("title", it.content)
                        .withString("link", linkInfo?.privacyRules)
                        .navigation(this@TabletRegisterActivity)
                },
            )
        }

        radioGroup = RadioGroup(this)

        // These two buttons switch modes by showing one input area and hiding the other, and every
        // later nameInput.isVisible check follows that choice.
        dataBinding.femaleButton.clickDelay {
            dataBinding.infoLayout.visible()
            dataBinding.nameInput.gone()

        }
        dataBinding.maleButton.clickDelay {
            dataBinding.infoLayout.gone()
            dataBinding.nameInput.visible()
        }

        radioGroup.check(R.id.register_phone)

        // Falls back to the prompt string when no full area code is stored.
        dataBinding.hintText.text = if(UserInfoUtils.getFullAreaCode().isNullOrEmpty()) getString(R.string.sign_up_area_code) else UserInfoUtils.getFullAreaCode()

        // Each checkbox toggles masking for its own password field through togglePasswordView.
        dataBinding.termsCheckBox.setOnClickListener {
            togglePasswordVisibility(it)
        }

        dataBinding.newsletterCheckBox.setOnClickListener {
            toggleConfirmPasswordVisibility(it)
        }

        dataBinding.hintText.setOnClickListener {
            showAreaPicker(it)
        }

        // Requests a verify code for the current mode; the loading dialog opened here is closed in
        // handleGetVerifyResult.
        dataBinding.labelText.clickDelay {
            if (ClickUtils.isClick2Event(clickTimes, 1000)) return@clickDelay

            // Validation runs before the isCounting check because it also refreshes email, phone
            // and area from the inputs.
            if (validateAccount()) return@clickDelay
            if (isCounting) return@clickDelay
            loadingDialog.show()
            if (dataBinding.nameInput.isVisible) {
                viewModel.getVerifyCode(email, 0)
            } else {
                // The area number is passed from UserInfoUtils, separately from the area digits
                // already prefixed to phone.
                viewModel.getVerifyCode(
                    phone,
                    0,
                    UserInfoUtils.getAreaNum()
                )
            }
        }

        // Each check returns early after showing its own toast, so at most one error is shown per
        // tap.
        dataBinding.titleText.clickDelay {
            if (validateAccount()) return@clickDelay
            if (validatePasswordForm()) return@clickDelay
            // The register flow never starts until checkBox is ticked.
            if (dataBinding.checkBox.isChecked.not()) {
                ToastUtils.showToastRes(R.string.dialog_sign_up_termalert, this)
                return@clickDelay
            }
            loadingDialog.show()
            // The code is checked against the same identifier that register and login use later,
            // which in phone mode includes the area digits.
            val channel = if (dataBinding.nameInput.isVisible) email else phone
            viewModel.checkVerifyCode(
                channel,
                verifyCode
            )
        }
    }

    /**
     * Returns true when the input is invalid and a toast has been shown, so callers stop on true.
     */
    private fun validateAccount(): Boolean {
        if (dataBinding.nameInput.isVisible) {
            email = dataBinding.nameInput.text.toString().trim()
            if (email.isEmpty()) {
                ToastUtils.showToast(getString(R.string.dialog_email_empty), this)
                return true
            }
            if (!isValidEmail(email)) {
                ToastUtils.showToast(getString(R.string.dialog_email_format_error), this)
                return true
            }
        } else {
            val phone1 = dataBinding.emailInput
            // Reads whatever the area text shows, which may be the prompt string if no area was
            // picked.
            area = dataBinding.hintText.text.toString()
            phone = phone1.text.toString().trim()
            if (phone.isEmpty()) {
                ToastUtils.showToast(getString(R.string.dialog_phone_number_empty), this)
                return true
            }
            // Only a minimum length is checked; for example "1234567" (7 characters) is rejected
            // and "12345678" passes.
            if (phone.length < 8) {
                ToastUtils.showToast(getString(R.string.dialog_phone_number_format_error), this)
                return true
            }
            // The digits of the area text are prepended. With area "Hong Kong 852" and input
            // "12345678", phone becomes "85212345678" (the prompt has none), and the register,
            // login and verify calls all use that value.
            phone = area.filter { it.isDigit() } + phone
        }
        return false
    }

    /**
     * Also returns true on failure, checking in order: the code, both passwords present, the
     * length, then a match.
     */
    private fun validatePasswordForm(): Boolean {
        verifyCode = dataBinding.zipInput.text.toString().trim()
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(getString(R.string.dialog_verify_empty), this)
            return true
        }
        password = dataBinding.phoneInput.text.toString().trim()
        confirmPw = dataBinding.addressInput.text.toString().trim()
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPw)) {
            ToastUtils.showToast(getString(R.string.service_error_code_1017), this)
            return true
        }
        // Both entries need at least 6 characters after trimming, so "abc12" fails even when the
        // two entries match.
        if (password.length < 6 || confirmPw.length < 6) {
            ToastUtils.showToast(getString(R.string.dialog_pw_length_error), this)
            return true
        }
        if (password != confirmPw) {
            ToastUtils.showToast(getString(R.string.dialog_pw_compare_error), this)
            return true
        }
        return false
    }

    override fun initVM(): AccountViewModel {
        return AccountViewModel()
    }

    /**
     * Creates a local ConfigViewModel and observes it before calling loadLinkInfo, so the loaded
     * links reach linkInfo.
     */
    override fun startObserve() {
        val configViewModel = ConfigViewModel()
        configViewModel.linkInfoLiveData.observe(this) {
            linkInfo = it
        }
        configViewModel.loadLinkInfo()

        viewModel.loginResult.observe(this) {
            handleLoginResult(it)
        }
        viewModel.registerResult.observe(this) {
            handleRegisterResult(it)
        }
        //获取验证码
        viewModel.verifyResult.observe(this) {
            handleGetVerifyResult(it)
        }
        viewModel.checkVerifyResult.observe(this) {
            handleCheckVerifyResult(it)
        }
    }

    private fun isValidEmail(email: String): Boolean {
        if (TextUtils.isEmpty(email)) return false
        val pattern =
            ("^[a-zA-Z0-9]([\\w\\.+-]*[a-zA-Z0-9])?@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$")
        val regex = Regex(pattern)
        return regex.matches(email)
    }

    /**
     * Uses the checkbox's selected flag, not its checked state, as the toggle: when selected the
     * text is shown plain, otherwise it is masked.
     */
    private fun togglePasswordView(text: EditText, box: CheckBox) {
        val value = text.text.toString().trim()
        box.isSelected = !box.isSelected

        if (box.isSelected) {
            text.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            text.transformationMethod = PasswordTransformationMethod.getInstance()
        }

        // Moves the cursor to the end of the trimmed text after the transformation changes.
        text.setSelection(value.length)
    }

    /**
     * Only resultCode 0 is acted on: the screen reports RESULT_OK and closes with the dialog
     * animations.
     */
    private fun handleLoginResult(data: LoginData) {
        if (data.resultCode == 0) {
            setResult(RESULT_OK)
            finish()
            overridePendingTransition(
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out
            )
        }
    }

    private fun handleRegisterResult(data: BaseResultData) {
        loadingDialog.dismissDialog()
        handleResult(
            data, AccountViewModel.VerifyAction.Register
        )
    }

    private fun handleGetVerifyResult(data: BaseResultData) {
        loadingDialog.dismissDialog()
        handleResult(
            data, AccountViewModel.VerifyAction.GetVerify
        )
    }

    private fun handleCheckVerifyResult(data: BaseResultData) {
        loadingDialog.dismissDialog()
        handleResult(
            data, AccountViewModel.VerifyAction.CheckVerify
        )
    }

    /**
     * resultCode 0 advances the flow for the given action; any other code shows a toast and leaves
     * the screen as it is.
     */
    private fun handleResult(data: BaseResultData, action: AccountViewModel.VerifyAction) {
        if (data.resultCode == 0) {

            when (action) {
                AccountViewModel.VerifyAction.GetVerify -> {
                    // One timer instance is created lazily and reused for later requests.
                    if (countDownTimer == null) {
                        countDownTimer = TimerCountDownUtils()
                    }

                    // Shown at once so the label changes before the first tick arrives.
                    dataBinding.labelText.text = "300s"
                    isCounting = true

                    countDownTimer?.runTimer(
                        300L,
                        1000L,
                        {
                            dataBinding.labelText.text =
                                getString(R.string.sign_up_post_verification_has_sent)
                            isCounting = false
                        },
                        {
                            // The tick value is divided by 1000 and truncated, so 299000 shows as
                            // "299s".
                            dataBinding.labelText.text = "${it.div(1000).toInt()}s"
                        })
                }

                // Logs in with the same identifier and password just registered; in phone mode
                // that is the area-prefixed number.
                AccountViewModel.VerifyAction.Register -> {
                    if (dataBinding.nameInput.isVisible) {
                        viewModel.login(
                            email,
                            password
                        )
                    } else {
                        viewModel.login(
                            phone,
                            password
                        )
                    }

                }

                // Passing the code check does not register yet; registration waits for this
                // screen's result in onActivityResult.
                AccountViewModel.VerifyAction.CheckVerify -> {
                    val intent = Intent(this, TabletSmartRecommendActivity::class.java)
                    startActivityForResult(intent, REQUEST_CODE_CHECK_CAPCHA)
                }
                else -> {}
            }
        } else {
            // Code 1000 on a verify-code request gets a mode-specific message; every other failure
            // uses the generic toast for its code.
            if (action == AccountViewModel.VerifyAction.GetVerify && data.resultCode == 1000) {
                if (dataBinding.nameInput.isVisible) {
                    ToastUtils.showToast(getString(R.string.dialog_verify_email_invalid), this)
                } else {
                    ToastUtils.showToast(getString(R.string.dialog_verify_phone_invalid), this)
                }
            } else {
                ToastUtils.showErrorToast(
                    data.resultCode,
                    this
                )
            }
        }
    }

    /**
     * Only the displayed text is updated; validateAccount reads it back into area on the next
     * submit.
     */
    private fun showAreaPicker(view: View) {
        TabletAreaActivity.start(this, object : TabletAreaActivity.AreaSelectListener{
            override fun onAreaSelected(area: String) {
                dataBinding.hintText.text = area
            }
        })
    }

    /**
     * The view argument is not used; the field and checkbox pair is fixed.
     */
    private fun toggleConfirmPasswordVisibility(view: View) {
        togglePasswordView(dataBinding.addressInput, dataBinding.newsletterCheckBox)
    }

    private fun togglePasswordVisibility(view: View) {
        togglePasswordView(dataBinding.phoneInput, dataBinding.termsCheckBox)
    }
}
