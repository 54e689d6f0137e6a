/*
 * Binds each system message row with its title, body text, a formatted creation time and an unread
 * marker, and LoadMoreModule enables the library's load-more support.
 */
package com.alnora.mobile.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.R
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.SystemMessage

class NotificationAdapter(layoutId: Int) : BaseQuickAdapter<SystemMessage, BaseViewHolder>(layoutId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SystemMessage) {
        // The unread marker is hidden when showType equals 1 and shown for any other value.
        holder.setGone(R.id.unread, item.showType == 1)
        holder.setText(R.id.user_name, item.title)
        holder.setText(R.id.date, TimeUtils.timeAnalysis(item.createTime, context))
        holder.setText(R.id.desc, item.content)
    }
}
