/*
 * Fills grid cells for category videos. It writes the name as the title and loads a poster through
 * Glide, with a tall placeholder shown while the image loads.
 */
package com.zalsaro.category

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.home.R
import com.zalsaro.network.bean.category.CategoryVideoInfo
import com.bumptech.glide.request.RequestOptions as GlideRequestOptions

class CategoryAdapter constructor(data: MutableList<CategoryVideoInfo.Content>) :
    BaseQuickAdapter<CategoryVideoInfo.Content, BaseViewHolder>(
        R.layout.tablet_item_vod_video_vertical,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: CategoryVideoInfo.Content) {
        val ivThumb = holder.getView<ImageView>(R.id.poster)
        val title = holder.getView<TextView>(R.id.tv_title)

        title.text = item.name

        // Both poster branches below share these options, so the same placeholder appears
        // whichever URL is loaded.
        val options = GlideRequestOptions()
            .placeholder(R.drawable.placeholder_banner_948x1332)

        // Prefer the phone vertical poster, fall back to the regular poster
        if (item.vPosterPhone.isNotEmpty()) {
            Glide.with(context)
                .load(item.vPosterPhone)
                .apply(options)
                .into(ivThumb)
        } else {
            // Glide's into on a recycled ImageView replaces the earlier request for that view, so
            // fast scrolling does not leave an old poster in a new row.
            Glide.with(context)
                .load(item.poster)
                .apply(options)
                .into(ivThumb)
        }
    }
}
