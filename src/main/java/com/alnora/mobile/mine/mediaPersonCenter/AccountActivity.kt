/*
 * Shows the account page of the personal center, a toolbar over four text rows that open
 * edit-info, security-PIN, change-password and device-management screens. Row visibility is set
 * once in onCreate from UserInfoUtils.thirdPart and isLoggedIn(). The security-PIN row shows a tip
 * dialog instead of navigating when the stored user has no email. The view model is empty and
 * nothing is observed.
 */
package com.alnora.mobile.mine.mediaPersonCenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding2.OrderTextBinding
import app.network.FeatureFlags
import app.viewmodel.EmptyViewModel
import androidx.lifecycle.ViewModelProvider
import com.alnora.mobile.mine.ChangePassWordActivity
import com.alnora.mobile.mine.DeviceManagementActivity
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.SetNewPINActivity
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.util.UserInfoUtils

/**
 * @description:个人中心-账户页
 */
class AccountActivity: BaseVMActivity<EmptyViewModel, OrderTextBinding>() {

    override fun provideContentViewId(): Int {
        return R.layout.activity_account
    }

    override fun initVM(): EmptyViewModel {
        return ViewModelProvider(this).get(EmptyViewModel:: class.java)
    }

    override fun startObserve() {

    }
    /**
     * Rows are wired after the toolbar: firstText is hidden before its listener is attached, and
     * secondText is visible only while isLoggedIn() is true.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.account_title)
        if (UserInfoUtils.thirdPart)
            dataBinding.firstText.gone()
        dataBinding.thirdText.setOnClickListener {
            onEditInfoClick(it)
        }
        dataBinding.fourthText.setOnClickListener {
            onSecurityPinClick(it)
        }
        dataBinding.firstText.gone()
        dataBinding.firstText.setOnClickListener {
            onChangePasswordClick(it)
        }

        dataBinding.secondText.visibility = if(isLoggedIn()) View.VISIBLE else View.GONE
        dataBinding.secondText.setOnClickListener {
            onDeviceManagementClick(it)
        }

    }

    /**
     * FeatureFlags.isOttOnly() picks the route: true opens the v1 edit-info path, false the path
     * without a version segment.
     */
    private fun onEditInfoClick(view: View) {
        // 使用 ARouter 路由进行跳转
        if(FeatureFlags.isOttOnly())
            open("/mobile_mine/v1/EditInfoActivity")
        else
            open("/mobile_mine/EditInfoActivity")
    }

    /**
     * An empty email on the stored user blocks PIN setup: the dialog's single OK button runs an
     * empty action, so the user stays here. Any other email starts SetNewPINActivity.
     */
    private fun onSecurityPinClick(view: View) {
        if (UserInfoUtils.userInfo().userInfo.email.isEmpty()) {
            PopTipsDialog.Builder(this)
                .setSingleButton(getString(R.string.dialog_ok)) {}
                .setMessage( getString(R.string.parent_lock_bind_email)).create()
                .show()
        }else {
            val intent = Intent(this, SetNewPINActivity::class.java)
            startActivity(intent)
        }
    }

    private fun onChangePasswordClick(view: View) {
        val intent = Intent(this, ChangePassWordActivity::class.java)
        startActivity(intent)
    }

    private fun onDeviceManagementClick(view: View) {
        val intent = Intent(this, DeviceManagementActivity::class.java)
        startActivity(intent)
    }
}
