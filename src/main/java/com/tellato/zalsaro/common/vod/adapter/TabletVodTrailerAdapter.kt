/*
 * Lists the trailers of a VOD detail entry, each row showing the trailer's poster and name, with
 * LoadMoreModule adding load-more support.
 */
package com.tellato.zalsaro.common.vod.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.home.R
import com.zalsaro.network.bean.VodDetailsData

class TabletVodTrailerAdapter(layoutResId: Int, data: MutableList<VodDetailsData.ContentInfo.Trailer>) :
    BaseQuickAdapter<VodDetailsData.ContentInfo.Trailer, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: VodDetailsData.ContentInfo.Trailer) {
        helper.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
        // setText does the same job as looking up tv_title and assigning its text, as the
        // related-content adapter does.
        helper.setText(R.id.tv_title, item.name)
    }
}
