/*
 * Binds favorite live-channel content items into poster rows, picking one of two layouts from the
 * horizontal flag given at construction. convert sets the title and its visibility, loads a poster
 * chosen for the orientation with a matching placeholder, and hands the mark URL and position to
 * the MarkedImageView.
 */
package com.zalsaro.adapter.vod

import android.view.View
import android.widget.ImageView
import app.databinding.PosterItemBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.views.MarkedImageView
import com.zalsaro.home.R
import com.zalsaro.network.bean.FavoritesLiveChannel

/**
 * horizontal is fixed for the adapter's life, so the layout chosen here and the poster branch in
 * convert always agree.
 */
class TabletCategoryAdapter(private val horizontal: Boolean, private val titleVisible: Boolean) :
    BaseQuickAdapter<FavoritesLiveChannel.Content, BaseDataBindingHolder<PosterItemBinding2>>(
        if (horizontal) R.layout.tablet_item_category_horizontal
        else R.layout.tablet_item_category_vertical
    ) {

    override fun convert(holder: BaseDataBindingHolder<PosterItemBinding2>, item: FavoritesLiveChannel.Content) {
        holder.setText(R.id.tv_title, item.name)
        holder.getView<View>(R.id.tv_title).visibility = if (titleVisible) View.VISIBLE else View.GONE
        val imageView = holder.getView<ImageView>(R.id.poster)
        if (horizontal) {
            // A null or empty pad poster falls back to vPoster even in horizontal mode, so a
            // horizontal row can show the vertical image.
            imageView.loadImage(
                imageView.context,
                if (item.hPosterPad.isNullOrEmpty()) item.vPoster else item.hPosterPad,
                R.drawable.placeholder_banner_1500x840,
            )
        } else {
            imageView.loadImage(
                imageView.context,
                if (item.vPosterPad.isNullOrEmpty()) item.vPoster else item.vPosterPad,
                R.drawable.placeholder_banner_948x1332,
            )
        }
        // Mark fields are reassigned on every bind, so a recycled row never keeps the previous
        // item's mark.
        holder.getView<MarkedImageView>(R.id.markedImageView).apply {
            markUrl = item.markUrl
            markPosition = item.markPosition
        }
    }
}
