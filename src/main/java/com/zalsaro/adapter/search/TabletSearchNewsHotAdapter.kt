/*
 * Fills rows of a trending news search list by hand through BaseViewHolder. Each row shows a
 * 1-based rank, the title, and a search count followed by a localized suffix. The rank colour
 * fades across the first three positions.
 */
package com.zalsaro.adapter.search

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchHostData

class TabletSearchNewsHotAdapter :
    BaseQuickAdapter<SearchHostData.Content, BaseViewHolder>(R.layout.tablet_item_news_search_hot) {

    public override fun convert(holder: BaseViewHolder, item: SearchHostData.Content) {
        val adapterContext = this@TabletSearchNewsHotAdapter.context
        // The with receiver is the rank TextView, so the setTextColor calls below apply only to
        // the rank, while holder.setText updates the other views.
        with(holder.getView<TextView>(R.id.number)) {
            holder.setText(R.id.number, (holder.adapterPosition + 1).toString())
            // The count is joined directly to the string resource, so a searchCount of 120
            // displays as "120" followed by the suffix, with no space added.
            holder.setText(R.id.search_count, item.searchCount.toString() + adapterContext.getString(R.string.search_hot_person_num))
            holder.setText(R.id.tv_title, item.title)
            // Positions 0, 1 and 2 use three separate theme shades, and every later row uses the
            // fourth.
            when (holder.adapterPosition) {
                0 -> setTextColor(adapterContext.resources.getColor(R.color.skin_theme_light))
                1 -> setTextColor(adapterContext.resources.getColor(R.color.skin_theme_light_1))
                2 -> setTextColor(adapterContext.resources.getColor(R.color.skin_theme_light_2))
                else -> setTextColor(adapterContext.resources.getColor(R.color.skin_theme_light_3))
            }
        }
    }
}
