/*
 * Binds live-channel content items into cells whose layout, poster source and placeholder all
 * depend on the horizontal flag fixed at construction. Each bind passes the mark URL and position
 * to the poster view, stretches the cell to its parent's width, and shows or hides the title
 * according to showTitle before loading the poster.
 */
package com.zalsaro.ott.adapterDetail

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.views.MarkedImageView
import com.zalsaro.network.bean.FavoritesLiveChannel
import com.zalsaro.ott.R

class CategoryAdapter(
    data: MutableList<FavoritesLiveChannel.Content>,
    private val horizontal: Boolean,
    private val showTitle: Boolean
) : BaseQuickAdapter<FavoritesLiveChannel.Content, BaseViewHolder>(
    if (horizontal) R.layout.item_vod_video_normal_horizontal else R.layout.item_vod_video_normal_vertical,
    data
) {
    override fun convert(holder: BaseViewHolder, item: FavoritesLiveChannel.Content) {
        val markedImageView = holder.getView<MarkedImageView>(R.id.poster)
        markedImageView.markUrl = item.markUrl
        markedImageView.markPosition = item.markPosition
        val title: TextView = holder.getView(R.id.tv_title)
        val parentView: ViewGroup = holder.getView(R.id.parent_view)

        // Width is forced to MATCH_PARENT on every bind, overriding the inflated layout's width,
        // so the cell fills whatever space the layout manager gives it.
        val layoutParams = parentView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        parentView.layoutParams = layoutParams

        title.text = item.name
        title.isVisible = showTitle

        // Horizontal cells prefer hPosterPhone and vertical cells prefer vPosterPhone, and either
        // falls back to vPoster when that field is null or empty. For example, a horizontal item
        // with an empty hPosterPhone shows vPoster. The placeholder size also follows the
        // orientation.
        if (horizontal) {
            markedImageView.imageView.loadImage(
                markedImageView.context,
                item.hPosterPhone.let { if (it.isNullOrEmpty()) item.vPoster else item.hPosterPhone },
                R.drawable.placeholder_banner_1500x840
            )
        } else {
            markedImageView.imageView.loadImage(
                markedImageView.context,
                item.vPosterPhone.let { if (it.isNullOrEmpty()) item.vPoster else item.vPosterPhone },
                R.drawable.placeholder_banner_948x1332
            )
        }
    }

}
