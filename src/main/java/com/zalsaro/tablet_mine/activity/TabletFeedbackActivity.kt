/*
 * Collects feedback text and a contact email, checks them, and sends them through ConfigViewModel.
 * A click on feedbackTitle starts onSubmitClick, which stops at the first failed check with a
 * toast. Otherwise it observes the send result, with this activity as lifecycle owner.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.utils.LoginUtils
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.tablet_mine.R
import app.viewmodel.ConfigViewModel
import tablet.mine.binding.FeedbackBindingBase
import util.ToastUtils

@Route(path = "/tablet_mine/TabletFeedbackActivity")
class TabletFeedbackActivity : BaseVMActivity<ConfigViewModel, FeedbackBindingBase>() {

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_feedback
    }

    override fun initVM(): ConfigViewModel {
        return ViewModelProvider(this).get(ConfigViewModel::class.java)
    }

    override fun startObserve() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the layout's binding expressions access to this activity.
        dataBinding.activity = this

        dataBinding.feedbackTitle.setOnClickListener{
            onSubmitClick(it)
        }
    }

    private fun onSubmitClick(view: View) {
        val content = dataBinding.feedbackDetail.text.toString()
        val mail = dataBinding.feedbackContactEmail.text.toString()
        // Checks run in order: empty content, then empty email, then email format. Only the first
        // failure is shown.
        when {
            content.isEmpty()-> {
                ToastUtils.showToast(getString(R.string.dialog_feedback_empty), this)
                return
            }
            mail.isEmpty()-> {
                ToastUtils.showToast(getString(R.string.dialog_email_empty), this)
                return
            }
        }
        if (!checkEmailFormat(mail)) return
        // Only resultCode 0 shows the success dialog, and confirming it closes the page. Any other
        // code shows its error message.
        viewModel.sendFeedback(content, mail).observe(this) {
            if (it.resultCode == 0) {
                PopTipsDialog.Builder(this)
                    .setMessage(getString(R.string.dialog_feedback_successfully))
                    .setSingleButton(getString(R.string.dialog_ok)) {
                        finish()
                    }
                    .create()
                    .show()
            } else {
                ToastUtils.showErrorCode(it.resultCode, this)
            }

        }
    }

    /**
     * Shows a format toast and returns false when LoginUtils.isEmail rejects the address, so the
     * caller only needs to return.
     */
    private fun checkEmailFormat(email: String): Boolean {
        if (!LoginUtils.isEmail(email)) {
            ToastUtils.showToast(getString(R.string.dialog_email_format_error), this)
            return false
        }
        return true
    }

}
