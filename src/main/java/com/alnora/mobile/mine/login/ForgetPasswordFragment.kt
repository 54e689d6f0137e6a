/*
 * Runs a password-recovery screen that works on either an email address or a phone number, chosen
 * once from the fragment argument. The code button validates the input, marks a code as sent and
 * asks AccountViewModel for one; the verifyResult observer then either resets that state or starts
 * a countdown in hintText. Submit validates again, sends the typed code, and on result code 0
 * opens SetNewPasswordActivity with the same account string. The codeSent and submitting flags
 * block repeat requests until the matching observer clears them.
 */
package com.alnora.mobile.mine.login

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import app.feed.items.IntentKeys
import app.databinding2.TwoToolbarFormBaseBinding
import app.viewmodel.AccountViewModel
import com.alnora.mobile.mine.R
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.comm.utils.LoginUtils
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.common.util.UserInfoUtils
import util.ToastUtils

class ForgetPasswordFragment : BaseVMFragment<AccountViewModel, TwoToolbarFormBaseBinding>(),
    View.OnClickListener {

    /**
     * True from the moment a code request is sent until a null or failed response, or the
     * countdown's finish callback, clears it; while true the code button sends nothing.
     */
    private var codeSent: Boolean = false
    /**
     * Hint text saved by setCodeSent(true) so setCodeSent(false) can put it back; stays null until
     * the first send.
     */
    private var hintLabel: CharSequence? = null
    private lateinit var mPhone: String
    /**
     * Blocks a second checkVerifyCode call while one is pending; cleared at the start of every
     * checkVerifyResult callback.
     */
    private var submitting: Boolean = false
    /**
     * Set only by setupViewsForMode when accountType is 1; decides which field validateInput reads
     * and which account string is sent.
     */
    private var emailMode: Boolean = false
    private lateinit var mVerify: String
    private lateinit var mEmail: String
    private var accountType: Int = 0
    private val loadingDialog by lazy { LoadingDialog(context) }
    private val countdownTimer by lazy { TimerCountDownUtils() }

    /**
     * 按钮的最后一次点击时间<br></br>
     * 数组的长度代表支持点击按钮的个数<br></br>
     */
    private val lastClickTimes = LongArray(2)
    override fun createViewLayoutId() = R.layout.fragment_forget_password

    override fun initView() {
        // Read before setupViewsForMode, which branches on it; newInstance stores it under this
        // same key, and requireArguments throws if no arguments were set.
        accountType = requireArguments().getInt("bundle")
        bindClickListeners()
        setupViewsForMode()
    }

    /**
     * 校验输入内容是否合法（邮箱 / 手机号）。
     * 若不合法，则提示用户并返回 true（中断发送）。
     *
     * @return 若为不合法的输入，返回 `true` 中断发送；否则返回 `false`
     */
    private fun validateInput(): Boolean {
        if (emailMode) {
            // Besides checking, this stores the field text in mEmail or mPhone, which the requests
            // and the SetNewPasswordActivity extra later read.
            mEmail = dataBinding.toolbar.verificationCodeInput.text.toString()
            if (mEmail.isEmpty()) {
                ToastUtils.show(getString(R.string.dialog_email_empty), context)
                return true
            }
            if (!LoginUtils.isEmail(mEmail)) {
                ToastUtils.show(getString(R.string.dialog_email_format_error), context)
                return true
            }
        } else {
            mPhone = dataBinding.inputField.text.toString()
            if (mPhone.isEmpty()) {
                ToastUtils.show(getString(R.string.dialog_phone_number_empty), context)
                return true
            }
            // Only a minimum length is checked, so "1234567" (7 characters) is rejected while any
            // 8-character text passes.
            if(mPhone.length < 8 ) {
                ToastUtils.show(getString(R.string.dialog_phone_number_format_error), context)
                return true
            }
        }
        return false
    }

    /**
     * 隐藏加载中对话框。
     */
    private fun dismissLoadingDialog() {
        loadingDialog.dismissDialog()
    }

    /**
     * The observers are bound to the activity's lifecycle and can run while this fragment is not
     * added, where getString would throw; an empty string is used instead.
     */
    private fun getStringSafe(@StringRes id: Int): String {
        return if (isAdded) getString(id) else ""
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4099 matches the request code used to open AreaActivity; only the area name is shown,
        // while requests still take the number from UserInfoUtils.getAreaNum().
        if (resultCode == RESULT_OK && requestCode == 4099) {
            val areaName = data?.getStringExtra(IntentKeys.KEY_AREA)
            dataBinding.actionText.text = areaName
        }
    }

    override fun onClick(v: View) {
        mEmail = dataBinding.toolbar.verificationCodeInput.text.toString()
        if (v.id == R.id.get_verification) {

            //检查计时器是否已经结束。如果没有结束，就忽略这次点击。
            if (!countdownTimer.isFinish) return

            //防止用户快速连续点击按钮，避免请求重复发送。如果距离上次点击时间小于 1000 毫秒，就视为重复点击并忽略。
            if (ClickUtils.isClick2Event(lastClickTimes, 1000)) return

            //校验用户输入的邮箱或手机号
            if (validateInput()) return

            //尚未发送时才发起请求
            if (!codeSent) {
                // Set before the response arrives so further clicks send nothing; the verifyResult
                // observer clears it on failure.
                setCodeSent(true)
                showLoading()
                if (emailMode) {
                    viewModel.getVerifyCode(mEmail, 1)
                } else {
                    // The account is the area number and phone joined as text, so area 86 and
                    // phone 12345678 give "8612345678"; the area number is also passed on its own.
                    viewModel.getVerifyCode(UserInfoUtils.getAreaNum() + mPhone, 1, UserInfoUtils.getAreaNum())
                }
            }
        } else if (v.id == R.id.submit) {

            if (validateInput()) return

            mVerify = dataBinding.bottomToolbar.verificationCodeInput.text.toString()
            if (!TextUtils.isEmpty(mVerify)) {
                if (!submitting) {
                    submitting = true
                    showLoading()
                    if (emailMode) {
                        viewModel.checkVerifyCode(mEmail, mVerify)
                    } else {
                        viewModel.checkVerifyCode(UserInfoUtils.getAreaNum() + mPhone, mVerify)
                    }
                }
            } else {
                ToastUtils.show(getString(R.string.dialog_verify_empty), context)
            }
        } else if (v.id == R.id.forget_password_area_code) {
            startActivityForResult(Intent(context, AreaActivity::class.java), 4099)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown's callbacks write into dataBinding views, so it is stopped once the view
        // is gone.
        countdownTimer.cancel()
    }

    private fun setupViewsForMode() {
        // Any value other than 1 selects phone mode; emailMode starts false and is never set back
        // here.
        if (accountType == 1){
            dataBinding.toolbar.root.visible()
            dataBinding.container.gone()
            emailMode = true
        }else{
            dataBinding.container.visible()
            dataBinding.toolbar.root.gone()
        }
        dataBinding.toolbar.titleText.text = resources?.getString(R.string.sign_up_email)
        dataBinding.cancelText.text = resources?.getString(R.string.sign_up_phone)
        dataBinding.bottomToolbar.titleText.text = resources?.getString(R.string.sign_up_verification_hint)
        dataBinding.actionText.text = getString(R.string.sign_up_area_code)
    }

    private fun bindClickListeners() {
        dataBinding.actionText.setOnClickListener(this)
        dataBinding.hintText.setOnClickListener(this)
        dataBinding.titleText.setOnClickListener(this)
    }

    /**
     * 创建 ViewModel 实例
     */
    override fun initVM() = AccountViewModel()

    private fun setCodeSent(p: Boolean) {
        codeSent = p
        if (p) {
            // Saving happens on every true call, so if hintText already shows the sent message,
            // that message becomes the saved label.
            hintLabel = dataBinding.hintText.text
            dataBinding.hintText.text = getString(R.string.sign_up_post_verification_has_sent)
        } else if (hintLabel != null) {
            dataBinding.hintText.text = hintLabel
        }
    }

    override fun startObserve() {
        viewModel.run {

            // A null result or non-zero resultCode shows a message and clears codeSent so the user
            // can ask again; only resultCode 0 starts the countdown.
            verifyResult.observe(requireActivity()) { it ->
                dismissLoadingDialog()
                if (it == null) {
                    setCodeSent(false)
                    return@observe
                }
                if (it.resultCode != 0) {//失败吐司Toast提示。

                    // 1001 gets a mode-specific message; every other non-zero code gets the
                    // generic failure message.
                    if (it.resultCode == 1001) {
                        if (emailMode){
                            ToastUtils.show(getStringSafe(R.string.dialog_pw_email_no_exit), context)
                        }else{
                            ToastUtils.show(getStringSafe(R.string.dialog_pw_phone_no_exit), context)
                        }
                    } else {
                        ToastUtils.show(getStringSafe(R.string.sign_in_get_code_fail), context)
                    }

                    setCodeSent(false)
                    return@observe
                }
                //发送验证码成功后：倒计时
                countdownTimer.runTimer(
                    300L, 1000L,
                    {
                        // Clears codeSent directly rather than through setCodeSent, so hintLabel
                        // is not restored; each tick shows whole seconds truncated, so 45999 ms
                        // shows "45s".
                        codeSent = false
                        dataBinding.hintText.text = getString(R.string.sign_up_post_verification_has_sent)
                    },
                    { millisUntilFinished ->
                        dataBinding.hintText.text = ((millisUntilFinished / 1000).toInt()).toString() + "s"
                    }
                )
            }

            checkVerifyResult.observe(requireActivity()) {
                dismissLoadingDialog()
                // Cleared before any branch, so every response, failures included, re-enables
                // submit.
                submitting = false
                if (it == null) {
                    setCodeSent(false)
                    return@observe
                }
                // Unlike the null case, a 1001 result leaves codeSent unchanged.
                if (it.resultCode == 1001) {
                    if (emailMode){
                        ToastUtils.show(getStringSafe(R.string.dialog_pw_email_no_exit), context)
                    }else{
                        ToastUtils.show(getStringSafe(R.string.dialog_pw_phone_no_exit), context)
                    }
                    return@observe
                }
                if (it.resultCode != 0) {//失败吐司Toast提示。
                    submitting = false
                    ToastUtils.showError(it.resultCode, getActivity())
                    return@observe
                }

                //启动设置新密码页面（传递账号）
                val intent = Intent(context, SetNewPasswordActivity::class.java)
                if (emailMode) {
                    intent.putExtra("account", mEmail)
                }else{
                    // Same joined string as in the code request, so the next screen receives the
                    // account exactly as it was verified.
                    intent.putExtra("account", UserInfoUtils.getAreaNum() + mPhone)
                }
                startActivity(intent)

            }
        }
    }

    private fun showLoading() {
        loadingDialog.show()
    }

    companion object {

        /**
         * 根据账户类型创建一个 ForgetPasswordFragment 实例。
         *
         * @param accountType 账户类型
         * @return 创建好的 ForgetPasswordFragment 实例
         */
        fun newInstance(accountType: Int): ForgetPasswordFragment {

            val fragment = ForgetPasswordFragment()
            val args = Bundle().apply {
                // The key must match the one read in initView; 1 selects email mode, any other
                // value phone mode.
                putInt("bundle", accountType)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
