/*
 * Shows one system message passed in the launching intent under the messageInfo key. The title,
 * content and date views are filled once in onCreate. Nothing is observed, and
 * NotificationViewModel is created only because the base class asks for one.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding2.NoticeDetailBinding
import app.viewmodel.NotificationViewModel
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.DateUtils
import com.zalsaro.network.bean.SystemMessage

class NotificationDetailActivity : BaseVMActivity<NotificationViewModel, NoticeDetailBinding>() {

    companion object{
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(R.string.notification_system_messages)

        val messageInfo = intent.getParcelableExtra<SystemMessage>("messageInfo")

        dataBinding.titleView.text = messageInfo?.title
        dataBinding.contentView.text = messageInfo?.content
        // If there is no message or no createTime, 0L is passed to the formatter in place of a
        // null time.
        dataBinding.dateView.text = DateUtils.convertLongToTime(messageInfo?.createTime?:0L, "yyyy-MM-dd HH:mm")

    }

    override fun provideContentViewId(): Int = R.layout.activity_notification_detail

    override fun startObserve() {
    }

    override fun initVM(): NotificationViewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)
}
