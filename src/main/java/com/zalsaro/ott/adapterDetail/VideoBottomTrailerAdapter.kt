/*
 * Binds each trailer to a cell: its poster loads into the poster view when the layout has one, and
 * its name fills the title.
 */
package com.zalsaro.ott.adapterDetail

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.ott.R

/**
 * Trailers of the content on the detail screen.
 */
class VideoBottomTrailerAdapter(layoutResId: Int, data: MutableList<VodDetailsData.ContentInfo.Trailer>?) :
    BaseQuickAdapter<VodDetailsData.ContentInfo.Trailer, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: VodDetailsData.ContentInfo.Trailer) {
        // getViewOrNull makes the poster optional; layouts without it still bind the title.
        holder.getViewOrNull<ImageView>(R.id.poster)?.loadImage(context, item.poster)
        holder.setText(R.id.tv_title, item.name)
    }
}
