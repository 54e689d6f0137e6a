/*
 * Shows the account menu and sends each item to its own screen: edit info, parental lock PIN,
 * password change and device management. All wiring happens in setupItemClicks during onCreate.
 * Tapping the outer content frame closes the screen with the same animation pair that start uses.
 * The view model observes nothing here.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import app.network.FeatureFlags
import app.viewmodel.AccountViewModel
import router.RouterHelper
import tablet.mine.binding.ActivityBinding
import util.ToastUtils

@Route(path = "/tablet_mine/TabletAccountActivity")
class TabletAccountActivity: BaseVMActivity<AccountViewModel,ActivityBinding>()  {

    companion object {
        /**
         * Needs an Activity context, since it is cast to run the transition.
         */
        fun start(context: Context){
            context.startActivity(Intent(context, TabletAccountActivity::class.java))
            (context as Activity).overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.lifecycleOwner = this
        dataBinding.contentFrame.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        setupItemClicks()
    }

    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_account

    override fun initVM(): AccountViewModel {
        return AccountViewModel()
    }

    override fun startObserve() {

    }



    fun setupItemClicks() {
        dataBinding.editInfoItem.root.clickDelay {
            // The feature flag picks which edit-info screen the route points to.
            if (FeatureFlags.isOttOnly()) {
                open("/tablet_mine/v1/EditInfoActivity")
            } else {
                open("/tablet_mine/TabletEditInfoActivity")
            }
        }
        dataBinding.parentLockItem.root.clickDelay {

            val userInfo = UserInfoUtils.userInfo()
            // Setting a PIN needs an email on the account; without one, only a toast is shown.
            if (userInfo?.userInfo?.email.isNullOrEmpty()) {
                ToastUtils.showToastRes(R.string.parent_lock_bind_email, this@TabletAccountActivity)
            }else{
                RouterHelper.getInstance().build("/tablet_mine/TabletSetNewPINActivity").navigation(this@TabletAccountActivity)
            }
        }
        dataBinding.changePwItem.root.clickDelay {
            RouterHelper.getInstance().build("/tablet_mine/TabletChangePasswordActivity").navigation(this)
        }
        val deviceManagerRoot = dataBinding.deviceManagerItem.root
        // Visibility is set once here, so a later login or logout won't update it while this
        // screen is open.
        deviceManagerRoot.isVisible = isLoggedIn()
        // Unlike the other items, this uses a plain click listener and starts the activity by
        // class instead of by route.
        dataBinding.deviceManagerItem.root.setOnClickListener {
            startActivity(Intent(this, TabletDeviceManagementActivity::class.java))
        }
    }
}
