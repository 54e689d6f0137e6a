/*
 * Binds each still of the content to one cell, loading the still's url into the cell's poster
 * view.
 */
package com.zalsaro.ott.adapterDetail

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.ott.R

/**
 * Stills of the content, one poster a cell.
 */
class VideoBottomScreenShortAdapter(layoutResId: Int, data: MutableList<VodDetailsData.ContentInfo.ScreenShot>?) :
    BaseQuickAdapter<VodDetailsData.ContentInfo.ScreenShot, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: VodDetailsData.ContentInfo.ScreenShot) {
        // Uses getView, not getViewOrNull, so every layout given to this adapter is expected to
        // have a poster view.
        holder.getView<ImageView>(R.id.poster).loadImage(context, item.url)
    }
}
