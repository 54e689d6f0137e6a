/*
 * Shows the tablet settings screen, registered under an ARouter path, whose rows open other routed
 * screens, toggle a stored traffic setting, or sign the user out. onCreate wires the outside-tap
 * close and then setupViews, which sets row visibility from stored user data and attaches each
 * row's handler. Logout takes two steps: the dialog's OK calls viewModel.logout(), and
 * startObserve closes the screen only once baseResult emits.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import android.widget.CompoundButton
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.ActivityStackManager
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import app.viewmodel.HomeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import tablet.mine.binding.SettingsBindingBase
import util.ToastUtils
import androidx.lifecycle.Observer

@Route(path = "/tablet_mine/TabletSettingActivity")
class TabletSettingActivity : BaseVMActivity<HomeViewModel, SettingsBindingBase>() {

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_setting
    }

    override fun initVM(): HomeViewModel {
        return HomeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exposes this activity to the layout binding as its activity variable.
        dataBinding.activity = this
        // Tapping the surrounding container closes the screen with the dialog enter and exit
        // animations.
        dataBinding.frameContainer.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        setupViews()
    }

    private fun setupViews() {
        //设置可见
        dataBinding.ninthLabel.visible()
        dataBinding.sixthLabel.visible()
        dataBinding.firstLineText.gone()


        // The sign-out row is offered only when a token is stored; a null or empty token hides it.
        if (UserInfoUtils.userInfo().token.isNullOrEmpty()) {
            dataBinding.tenthLabel.gone()
        } else {
            dataBinding.tenthLabel.visible()
        }
        // The stored traffic state is applied before the listener below is attached, so restoring
        // it does not call onTrafficStateChanged and re-save the same value.
        dataBinding.secondSwitch.isChecked = UserInfoUtils.getTrafficState()

        dataBinding.firstLineText.clickDelay {
            ARouter.getInstance().build("/tablet_mine/TabletAboutActivity").navigation(this)
        }
        //小孩独锁
        dataBinding.ninthLabel.clickDelay {
            val userInfo = UserInfoUtils.userInfo()
            val email = userInfo?.userInfo?.email
            // The PIN screen opens only if the stored email value is non-empty; otherwise a toast
            // asks the user to bind an email.
            if (email.isNullOrEmpty()) {
                ToastUtils.showToast(R.string.parent_lock_bind_email, this@TabletSettingActivity)
            } else {
                open("/tablet_mine/TabletSetNewPINActivity")
            }
        }

        //修改密码
        dataBinding.sixthLabel.clickDelay {
            open("/tablet_mine/TabletChangePasswordActivity")
        }

        //修改语言
        dataBinding.seventhLabel.clickDelay {
            open("/tablet_mine/TabletChangeLanguageActivity")
        }

        dataBinding.fifthLabel.clickDelay {
            open("/tablet_mine/TabletChangeBackgroundActivity")
        }

        //流量
        dataBinding.secondSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onTrafficStateChanged(
                buttonView,
                isChecked
            )
        }

        //退出登录
        dataBinding.tenthLabel.clickDelay {
            // Nothing happens until the user confirms; OK starts the logout and finishes the
            // picture-in-picture activity through ActivityStackManager.
            PopTipsDialog.Builder(this@TabletSettingActivity)
                .setMessage(getString(R.string.sign_out_message))
                .setOkClickListener {
                    viewModel.logout()
                    ActivityStackManager.getInstance().finishPIPActivity()
                }
                .create().show()
        }

    }

    override fun startObserve() {
        // Any baseResult emission closes this screen with the same animation as the outside tap;
        // here it follows the logout request.
        viewModel.baseResult.observe(this, Observer {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        })
    }

    companion object {
        /**
         * Persists only the new checked value; the button view is not read.
         */
        fun onTrafficStateChanged(buttonView: CompoundButton, isChecked: Boolean) {
            UserInfoUtils.saveTrafficState(isChecked)
        }
    }
}
