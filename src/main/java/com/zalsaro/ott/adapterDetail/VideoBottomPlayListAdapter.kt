/*
 * Binds play-list items to cells with an optional poster and a title, and marks one cell's title
 * as selected. setSelectedPosition stores that index and redraws all cells, so the previous
 * selection is cleared as the new one appears.
 */
package com.zalsaro.ott.adapterDetail

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.PlayListData
import com.zalsaro.ott.R

/**
 * Items of a play list; the selected one is the item playing.
 */
class VideoBottomPlayListAdapter(layoutResId: Int, data: MutableList<PlayListData.Content>?) :
    BaseQuickAdapter<PlayListData.Content, BaseViewHolder>(layoutResId, data) {

    private var selectedPosition = -1

    /**
     * Marks the playing item; -1 marks none.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PlayListData.Content) {
        holder.getViewOrNull<ImageView>(R.id.poster)?.loadImage(context, item.poster)
        holder.setText(R.id.tv_title, item.name)
        // The selection is the title view's selected state, set on every bind so a recycled cell
        // never keeps an old mark; -1 leaves all cells unmarked.
        holder.getView<android.view.View>(R.id.tv_title).isSelected = holder.layoutPosition == selectedPosition
    }
}
