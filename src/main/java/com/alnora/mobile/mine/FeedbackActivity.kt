/*
 * Collects feedback text and a contact email, checks them, and sends them through ConfigViewModel.
 * Each failed check shows its own toast and stops the submit. Only a result code of 0 shows the
 * success dialog, whose OK button closes the screen.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.utils.LoginUtils
import com.zalsaro.common.dialog.PopTipsDialog
import app.databinding2.FeedbackBinding
import app.viewmodel.ConfigViewModel
import util.ToastUtils

@Route(path = "/mobile_mine/FeedbackActivity")
class FeedbackActivity : BaseVMActivity<ConfigViewModel, FeedbackBinding>() {
    override fun initVM(): ConfigViewModel =
        ViewModelProvider(this)[ConfigViewModel::class.java]

    override fun provideContentViewId(): Int {
        return R.layout.activity_feedback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.feedback)

        dataBinding.submit.setOnClickListener { onSubmitClick(it) }
    }

    fun onSubmitClick(view: View) {
        val feedback: String = dataBinding.feedbackDetail.getText().toString()
        val email: String = dataBinding.contactEmail.getText().toString()
        // Checks run in order (empty feedback, empty email, then format), so only the first
        // failing message is shown.
        if (feedback.isEmpty()) {
            ToastUtils.showToast(getString(R.string.dialog_feedback_empty), this)
            return
        }
        if (email.isEmpty()) {
            ToastUtils.showToast(getString(R.string.dialog_email_empty), this)
            return
        }
        if (checkEmailFormat(email)) {
            // A new observer is attached on each submit that passes the checks, tied to this
            // activity's lifecycle.
            viewModel.sendFeedback(feedback, email).observe(
                this
            ) { baseResultData: BaseResultData ->
                if (baseResultData.resultCode == 0) {
                    PopTipsDialog.Builder(this).setMessage(getString(R.string.dialog_feedback_successfully))
                        .setSingleButton(getString(R.string.dialog_ok), {
                            finish()
                        })
                        .create().show()
                } else {
                    // Any non-zero result code is handed to ToastUtils for its message, and the
                    // screen stays open.
                    ToastUtils.showErrorCode(baseResultData.resultCode, this)
                }
            }
        }
    }

    /**
     * Nothing is observed up front, since the request result is observed per submit in
     * onSubmitClick.
     */
    override fun startObserve() {
    }

    /**
     * 校验邮箱格式
     * @param email 邮箱
     * @return 返回邮箱格式是否正确
     */
    fun checkEmailFormat(email: String): Boolean {
        val isEmail: Boolean = LoginUtils.isEmail(email)
        // The toast is shown here, so the caller only has to skip the request when this returns
        // false.
        if (!isEmail) {
            ToastUtils.showToast(getString(R.string.dialog_email_format_error), this)
        }
        return isEmail
    }
}
