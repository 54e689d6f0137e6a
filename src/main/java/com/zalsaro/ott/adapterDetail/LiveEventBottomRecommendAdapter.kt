/*
 * Binds each related live event to a cell: its poster loads into the poster view when the layout
 * has one, and its name goes into the title.
 */
package com.zalsaro.ott.adapterDetail

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.liveEvent.LiveEventRecommendListData
import com.zalsaro.ott.R

/**
 * Related live events below the live-event player.
 */
class LiveEventBottomRecommendAdapter(layoutResId: Int, data: MutableList<LiveEventRecommendListData.Data.LiveEvent>?) :
    BaseQuickAdapter<LiveEventRecommendListData.Data.LiveEvent, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: LiveEventRecommendListData.Data.LiveEvent) {
        // getViewOrNull lets layouts without a poster view use this adapter; the image load is
        // then skipped.
        holder.getViewOrNull<ImageView>(R.id.poster)?.loadImage(context, item.poster)
        holder.setText(R.id.tv_title, item.name)
    }
}
