/*
 * Binds each event row in the tablet list grid. It sets the item on the data-binding layout, loads
 * its poster with a placeholder, and writes a formatted date range. Implementing LoadMoreModule
 * gives the list activity the loadMoreModule used for its custom footer view.
 */
package com.zalsaro.event

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.DateUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.event.EventListData
import app.databinding.EventItemBinding

class TabletEventListAdapter: BaseQuickAdapter<EventListData.EventData, BaseDataBindingHolder<EventItemBinding>>(R.layout.tablet_item_event_list), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<EventItemBinding>, item: EventListData.EventData) {
        holder.dataBinding?.let { db ->
            db.setEvent(item)
        }
        // Applying the binding now puts this item's values on the row in this pass instead of a
        // later frame.
        holder.dataBinding?.executePendingBindings()

        holder.getView<ImageView>(R.id.poster).loadImage(context, imgUrl = item.padHorpic, placeHolder = R.drawable.placeholder_1372x560)

        // The date range is written only when both timestamps are positive. Otherwise the time
        // view is cleared.
        if (item.effectiveTime > 0 && item.expiredTime > 0) {
            // Each date is formatted as yyyy-MM-dd, and the event_to string goes between them,
            // separated by single spaces.
            holder.setText(
                R.id.time, DateUtils.convertLongToTime(item.effectiveTime, "yyyy-MM-dd") + " " + context.getString(
                    R.string.event_to
                ) + " " + DateUtils.convertLongToTime(
                    item.expiredTime,
                    "yyyy-MM-dd"
                )
            )
        } else {
            // Clearing is needed because holders are reused, and a row could otherwise keep a
            // previous item's dates.
            holder.setText(R.id.time, "")
        }
    }
}
