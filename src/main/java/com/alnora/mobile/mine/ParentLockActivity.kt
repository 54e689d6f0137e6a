/*
 * Lets the user change the parent-control PIN in three server-backed steps: request an email code,
 * check that code, then save the new PIN. Button clicks start each step through EditInfoViewModel,
 * and the observers in startObserve react to its results: verifyResult starts a countdown, a
 * successful checkVerifyResult triggers updatePin, and infoResult shows the final dialog. The
 * flags codeSent and isCommitClick block duplicate requests while a call is in flight. A button's
 * selected state serves as its enabled look: it is cleared while a request runs and set again when
 * the request ends.
 */
package com.alnora.mobile.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.alnora.mobile.mine.weight.VerifyCodeView
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.util.ClickUtils
import com.zalsaro.common.util.TimerCountDownUtils
import app.viewmodel.EditInfoViewModel

import util.ToastUtils

import databinding.ActivityParentLockBinding

class ParentLockActivity : BaseVMActivity<EditInfoViewModel, ActivityParentLockBinding>(),
    View.OnClickListener {
    companion object

    /**
     * Set when a code request starts. Cleared again if the email is empty, if the request fails,
     * or when the countdown ends, so a second code cannot be requested meanwhile.
     */
    private var codeSent = false
    /**
     * Set when checkVerify is sent and cleared by every checkVerifyResult branch, so only one
     * check runs at a time.
     */
    private var isCommitClick = false
    /**
     * Filled only by the input-complete listeners of newPinCode and confirmPinCode. Submit
     * compares these cached values, not the current contents of the views.
     */
    private var pinCode = ""
    private var pinCheckCode = ""
    private var email = ""

    private var verifyCode = ""

    /**
     * Two-slot buffer handed to ClickUtils.isClick2Event together with a 1000 ms window, used to
     * drop rapid repeat taps on the get-code button.
     */
    private val lastClickTimes = LongArray(2)
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val timerCountDown by lazy { TimerCountDownUtils() }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.get_verification -> {
                // Guards run in order: countdown still running, button deselected, rapid repeat
                // tap, wrong old PIN, code already sent. Any one of them ends the click with no
                // request.
                if (!timerCountDown.isFinish) {
                    return
                }
                //发送邮箱验证码是否可点击
                if (!dataBinding.getVerification.isSelected) {
                    return
                }
                if (ClickUtils.isClick2Event(lastClickTimes, 1000)) {
                    return
                }

                val pin = dataBinding.oldPinCode.editContent
                // A code can be requested only after the old PIN matches the stored
                // parentControlPin. A wrong PIN clears the typed digits.
                if (pin != userInfo().parentControlPin) {
                    ToastUtils.showToast(
                        getString(R.string.parent_lock_dialog_pin_error),
                        this@ParentLockActivity
                    )
                    dataBinding.oldPinCode.clearContent()
                    return
                }

                if (codeSent) {
                    return
                }
                // The flag is set before the asynchronous call, so taps that arrive before
                // verifyResult are ignored. It is reset below when the email is empty.
                setCodeSent(true)
                email = dataBinding.emailInput.text.toString()
                if (email.isNotEmpty()) {
                    showLoading()
                    dataBinding.getVerification.isSelected = false
                    viewModel.getVerify(email, 2)
                } else {
                    setCodeSent(false)
                    ToastUtils.showToast(
                        getString(R.string.service_error_code_1024),
                        this@ParentLockActivity
                    )
                }
            }
            R.id.back -> {
                finish()
            }
            R.id.submit -> {
                email = dataBinding.emailInput.text.toString()
                val oldPin = dataBinding.oldPinCode.editContent

                // Submit checks the old PIN again, because it could have been edited after the
                // code was sent.
                if (oldPin != userInfo().parentControlPin) {
                    ToastUtils.showToast(
                        getString(R.string.parent_lock_dialog_pin_error),
                        this@ParentLockActivity
                    )
                    dataBinding.oldPinCode.clearContent()
                    return
                }

                // Both new PIN fields need at least four characters. For example, "123" in either
                // field gives the empty-PIN toast.
                if (dataBinding.newPinCode.editContent.length < 4 ||
                    dataBinding.confirmPinCode.editContent.length < 4
                ) {
                    ToastUtils.showToast(
                        getString(R.string.dialog_empty_pin),
                        this@ParentLockActivity
                    )
                    return
                }
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showToast(
                        getString(R.string.service_error_code_1024),
                        this@ParentLockActivity
                    )
                    return
                }
                if (pinCode != pinCheckCode) {
                    ToastUtils.showToast(
                        getString(R.string.parent_lock_pin_not_match),
                        this@ParentLockActivity
                    )
                    return
                }
                verifyCode = dataBinding.verifyCodeInput.text.toString()
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.showToast(
                        getString(R.string.dialog_verify_empty),
                        this@ParentLockActivity
                    )
                    return
                }

                // The loading dialog stays open across checkVerify and the chained updatePin, and
                // it is dismissed only in the failure branches or in the infoResult observer.
                if (!isCommitClick) {
                    isCommitClick = true
                    showLoading()
                    dataBinding.submit.isSelected = false
                    viewModel.checkVerify(email, verifyCode)
                }

            }
            R.id.forget_pin_code -> {
                val forgetPin = Intent(this, ForgetPinActivity::class.java)
                startActivity(forgetPin)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.parent_lock_new_navigation_title)

        setupViews()
    }

    override fun provideContentViewId() = R.layout.activity_parent_lock

    override fun startObserve() {
        // On success, the button shows a 300-second countdown that ticks every 1000 ms. Each tick
        // shows the remaining milliseconds as whole seconds, so 299000 becomes "299s". The finish
        // callback clears codeSent and restores the label. On failure, codeSent is cleared so the
        // user can retry at once.
        viewModel.verifyResult.observe(this) {
            dismissLoading()
            // The button is reselected first and deselected again only on success, so it stays
            // clickable after a failed request.
            dataBinding.getVerification.isSelected = true
            if (it?.resultCode == 0) {
                dataBinding.getVerification.isSelected = false
                dataBinding.getVerification.text = "300s"
                timerCountDown.runTimer(300, 1000,
                    {
                        codeSent = false
                        dataBinding.getVerification.text = getString(R.string.sign_up_post_verification_has_sent)
                    }, {
                        dataBinding.getVerification.text = "${(it / 1000).toInt()}s"
                    })
                ToastUtils.showToast(
                    resources?.getString(R.string.dialog_verify_phone_success_msg),
                    this@ParentLockActivity
                )
            } else {
                setCodeSent(false)
                ToastUtils.showErrorCode(it.resultCode, this@ParentLockActivity)
            }
        }
        // A null result or a non-zero resultCode re-enables submit and shows any error. A zero
        // resultCode saves the cached pinCode with updatePin, and infoResult then finishes the
        // flow.
        viewModel.checkVerifyResult.observe(this) {
            if (it == null) {
                isCommitClick = false
                dismissLoading()
                dataBinding.submit.isSelected = true
            } else if (it.resultCode != 0) {
                isCommitClick = false
                dismissLoading()
                dataBinding.submit.isSelected = true
                ToastUtils.showErrorCode(it.resultCode, this@ParentLockActivity)
            } else {
                viewModel.updatePin(pinCode)
                isCommitClick = false
            }
        }
        // Every result re-enables submit and closes the loading dialog. On success, a
        // single-button dialog closes the activity when OK is pressed.
        viewModel.infoResult.observe(this) {

            dataBinding.submit.isSelected = true
            dismissLoading()
            if (it?.resultCode == 0) {
                PopTipsDialog.Builder(this@ParentLockActivity).setMessage(
                    getString(
                        R.string.parent_lock_dialog_chang_pin_success
                    )
                ).setSingleButton(getString(R.string.dialog_ok)) {
                    finish()
                }.create().show()
            } else {
                ToastUtils.showErrorCode(it.resultCode, this@ParentLockActivity)
            }
        }
    }

    private fun dismissLoading() {
        loadingDialog.dismissDialog()
    }

    private fun setupViews() {
        dataBinding.forgetPinCode.setOnClickListener(this)
        dataBinding.getVerification.setOnClickListener(this)
        dataBinding.submit.setOnClickListener(this)
        back?.setOnClickListener(this)
        with(dataBinding) {
            // Each PIN view hides the keyboard once it is full. The new and confirm views also
            // store their value for the submit check.
            oldPinCode.setInputCompleteListener(object : VerifyCodeView.InputCompleteListener {
                override fun onInputComplete() {
                    val inputMethodManager =
                        this@ParentLockActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(dataBinding.oldPinCode.windowToken, 0)
                }

                override fun onInputChange() {}
            })
            newPinCode.setInputCompleteListener(object : VerifyCodeView.InputCompleteListener {
                override fun onInputComplete() {
                    val inputMethodManager =
                        this@ParentLockActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(dataBinding.newPinCode.windowToken, 0)
                    pinCode = dataBinding.newPinCode.editContent
                }

                override fun onInputChange() {

                }
            })
            confirmPinCode.setInputCompleteListener(object : VerifyCodeView.InputCompleteListener {
                override fun onInputComplete() {
                    val inputMethodManager =
                        this@ParentLockActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(dataBinding.confirmPinCode.windowToken, 0)
                    pinCheckCode = dataBinding.confirmPinCode.editContent
                    // Gives early feedback when the PINs differ. Submit still compares pinCode and
                    // pinCheckCode before it sends anything.
                    if (dataBinding.newPinCode.editContent != dataBinding.confirmPinCode.editContent) {
                        ToastUtils.showToast(
                            this@ParentLockActivity.getString(R.string.parent_lock_pin_not_match),
                            this@ParentLockActivity
                        )
                    }
                }

                override fun onInputChange() {

                }
            })
        }

        dataBinding.getVerification.setOnClickListener(this)
        dataBinding.submit.setOnClickListener(this)
        // A non-empty email on the account is prefilled and the field is disabled, so the code
        // goes to that address.
        with(userInfo()) {
            if (!TextUtils.isEmpty(email)) {
                dataBinding.emailInput.setText(email)
                dataBinding.emailInput.setSelection(email.length - 1)
                dataBinding.emailInput.isEnabled = false
            }
        }
        // The get-code button starts in the selected state, which is the only state in which its
        // click handler goes on.
        dataBinding.getVerification.isSelected = true
    }

    override fun initVM(): EditInfoViewModel {
        return EditInfoViewModel()
    }

    /**
     * Updates the flag and always resets the button label to the has-sent text, whether it is
     * setting or clearing the flag.
     */
    @JvmName("markCodeSent") private fun setCodeSent(f: Boolean) {
        codeSent = f
        dataBinding.getVerification.text = getString(R.string.sign_up_post_verification_has_sent)
    }

    private fun showLoading() {
        loadingDialog.show()
    }
}
