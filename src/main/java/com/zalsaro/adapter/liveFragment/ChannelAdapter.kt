/*
 * Lists favourite live channels with posters, marking the row at selectPosition with a selected
 * card background and a playing indicator. Setting selectPosition copies the same value into
 * pendingSelectPosition and rebinds all rows.
 */
package com.zalsaro.adapter.liveFragment

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.databinding.FavoriteChannelItemBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.home.R
import com.zalsaro.network.bean.FavoritesLiveChannel

class ChannelAdapter(private val categoryId:String) : BaseQuickAdapter<FavoritesLiveChannel.Content, BaseDataBindingHolder<FavoriteChannelItemBaseBinding>>(R.layout.tablet_item_channel) {

    var selectPosition = 0
        set(value) {
            field = value
            pendingSelectPosition = value
            notifyDataSetChanged()
        }
    private var pendingSelectPosition = 0

    override fun convert(
        holder: BaseDataBindingHolder<FavoriteChannelItemBaseBinding>,
        item: FavoritesLiveChannel.Content
    ) {
        holder.dataBinding?.setContent(item)
        // The constructor's categoryId is bound as the channel name for every row.
        holder.dataBinding?.setChannelName(categoryId)
        holder.dataBinding?.executePendingBindings()
        val poster = holder.getView(R.id.poster) as ImageView
        poster.loadImage(context, item.poster)
        val playingView = holder.getView(R.id.playing_img) as View
        // The playing indicator is hidden first so only the selected row shows it after recycling.
        playingView.gone()

        // Both fields are only assigned together, so this holds on each bind and the card
        // background is cleared before the selected case below sets it.
        if (selectPosition == pendingSelectPosition){
            (holder.getView(R.id.card_view) as CardView).background = null
        }

        // Only the row whose adapterPosition equals selectPosition gets the selected drawable.
        if (selectPosition == holder.adapterPosition){
            (holder.getView(R.id.card_view) as CardView).background = null
            val drawable = ContextCompat.getDrawable(context, R.drawable.live_related_item_selected_style)
            (holder.getView(R.id.card_view) as CardView).background = drawable
            playingView.visible()
        }

    }
}
