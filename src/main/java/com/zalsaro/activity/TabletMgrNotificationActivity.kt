/*
 * Shows a single notification message passed as the parcelable "messageInfo" extra. Its title goes
 * to the toolbar, the whole message is bound to the layout, and createTime is formatted into
 * primaryText. startObserve is empty, so the screen does not change after onCreate.
 */
package com.zalsaro.activity

import android.os.Bundle

import app.databinding.NotificationBinding
import app.viewmodel.NotificationViewModel

import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.DateUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.NotificationData

class TabletMgrNotificationActivity : BaseVMActivity<NotificationViewModel, NotificationBinding>() {

    override fun provideContentViewId() = R.layout.tablet_activity_mgr_notification

    override fun initVM(): NotificationViewModel {
        return NotificationViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // messageInfo may be null: the toolbar then gets an empty title and the time is formatted
        // from 0L.
        val messageInfo =
            intent.getParcelableExtra<NotificationData.Message>("messageInfo")
        setToolbar(messageInfo?.title ?: "")

        dataBinding.message = messageInfo
        dataBinding.primaryText.text = DateUtils.getCurrentTime2(messageInfo?.createTime?:0L)
    }

    override fun startObserve() {}

    companion object
}
