/*
 * Runs a dialog-styled screen, reached by its route path, where the user enters a redemption code.
 * A tap on the label sends the typed text to the view model's query, and startObserve reacts to
 * the view model's result data by either closing the screen or showing an error toast.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.tablet_mine.R
import app.viewmodel.PayViewModel
import tablet.mine.binding.NicknameBinding
import util.ToastUtils

@Route(path = "/tablet_mine/TabletRedemptionCodeActivity")
class TabletRedemptionCodeActivity  : BaseVMActivity<PayViewModel, NicknameBinding>(){
    companion object

    /**
     * An empty input only shows a toast and never reaches the view model, so no request is made
     * for blank codes.
     */
    private fun submitCode(activity: TabletRedemptionCodeActivity, it: View?) {

        activity.dataBinding.input.text.toString().let {
            if (it.isEmpty()) {
                ToastUtils.showToast(getString(R.string.redemption_code_empty), activity)
            } else {
                viewModel.queryRedemptionCode(it)
            }
        }
    }

    override fun initVM()= PayViewModel()

    var pendingCode = ""

    private fun setupClickListener() {
        dataBinding.label.setOnClickListener {
            submitCode(this, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this
        // Tapping the surrounding layout closes the dialog-styled screen
        dataBinding.container.clickDelay {
            finish()
            // Called right after finish so the screen closes with the dialog animations.
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        setupClickListener()
    }

    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_redemption_code

    override fun startObserve() {
        viewModel.resultData.observe(this) {

            // Result code 0 means success; any other code is passed on to the error-code toast.
            if(it.resultCode == 0){
                ToastUtils.showToastRes(R.string.redemption_code_success_msg, applicationContext)
                finish()
                overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
            }else{
                ToastUtils.showErrorCodeToast(it.resultCode, this)

            }
        }

    }
}
