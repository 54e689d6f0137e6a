/*
 * Binds one hot-search entry per row, showing a 1-based rank number, the search count followed by
 * a localized suffix, and the title. The rank text is then coloured by position, so the first
 * three rows each get their own theme shade and every later row shares a fourth.
 */
package com.zalsaro.ott.search.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.network.bean.search.SearchHostData
import com.zalsaro.ott.R

class SearchHotNewsAdapter protected constructor() :
    BaseQuickAdapter<SearchHostData.Content, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: SearchHostData.Content) {
        val textView = holder.getView<TextView>(R.id.number)
        // adapterPosition is 0-based, so row 0 shows rank 1.
        holder.setText(R.id.number, (holder.adapterPosition + 1).toString())
        holder.setText(R.id.search_count, item.searchCount.toString() + context.getString(R.string.search_hot_person_num))
        holder.setText(R.id.tv_title, item.title)
        when (holder.adapterPosition) {
            0 -> textView.setTextColor(context.resources.getColor(R.color.skin_theme_light))
            1 -> textView.setTextColor(context.resources.getColor(R.color.skin_theme_light_1))
            2 -> textView.setTextColor(context.resources.getColor(R.color.skin_theme_light_2))
            else -> textView.setTextColor(context.resources.getColor(R.color.skin_theme_light_3))
        }
    }
}
