/*
 * Binds one hot video per row of item_video_search_hot, showing a 1-based rank number, the title
 * and the poster, with a placeholder banner drawable passed to loadImage. The rank badge
 * background is chosen by position: the first three rows share the theme shape, and every later
 * row gets the secondary shape.
 */
package com.zalsaro.ott.search.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.search.SearchHostData
import com.zalsaro.ott.R

class SearchHotVideoAdapter() :
    BaseQuickAdapter<SearchHostData.Content, BaseViewHolder>(R.layout.item_video_search_hot) {
    override fun convert(holder: BaseViewHolder, item: SearchHostData.Content) {
        holder.setText(R.id.number, (holder.adapterPosition + 1).toString())
        holder.setText(R.id.tv_title, item.title)
        holder.getView<ImageView>(R.id.poster).loadImage(
            context,
            item.poster,
            R.drawable.placeholder_banner_1500x840
        )
        val textView = holder.getView<TextView>(R.id.number)
        // Positions 0, 1 and 2 all map to the same drawable; only the else branch differs.
        when (holder.adapterPosition) {
            0 -> textView.setBackgroundResource(R.drawable.common_sp_theme_r6)
            1 -> textView.setBackgroundResource(R.drawable.common_sp_theme_r6)
            2 -> textView.setBackgroundResource(R.drawable.common_sp_theme_r6)
            else -> textView.setBackgroundResource(R.drawable.common_sp_secondary_r6)
        }
    }
}
