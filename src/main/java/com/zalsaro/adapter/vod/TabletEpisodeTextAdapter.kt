/*
 * Binds episodes into one of two row styles, chosen by comparing layoutId with the episode-manager
 * layout: a poster row with title and playing marks, or a numbered chip that swaps its number for
 * a GIF when selected. The two styles use separate selection tracks. setSelectedPosition drives
 * the numbered rows, setSelectPosition drives the poster rows, and each one redraws the whole
 * list.
 */
package com.zalsaro.adapter.vod

import android.view.View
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
import com.zalsaro.network.bean.EpisodeInfo

class TabletEpisodeTextAdapter(private val layoutId: Int, dataList: MutableList<EpisodeInfo>) :
    BaseQuickAdapter<EpisodeInfo, BaseViewHolder>(layoutId, dataList) {
    /**
     * Position highlighted in numbered rows; it starts at 0, so the first episode shows the GIF
     * before any call.
     */
    private var selectedPosition = 0
    /**
     * Position marked as playing in poster rows; it is only ever set together with selectPosition,
     * to the same value.
     */
    private var playingPosition = 0
    private var defaultTextColor = R.color.black
    private var selectPosition = 0
    override fun convert(holder: BaseViewHolder, item: EpisodeInfo) {
        if (layoutId == R.layout.tablet_item_vod_episode_mgr) {
            val poster = holder.getView<RoundImageView>(R.id.poster)
            val episodeSelected = holder.getView<ImageView>(R.id.episodeSelected)
            val title = holder.getView<TextView>(R.id.title)

            poster.loadImage(context, item.poster)
            // An empty title falls back to name; a null title is not equal to "" and is passed
            // through unchanged.
            title.text = if (item.title == "") item.name else item.title

            // playingPosition always equals selectPosition, so this hides playing_img on every
            // bind, and only the check below turns it back on for the playing row.
            if (playingPosition == selectPosition){
                holder.getView<View>(R.id.playing_img).gone()
            }
            if (playingPosition ==holder.adapterPosition) {
                episodeSelected.visible()
                holder.getView<View>(R.id.playing_img).visible()
            } else {
                episodeSelected.gone()
            }

        } else {
            val episodeNumber = holder.getView<TextView>(R.id.episode_number)
            val selectedIcon = holder.getView<GifView>(R.id.selected_icon)
            // The number is one-based, so the row at adapter position 0 reads 1.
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

    /**
     * Rebinds only the row at selectPosition without moving any selection.
     */
    fun refreshSelectPosition(){
        notifyItemChanged(selectPosition)
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    fun setSelectPosition(position: Int) {
        this.selectPosition = position
        playingPosition = selectPosition
        notifyDataSetChanged()
    }

}
