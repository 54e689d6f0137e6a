/*
 * Binds playlist content into either poster rows or numbered chips, chosen by the mutable layoutId
 * field. The super constructor gets layout 0, and onCreateDefViewHolder inflates layoutId in its
 * place. Selection has two tracks. setSelectedPosition moves the GIF in numbered rows,
 * setSelectPosition moves the playing marks in poster rows, and each one redraws the whole list.
 */
package com.zalsaro.adapter.vod

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.views.GifView
import com.zalsaro.common.views.RoundImageView
import com.zalsaro.home.R
import com.zalsaro.network.bean.PlayListData

/**
 * layoutId is both the inflated row layout and the branch in convert, so set it before rows are
 * created.
 */
class TabletPlayListVodAdapter protected constructor() :
    BaseQuickAdapter<PlayListData.Content, BaseViewHolder>(0) {
    private var selectedPosition = 0
    private var playingPosition = 0
    private var lastPosition = 0
    var layoutId = 0
    /**
     * viewType is ignored, so every row uses the single layout held in layoutId.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, layoutId)

    override fun convert(holder: BaseViewHolder, item: PlayListData.Content) {

        if (layoutId == R.layout.tablet_item_vod_episode_mgr) {
            val poster = holder.getView<RoundImageView>(R.id.poster)
            val episodeSelected = holder.getView<ImageView>(R.id.episodeSelected)
            val title = holder.getView<TextView>(R.id.title)
            val playingImg = holder.getView<View>(R.id.playing_img)

            poster.loadImage(context, item.poster)
            // Here name is preferred and an empty name falls back to title, the reverse of the
            // episode text adapter.
            title.text = if (item.name == "") item.title else item.name

            // lastPosition and playingPosition are always assigned together, so this hides
            // playingImg on every bind and only the playing row shows it again.
            if (playingPosition ==lastPosition) {
                playingImg.gone()
            }
            if (playingPosition ==holder.adapterPosition) {
                episodeSelected.visible()
                playingImg.visible()
            } else {
                episodeSelected.gone()
            }

        } else {
            val episodeNumber = holder.getView<TextView>(R.id.episode_number)
            val selectedIcon = holder.getView<GifView>(R.id.selected_icon)
            // The number is one-based: adapter position 2 shows 3.
            episodeNumber.text = (holder.adapterPosition + 1).toString()
            if (selectedPosition == holder.adapterPosition) {
                selectedIcon.visibility = View.VISIBLE
                episodeNumber.visibility = View.GONE
            } else {
                selectedIcon.visibility = View.GONE
                episodeNumber.visibility = View.VISIBLE
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * The same value goes into both lastPosition and playingPosition; the full refresh then
     * rebinds every row, so the previous playing row loses its marks.
     */
    fun setSelectPosition(position: Int) {
        this.lastPosition = position
        playingPosition = lastPosition
        notifyDataSetChanged()
    }
}
