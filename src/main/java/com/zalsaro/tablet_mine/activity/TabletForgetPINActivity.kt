/*
 * Shows the signed-in user's email and asks the view model for the parental-control PIN with the
 * argument "2" when submit is tapped. The answer arrives through the parentControlPinResult
 * observer. A zero result code shows a success toast and closes the screen with the dialog
 * animation pair. Any other code is shown as an error.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.viewmodel.AccountViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.VerifyPinBindingBase
import util.ToastUtils

@Route(path = "/tablet_mine/TabletForgetPINActivity")
class TabletForgetPINActivity :
    BaseVMActivity<AccountViewModel, VerifyPinBindingBase>() {

    companion object {

        /**
         * The context is cast to Activity so the enter transition can be applied, so callers must
         * pass an Activity or the cast throws.
         */
        fun start(context: Context) {
            val starter = Intent(context, TabletForgetPINActivity::class.java)
            context.startActivity(starter)
            (context as Activity).overridePendingTransition(
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out
            )
        }
    }

    override fun initVM(): AccountViewModel {
        return AccountViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding.activity = this

        // Tapping the root container closes the screen with the same animation pair that start
        // applies on open.
        dataBinding.rootContainer.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }

        setupViews()
    }

    private fun setupViews() {
        dataBinding.emailText.text = userInfo().email
        dataBinding.submitButton.clickDelay {
            viewModel.getParentControlPin("2")
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_forget_pin_activity
    }

    override fun startObserve() {
        // Each emitted result goes to showResult.
        viewModel.parentControlPinResult.observe(this) {
            showResult(it)
        }
    }

    private fun showResult(data: BaseResultData) {
        // Only result code 0 counts as success. Every other code goes to ToastUtils.showErrorCode
        // and leaves the screen open for another try.
        if (data.resultCode == 0) {
            ToastUtils.showToast(getString(R.string.parent_lock_forgot_pin_email_success), this)
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        } else {
            ToastUtils.showErrorCode(data.resultCode, this)
        }
    }

}
