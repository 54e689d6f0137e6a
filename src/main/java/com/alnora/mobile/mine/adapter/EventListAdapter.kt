/*
 * Binds event rows through data binding, then loads the poster and writes the validity date range
 * onto each row by hand.
 */
package com.alnora.mobile.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alnora.mobile.mine.R
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.DateUtils
import com.zalsaro.network.bean.event.EventListData
import app.databinding2.EventItemBaseBinding

class EventListAdapter : BaseQuickAdapter<EventListData.EventData, BaseDataBindingHolder<EventItemBaseBinding>>(R.layout.item_event_list),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<EventItemBaseBinding>, item: EventListData.EventData) {
        val binding = holder.dataBinding
        // executePendingBindings applies the bound values now rather than on the next frame, so
        // the row is complete before it is drawn.
        binding?.setEvent(item)
        binding?.executePendingBindings()


        val iv_poster = holder.getView<ImageView>(R.id.poster)
        iv_poster.loadImage(context, item.poster, placeHolder = R.drawable.placeholder_1372x560)


        // The date range is written only when both times are positive. Otherwise the time view is
        // cleared.
        if (item.effectiveTime > 0 && item.expiredTime > 0) {
            // Both times are formatted as yyyy-MM-dd and joined with the localized event_to word,
            // with a space on each side.
            val startTime = DateUtils.convertLongToTime(item.effectiveTime, "yyyy-MM-dd")
            val endTime = DateUtils.convertLongToTime(item.expiredTime, "yyyy-MM-dd")
            holder.setText(R.id.time, startTime + " " + context.getString(R.string.event_to) + " " + endTime)
        } else {
            // Holders are reused, so without this a recycled row would keep the previous event's
            // range.
            holder.setText(R.id.time, "")
        }
    }
}
