package com.zalsaro.ott.adapterDetail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.tablet.model.EpisodeItem
import com.zalsaro.ott.R

/**
 * Episodes of a season; the selected one is the episode playing.
 */
class VideoBottomSeasonEpisodesAdapter(layoutResId: Int, data: MutableList<EpisodeItem>?) :
    BaseQuickAdapter<EpisodeItem, BaseViewHolder>(layoutResId, data) {

    private var selectedPosition = -1

    /**
     * Marks the playing item; -1 marks none.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: EpisodeItem) {
        holder.setText(R.id.tv_title, item.name)
        holder.getView<android.view.View>(R.id.tv_title).isSelected = holder.layoutPosition == selectedPosition
    }
}
