/*
 * Drives a sign-up screen that registers an account by email or by area code plus phone number,
 * then signs the new user in. The steps run in a fixed order. A code request answered by
 * verifyResult starts a countdown. Submit validates the form and asks the view model to check the
 * code, and a passing check stores the password and opens SmartRecommendActivity. Its result in
 * onActivityResult triggers register, whose success triggers login, whose success signs in to
 * ImSdkManager and opens the home screen. The email, phone and password fields are filled by
 * validation and read again by later steps.
 */
package com.alnora.mobile.mine.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.live.chatsdk.ImSdkManager
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.SmartRecommendActivity
import com.alnora.mobile.mine.WebActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.comm.utils.LoginUtils
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.SpanUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.LinkInfoData
import app.feed.items.IntentKeys
import app.databinding2.AccountFormBinding
import util.ToastUtils
import app.viewmodel.AccountViewModel
import app.viewmodel.ConfigViewModel

class RegisterVerifyFragment : BaseVMFragment<AccountViewModel, AccountFormBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Puts loginType under the key "bundle", which initView reads back with requireArguments;
         * a value of 1 selects email mode and any other value phone mode.
         */
        fun newInstance(loginType: Int): RegisterVerifyFragment {
            val bundle = Bundle()
            bundle.putInt("bundle", loginType)
            val verifyFragment = RegisterVerifyFragment()
            verifyFragment.arguments = bundle
            return verifyFragment
        }
    }

    private var loginType = 0
    /**
     * Set only by setupLoginViews; decides which input is validated and which identifier goes into
     * every request.
     */
    private var isEmailMode: Boolean = false
    /**
     * True from the tap that requests a code until the request fails or the countdown finishes;
     * while true, another tap sends no request.
     */
    private var codeSent: Boolean = false
    /**
     * Captured from the hint view in initView so that showCodeSent(false) can restore the original
     * text.
     */
    private var hintDefaultText: CharSequence = ""
    /**
     * Filled by the ConfigViewModel observer; the terms and privacy spans pass its URLs, which are
     * null until it arrives.
     */
    private var linkInfo: LinkInfoData.LinkInfo? = null


    /**
     * Copied from the inputs by validateAccount (email, phone) and by the passing code check
     * (password); registration and login reuse these copies instead of rereading the views.
     */
    private var email = ""
    private var phone = ""
    private var password = ""

    private val loadingDialog by lazy {
        LoadingDialog(context)
    }
    private val timerCountDown by lazy { TimerCountDownUtils() }
    /**
     * Two-slot timestamp buffer that ClickUtils.isClick2Event reads and updates to filter repeated
     * taps on the code button.
     */
    private val lastClickTime = LongArray(2)

    private fun bindClickListeners() {
        dataBinding.label.setOnClickListener(this)
        dataBinding.hint.setOnClickListener(this)
        dataBinding.captionText.setOnClickListener(this)

    }

    override fun initVM(): AccountViewModel {
        return AccountViewModel()
    }

    /**
     * The isAdded check keeps a late network callback from touching dataBinding or resources after
     * the fragment is detached.
     */
    private fun showCodeSent(sent: Boolean) {
        if (!isAdded) return
        codeSent = sent
        // shows whether the verification code has been sent
        dataBinding.hint.text =
            if (sent) getString(R.string.sign_up_post_verification_has_sent) else hintDefaultText
    }

    private fun showLoadingDialog() {
        loadingDialog.show()
    }

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_register_verify
    }

    override fun initView() {
        // Read before setupLoginViews because that method branches on loginType.
        loginType = requireArguments().getInt("bundle")
        // Must run before any showCodeSent call, otherwise a failed request would leave the hint
        // without its original text.
        hintDefaultText = dataBinding.hint.text

        bindClickListeners()
        setupLoginViews()
        bindCheckChangeListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // handle the returned result
        if (resultCode == Activity.RESULT_OK) {
            // Request 4097 is the area picker started from onClick; the returned area code is
            // written into label.
            if (requestCode == 4097) {
                if (data != null) {
                    // get area code
                    val area = data.getStringExtra(IntentKeys.AREA_CODE)
                    data.getStringExtra(IntentKeys.AREA_NAME)
                    // update ui
                    dataBinding.label.text = area

                }
            }
            // Request 12865 returns from SmartRecommendActivity, which is opened only after the
            // code check passes, so email or phone and password are already filled. irsLabel falls
            // back to an empty string when no data comes back.
            if (requestCode == 12865) {
                val irsLabel = data?.getStringExtra("irsLabel") ?: ""
                if (isEmailMode) {
                    // In email mode the address fills the first and fourth arguments and the third
                    // is empty.
                    viewModel.register(email, password, "", email, irsLabel)
                } else {
                    // The phone identifier is the area number with the phone appended, e.g. "12"
                    // and "34567890" give "1234567890"; it fills the first and third arguments,
                    // the fourth is empty, and the bare area number goes in areaCode.
                    val areaCode = UserInfoUtils.getAreaNum()
                    // register with phone number
                    viewModel.register(
                        areaCode + phone,
                        password,
                        areaCode + phone,
                        "",
                        irsLabel,
                        areaCode = areaCode
                    )
                }
            }
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.get_verification -> {
                // double click
                if (!timerCountDown.isFinish) return
                // While a countdown runs the tap is ignored; mills is the window passed to
                // ClickUtils, and a true result drops the tap as a repeat.
                val mills: Long = 1000
                if (ClickUtils.isClick2Event(lastClickTime, mills)) {
                    return
                }

                // check mobile/email format
                if (validateAccount()) {
                    // validateAccount returns true on failure after showing its own toast, so the
                    // handler just stops.
                    return
                }
                // showCodeSent(true) runs before the request, so a second tap arriving before
                // verifyResult is already blocked by codeSent.
                if (!codeSent) {
                    showCodeSent(true)
                    showLoadingDialog()
                    if (isEmailMode) {
                        viewModel.getVerifyCode(email, 0)
                    } else {
                        val areaCode = UserInfoUtils.getAreaNum()
                        // Phone requests send the combined area number plus phone and also the
                        // bare area number.
                        viewModel.getVerifyCode(areaCode + phone, 0, areaCode)
                    }
                }

            }
            R.id.register_submit -> {
                // check mobile/email format
                if (validateAccount()) {
                    return
                }
                // get verification code
                val inputCode = dataBinding.rowLast.verificationCodeInput.text.toString()
                // check password
                if (validatePasswords()) {
                    return
                }
                // Account, then passwords, then code are checked, each failure showing one toast;
                // a non-empty code still needs the terms box ticked before the check request goes
                // out.
                if (!TextUtils.isEmpty(inputCode)) {
                    // check terms and conditions
                    if (!dataBinding.optionCheck.isChecked) {
                        ToastUtils.showRes(R.string.dialog_sign_up_termalert, requireContext())
                        return
                    }
                    // The dialog shown here is hidden by the checkVerifyResult observer whatever
                    // the outcome.
                    showLoadingDialog()
                    if (isEmailMode) {
                        viewModel.checkVerifyCode(email, inputCode)
                    } else {
                        viewModel.checkVerifyCode(
                            UserInfoUtils.getAreaNum() + phone,
                            inputCode
                        )
                    }
                } else {
                    ToastUtils.show(getString(R.string.dialog_verify_empty), context)
                }

            }
            R.id.area_code -> {
                // Opens AreaActivity with request code 4097 so that onActivityResult can show the
                // chosen code in label.
                startActivityForResult(Intent(context, AreaActivity::class.java), 4097)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops tick callbacks from writing to dataBinding.hint after the view is gone.
        timerCountDown.cancel()
    }

    // update password visibility
    private fun togglePasswordVisibility(editText: EditText, isVisible: Boolean) {
        if (isVisible) {
            editText.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            editText.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
        // Swapping the transformation method resets the cursor, so it is put back at the end of
        // the text.
        editText.setSelection(editText.text.length)
    }

    // check account(mobile+area/email) format
    private fun validateAccount(): Boolean {
        // Returns true when the account is invalid, after a toast. Email mode reads rowFirst and
        // needs a non-empty address that LoginUtils.isEmail accepts. Phone mode reads inputField
        // and checks only length, needing at least 8 characters, so "1234567" fails and "12345678"
        // passes. Either branch also refreshes email or phone for later requests.
        if (isEmailMode) {
            // get email number
            email = dataBinding.rowFirst.verificationCodeInput.text.toString()
            if (email.isEmpty()) {
                ToastUtils.show(getString(R.string.dialog_email_empty), context)
                return true
            }
            if (!LoginUtils.isEmail(email)) {
                ToastUtils.show(getString(R.string.dialog_email_format_error), context)
                return true
            }
        } else {
            // get phone number
            phone = dataBinding.inputField.text.toString()
            if (phone.isEmpty()) {
                ToastUtils.show(getString(R.string.dialog_phone_number_empty), context)
                return true
            }
            if (phone.length < 8) {
                ToastUtils.show(getString(R.string.dialog_phone_number_format_error), context)
                return true
            }
        }
        return false
    }

    // check password ,one with too short must be wrong
    private fun validatePasswords(): Boolean {
        // get password and check empty
        if (dataBinding.toggleFirst.verificationCode.text.toString().isEmpty() ||
            dataBinding.toggleSecond.verificationCode.text.toString().isEmpty()
        ) {
            // An empty field in either box is reported through showErrorCode with 1017 rather than
            // through a string resource.
            ToastUtils.showErrorCode(1017, requireActivity())
            return true
        }
        // check password length
        if (dataBinding.toggleFirst.verificationCode.text.toString().length < 6 ||
            dataBinding.toggleSecond.verificationCode.text.toString().length < 6
        ) {
            // Each box needs at least 6 characters, so "abc12" fails here even if both boxes
            // match.
            ToastUtils.show(getString(R.string.dialog_pw_length_error), requireActivity())
            return true
        }
        // compare two passwords
        if (dataBinding.toggleFirst.verificationCode.text.toString() != dataBinding.toggleSecond.verificationCode.text.toString()) {
            // The boxes are compared only after both lengths pass; the first box's text is what
            // the code check later stores as password.
            ToastUtils.show(getString(R.string.dialog_pw_compare_error), requireActivity())
            return true
        }
        return false
    }

    private fun hideLoadingDialog() {
        loadingDialog.dismissDialog()
    }

    override fun startObserve() {
        // A new ConfigViewModel is created here and only its link info is used; it is observed
        // with viewLifecycleOwner and loaded right after the observer is attached.
        val configViewModel = ConfigViewModel()
        configViewModel.linkInfoLiveData.observe(viewLifecycleOwner) {
            linkInfo = it

        }
        configViewModel.loadLinkInfo()
        with(viewModel) {
            // login result
            loginResult.observe(requireActivity()) {
                // These observers use the activity as lifecycle owner, so they can fire after the
                // fragment view is gone, which the isAdded checks below guard against. On success
                // the home screen opens with FLAG_ACTIVITY_CLEAR_TOP. On failure the dialog is
                // hidden and a non-null result's code is toasted.
                if (it != null && it.resultCode == 0) {
                    // jump to homepage
                    with(ImSdkManager) {
                        // The IM SDK login uses chatId and userSig from the same result, then the
                        // avatar and nickname are pushed.
                        login2(it.userInfo.chatId, it.userInfo.userSig)
                        updateSelfInfo(it.userInfo.avatar, it.userInfo.nickName)
                    }
                    open("/mobile/HomeActivity") {
                        withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                } else {
                    hideLoadingDialog()
                    if (it != null) {
                        ToastUtils.showErrorCode(it.resultCode, activity)
                    }
                }
            }

            // the get validation request
            verifyResult.observe(requireActivity()) {
                // The dialog is hidden first; a null result counts as a failed send and unlocks
                // the button through showCodeSent(false).
                hideLoadingDialog()
                if (it == null) {
                    // sent failure
                    showCodeSent(false)
                    return@observe
                }
                // On success the countdown starts. The tick callback turns its value into whole
                // seconds by dividing by 1000, e.g. 45000 shows "45s", and the finish callback
                // clears codeSent so that a new code can be requested.
                if (it.resultCode == 0) {
                    // show timer
                    timerCountDown.runTimer(
                        300,
                        1000,
                        {
                            // set the timer to finish state
                            codeSent = false
                            dataBinding.hint.text =
                                getString(R.string.sign_up_post_verification_has_sent)
                        },
                        {
                            val time = (it / 1000).toInt()
                            dataBinding.hint.text = "${time}s"
                        })
                } else {
                    showCodeSent(false)
                    // Codes 1000, 1011 and 1012 have their own messages, with 1000 split by email
                    // or phone mode; every other code shows the 1032 message.
                    when (it.resultCode) {
                        1000 -> {
                            if (isEmailMode) {
                                ToastUtils.show(
                                    getStringIfAdded(R.string.dialog_verify_email_invalid),
                                    context
                                )
                            } else {
                                ToastUtils.show(
                                    getStringIfAdded(R.string.dialog_verify_phone_invalid),
                                    context
                                )
                            }
                        }
                        1011 -> {
                            ToastUtils.show(
                                getStringIfAdded(R.string.service_error_code_1011),
                                context
                            )
                        }
                        1012 -> {
                            ToastUtils.show(
                                getStringIfAdded(R.string.service_error_code_1012),
                                context
                            )
                        }
                        else -> {
                            ToastUtils.show(
                                getStringIfAdded(R.string.service_error_code_1032),
                                context
                            )
                        }
                    }
                }
            }

            // verified verification code
            checkVerifyResult.observe(requireActivity()) {
                // The dialog is hidden before the null and isAdded checks, so it closes even when
                // the result is dropped.
                hideLoadingDialog()
                if (it == null) {
                    return@observe
                }
                if (!isAdded) return@observe
                if (it.resultCode == 0) {
                    // The password is saved only after the code passes; the register step in
                    // onActivityResult and the login after it both read this copy.
                    password = dataBinding.toggleFirst.verificationCode.text.toString()
                    startActivityForResult(
                        Intent(this@RegisterVerifyFragment.context, SmartRecommendActivity::class.java),
                        12865
                    )
                } else {
                    ToastUtils.showErrorCode(it.resultCode, context)
                }
            }

            // the registration request
            registerResult.observe(requireActivity()) {
                // Registration success chains directly into login with the same identifier and
                // saved password; a failed registration toasts the code when there is one and
                // hides the dialog.
                if (it != null && it.resultCode == 0) {
                    viewModel.login(
                        if (isEmailMode) email else UserInfoUtils.getAreaNum() + phone,
                        password
                    )
                } else {
                    if (it != null) {
                        ToastUtils.showErrorCode(it.resultCode, activity)
                    }
                    hideLoadingDialog()
                }
            }

        }

    }

    /**
     * Returns an empty string instead of calling getString when the fragment is detached, since
     * the activity-scoped observers can fire late.
     */
    private fun getStringIfAdded(res: Int): String {
        return if (isAdded) {
            getString(res)
        } else ""
    }

    // listen to password visibility toggles
    private fun bindCheckChangeListeners() {
        // checkB controls the first password box and checkA the second; a checked box shows the
        // text in plain form.
        dataBinding.checkB.setOnCheckedChangeListener { _, isVisible ->
            togglePasswordVisibility(dataBinding.toggleFirst.verificationCode, isVisible)
        }
        dataBinding.checkA.setOnCheckedChangeListener { _, isVisible ->
            togglePasswordVisibility(dataBinding.toggleSecond.verificationCode, isVisible)
        }
    }

    private fun setupLoginViews() {
        // phone is default, email is optional
        if (loginType == 1) {
            dataBinding.rowFirst.root.visible()
            dataBinding.container.gone()
            isEmailMode = true
        } else {
            dataBinding.rowFirst.root.gone()
            dataBinding.container.visible()
        }
        // Both spans open WebActivity with the span's content and the matching URL from linkInfo,
        // read at tap time so that link info arriving after setup still applies.
        dataBinding.valueText.apply {
            SpanUtils.setClickSpans(
                this,
                SpanUtils.ClickSpan(
                    getString(R.string.sign_in_term_of_service),
                    ContextCompat.getColor(context, R.color.skin_theme)
                        ) {
                            WebActivity.start(
                                context,
                                it.content,
                                true,
                                linkInfo?.termsOfService
                            )
                        },
                SpanUtils.ClickSpan(
                    getString(R.string.sign_in_privacy_policy),
                    ContextCompat.getColor(context, R.color.skin_theme)
                        ) {
                            WebActivity.start(
                                context,
                                it.content,
                                true,
                                linkInfo?.privacyRules
                            )
                        }
            )
        }
        val emailTab = dataBinding.rowFirst.titleText
        emailTab.text = resources?.getString(R.string.sign_up_email)

        val footerText = dataBinding.footerText
        footerText.text = resources?.getString(R.string.sign_up_phone)

        dataBinding.rowLast.titleText.text = getString(R.string.sign_up_verification_hint)
        // Uses the saved full area code when it is non-empty, otherwise a placeholder string;
        // onActivityResult later replaces it with the picked code.
        dataBinding.label.text =
            UserInfoUtils.getFullAreaCode()
                .takeIf { !it.isNullOrEmpty() }
                ?: getString(R.string.sign_up_area_code)

        dataBinding.toggleFirst.tvTitle.text = getString(R.string.sign_up_pw_remind)
        dataBinding.toggleSecond.tvTitle.text = getString(R.string.sign_up_hint_confirm_pw)

        // Both password boxes start masked until their check box is ticked.
        dataBinding.toggleFirst.verificationCode.transformationMethod =
            PasswordTransformationMethod.getInstance()
        dataBinding.toggleSecond.verificationCode.transformationMethod =
            PasswordTransformationMethod.getInstance()
    }

}
