/*
 * Shows the signed-in user's email and lets them ask for a parental-control PIN email through
 * AccountViewModel. startObserve then handles parentControlPinResult. The selected state of
 * secondText works as a gate: onClick clears it before sending, and the observer sets it again on
 * any result. While one request is waiting, further taps are ignored.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.PopTipsDialog
import app.databinding2.TwoTextViewBinding
import app.viewmodel.AccountViewModel
import util.ToastUtils

@Route(path = "/mobile_mine/ForgetPinActivity")
class ForgetPinActivity : BaseVMActivity<AccountViewModel, TwoTextViewBinding>(), View.OnClickListener {

    /**
     * Created on the first successful result and reused after that. Its button callback is empty.
     */
    private val emailSuccessDialog by lazy {
        PopTipsDialog.Builder(this).setMessage(getString(R.string.parent_lock_forgot_pin_email_success)).setSingleButton(getString(R.string.dialog_ok)) {
        }.create()
    }

    override fun initVM(): AccountViewModel {
        return AccountViewModel()
    }

    override fun provideContentViewId() = R.layout.activity_forget_pin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userInfo = userInfo()
        setToolbar(R.string.parent_lock_forgot_pin_code_title)
        dataBinding.firstText.text = userInfo.email;
        dataBinding.secondText.setOnClickListener(this)
        back?.setOnClickListener(this)
        // Starts selected, so the first tap is allowed to send a request.
        dataBinding.secondText.isSelected = true
    }

    override fun startObserve() {
        viewModel.parentControlPinResult.observe(this) {
            // Set again before the result is checked, so a failed request also lets the user
            // retry.
            dataBinding.secondText.isSelected = true
            // Code 0 opens the success dialog. Any other code goes to ToastUtils as an error
            // message.
            if (it?.resultCode == 0) {
                emailSuccessDialog.show()
            } else {
                ToastUtils.showErrorByCode(it.resultCode, this)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.get_pin -> { //重新请求获取验证码
                // A tap while the previous request is still waiting does nothing.
                if (!dataBinding.secondText.isSelected) return
                dataBinding.secondText.isSelected = false
                viewModel.getParentControlPin("2")
            }

            R.id.back -> { finish() }
        }
    }

}
