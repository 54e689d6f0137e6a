/*
 * Binds episodes to cells with an optional poster and a title, and marks one cell's title as
 * selected. setSelectedPosition stores that index and redraws every cell, because both the old and
 * the new cell change.
 */
package com.zalsaro.ott.adapterDetail

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.EpisodeInfo
import com.zalsaro.ott.R

/**
 * Episodes of the detail screen; the selected one is the episode playing.
 */
class VideoBottomEpisodesAdapter(layoutResId: Int, data: MutableList<EpisodeInfo>?) :
    BaseQuickAdapter<EpisodeInfo, BaseViewHolder>(layoutResId, data) {

    private var selectedPosition = -1

    /**
     * Marks the playing item; -1 marks none.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: EpisodeInfo) {
        holder.getViewOrNull<ImageView>(R.id.poster)?.loadImage(context, item.poster)
        holder.setText(R.id.tv_title, item.name)
        // Compares the holder's layout position with the stored index, e.g. index 2 selects the
        // third cell, while -1 matches none.
        holder.getView<android.view.View>(R.id.tv_title).isSelected = holder.layoutPosition == selectedPosition
    }
}
