/*
 * Binds recommended VOD content items to rows showing a poster and a title. BaseQuickAdapter calls
 * convert for each row it binds, and the LoadMoreModule mixin adds load-more support for appending
 * further pages.
 */
package com.tellato.zalsaro.common.vod.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.home.R
import com.zalsaro.network.bean.VodRecommendData

class TabletVodRelatedAdapter(layoutResId: Int, data: MutableList<VodRecommendData.Content>) :
    BaseQuickAdapter<VodRecommendData.Content, BaseViewHolder>(layoutResId, data) ,
    LoadMoreModule{
    /**
     * Holders are recycled, so both views are set on every bind to avoid showing a previous item's
     * data.
     */
    override fun convert(holder: BaseViewHolder, item: VodRecommendData.Content) {
        holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
        holder.getView<TextView>(R.id.tv_title).text = item.name
    }
}
