/*
 * Fills rows of a trending video search list with a rank, a title and a poster image. The rank
 * badge background separates the top three rows from the rest.
 */
package com.zalsaro.adapter.search

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchHostData

class TabletSearchVideoHotAdapter :
    BaseQuickAdapter<SearchHostData.Content, BaseViewHolder>(R.layout.tablet_item_video_search_hot) {

    public override fun convert(holder: BaseViewHolder, item: SearchHostData.Content) {
        // The rank text comes from adapterPosition, while the background below is chosen from
        // bindingAdapterPosition.
        holder.setText(R.id.number, (holder.adapterPosition + 1).toString())
        holder.setText(R.id.tv_title, item.title)
        holder.getView<ImageView>(R.id.poster)
            .loadImage(context, item.poster, R.drawable.placeholder_banner_1500x840)
        with(holder.getView<TextView>(R.id.number)) {
            // Positions 0, 1 and 2 all get the same theme background, and any other position gets
            // the secondary one. For example, position 3 shows "4" on the secondary background.
            when (holder.bindingAdapterPosition) {
                0 -> setBackgroundResource(R.drawable.common_sp_theme_r6)
                1 -> setBackgroundResource(R.drawable.common_sp_theme_r6)
                2 -> setBackgroundResource(R.drawable.common_sp_theme_r6)
                else -> setBackgroundResource(R.drawable.common_sp_secondary_r6)
            }
        }
    }
}
