/*
 * Binds each related video to a cell: its poster loads into the poster view when the layout has
 * one, and its name fills the title.
 */
package com.zalsaro.ott.adapterDetail

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.VodRecommendData
import com.zalsaro.ott.R

/**
 * Related videos below the detail player.
 */
class VideoBottomRecommendAdapter(layoutResId: Int, data: MutableList<VodRecommendData.Content>?) :
    BaseQuickAdapter<VodRecommendData.Content, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: VodRecommendData.Content) {
        // getViewOrNull makes the poster optional; a layout without it shows only the title.
        holder.getViewOrNull<ImageView>(R.id.poster)?.loadImage(context, item.poster)
        holder.setText(R.id.tv_title, item.name)
    }
}
