/*
 * Shows the account and security options as a dialog over an otherwise empty activity, and closes
 * the activity once that dialog goes away. The activity builds the inner dialog in onCreate and
 * finishes 300 ms after the dialog is dismissed, whether by a close icon or by touching outside
 * it. The dialog's two rows open the PIN setup and password change screens through the outer
 * activity. The PIN row requires a stored user email, and the password row is hidden for
 * third-party accounts.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.BaseVMDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import app.viewmodel.EmptyViewModel
import tablet.mine.binding.RootOnlyBinding
import tablet.mine.binding.TextPairBinding2
import util.ToastUtils

@Route(path = "/tablet_mine/TabletAccountAndSecurityActivity")
class TabletAccountAndSecurityActivity : BaseVMActivity<EmptyViewModel, RootOnlyBinding>() {
  override fun initVM(): EmptyViewModel {
    return ViewModelProvider(this)[EmptyViewModel::class.java]
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The dialog is created and shown straight from onCreate, so this activity's own layout only
    // acts as a backdrop and holds no controls.
    val dialog = AccountSecurityDialog(this)
    dialog.setOnDismissListener {
      // Every way of dismissing the dialog ends here, so finish runs on the root view's handler
      // 300 ms after any dismissal.
      dataBinding.root.postDelayed({
        finish()
      }, 300)
    }
    dialog.show()
  }

  override fun provideContentViewId(): Int {
    return R.layout.tablet_mine_activity_dialog
  }

  override fun startObserve() {
  // No observers needed for this activity
  }

  inner class AccountSecurityDialog(mContext: Activity) : BaseVMDialog<EmptyViewModel, TextPairBinding2>(mContext) {
    override fun createViewLayoutId(): Int {
      return R.layout.tablet_mine_dialog_account_and_security
    }

    /**
     * The ViewModel is scoped to the outer activity, so the dialog gets the same EmptyViewModel
     * instance as the activity's initVM.
     */
    override fun initVM() = ViewModelProvider(this@TabletAccountAndSecurityActivity)[EmptyViewModel::class.java]

    override fun startObserve() {
      // startObserve is used as the dialog's setup hook: window setup, outside-touch cancelling
      // and all click handlers are applied here.
      initNormalWindow()
      setCanceledOnTouchOutside(true)

      dataBinding.subtitleView.clickDelay {
        // The parent lock needs an email. If there is no user info or the email is empty, a
        // toast is shown instead of opening PIN setup.
        if(UserInfoUtils.userInfo()?.userInfo?.email.isNullOrEmpty()) {
          ToastUtils.showToast(R.string.parent_lock_bind_email, this@TabletAccountAndSecurityActivity)
        } else {
          this@TabletAccountAndSecurityActivity.open("/tablet_mine/TabletSetNewPINActivity")
        }
      }

       // For third-party users the password row is hidden, so its click handler below can never
       // fire for them.
       if(UserInfoUtils.thirdPart){
       dataBinding.titleView.gone()
        }else{
       dataBinding.titleView.visible()
        }

      dataBinding.titleView.clickDelay {
        this@TabletAccountAndSecurityActivity.open("/tablet_mine/TabletChangePasswordActivity")
      }

      // The close icons are wired in a posted runnable, after the current layout pass. Either icon
      // dismisses the dialog, which triggers the delayed finish above.
      dataBinding.root.post {
        with(dataBinding) {
          includedBinding.leftIcon.setOnClickListener {
            dismiss()
          }
          includedBinding.rightIcon.setOnClickListener {
            dismiss()
          }

        }
      }
    }
  }
}
