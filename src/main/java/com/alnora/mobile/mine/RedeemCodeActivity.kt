/*
 * Lets the user submit a redemption code and reports the outcome in a PopTipsDialog. onSubmitClick
 * rejects an empty field on the spot and otherwise calls queryRedemptionCode. The resultData
 * observer shows a success or error dialog for the reply. Each dialog is stored in popTipsDialog
 * so that onDestroy can dismiss the latest one.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding2.EditTextBaseBinding
import app.viewmodel.PayViewModel
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.PopTipsDialog
import util.ApiErrorMessageUtil

class RedeemCodeActivity : BaseVMActivity<PayViewModel, EditTextBaseBinding>() {
    private var popTipsDialog: PopTipsDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.home_redemption_code)
        dataBinding.textView.setOnClickListener { onSubmitClick(it) }
    }

    private fun onSubmitClick(view: View) {
        val code = dataBinding.editText.text.toString()
        // Only an empty string is rejected here; text made only of spaces is still sent to the
        // view model.
        if (code.isEmpty()) {
            popTipsDialog = PopTipsDialog.Builder(this).setSingleButton(getString(R.string.dialog_ok)) {
            }.setMessage(getString(R.string.redemption_code_empty)).create()
            popTipsDialog?.show()
            return
        }
        viewModel.queryRedemptionCode(code)
    }

    override fun onDestroy() {
        super.onDestroy()
        popTipsDialog?.dismiss()
    }

    override fun initVM(): PayViewModel {
        return ViewModelProvider(this).get(PayViewModel::class.java)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_redeem_code
    }

    override fun startObserve() {
        viewModel.resultData.observe(this) {
            // A resultCode of 0 means success, and both the OK button and cancelling close the
            // screen.
            if (it.resultCode == 0) {
                popTipsDialog = PopTipsDialog.Builder(this).setSingleButton(getString(R.string.dialog_ok)) {
                    finish()
                }.setOkClickListener {
                }.setCancelClickListener {
                    finish()
                }.setMessage(getString(R.string.redemption_code_success_msg)).create()
            } else {
                // Any other code is turned into a message by ApiErrorMessageUtil, and OK only
                // closes the dialog, so the typed code stays in the field for another try.
                popTipsDialog = PopTipsDialog.Builder(this).setSingleButton(getString(R.string.dialog_ok)) {
                }.setMessage(ApiErrorMessageUtil.getApiExceptionMessage(this, it.resultCode)).create()
            }
            popTipsDialog?.show()
        }
    }
}
