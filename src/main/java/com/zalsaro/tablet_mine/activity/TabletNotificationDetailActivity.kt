/*
 * Shows one system message passed in the intent extra "messageInfo". Its title goes to titleView
 * and its creation time, formatted as year-month-day hour:minute, goes to dateView. The whole
 * message is also handed to the layout binding for the remaining fields.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import tablet.mine.binding.BaseSystemMessageBinding
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.DateUtils
import com.zalsaro.network.bean.SystemMessage
import com.zalsaro.tablet_mine.R
import app.viewmodel.NotificationViewModel

class TabletNotificationDetailActivity :
    BaseVMActivity<NotificationViewModel, BaseSystemMessageBinding>() {

    override fun initVM(): NotificationViewModel {
        return ViewModelProvider(this)[NotificationViewModel::class.java]
    }

    override fun startObserve() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(R.string.notification_system_messages)

        // A missing extra gives null, so the title is cleared and the time is formatted from 0L.
        val messageInfo = intent.getParcelableExtra<SystemMessage>("messageInfo")
        dataBinding.titleView.text = messageInfo?.title
        dataBinding.dateView.text = DateUtils.convertLongToTime(messageInfo?.createTime?:0L, "yyyy-MM-dd HH:mm")
        dataBinding.setMessage(messageInfo)
    }


    override fun provideContentViewId() = R.layout.tablet_mine_activity_notification_detail

    companion object {

    }
}
