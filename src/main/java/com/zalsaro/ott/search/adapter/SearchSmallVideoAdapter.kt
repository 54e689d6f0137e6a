/*
 * Binds search results for one media kind, fixed by the type string given at construction, into
 * the caller's layout. The type decides which field becomes the title: seasonsName for series,
 * title for vod, and name for both live and liveevent. Each of those four types loads the same
 * poster field. Separately from type, an episode label is shown only for items whose templateModel
 * is TVSERIES, and hidden for all others.
 */
package com.zalsaro.ott.search.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.network.bean.search.SearchResultData
import com.zalsaro.ott.R

class SearchSmallVideoAdapter(
    layoutResId: Int,
    data: MutableList<SearchResultData.Content.SearchInfo>,
    val type: String
) : BaseQuickAdapter<SearchResultData.Content.SearchInfo, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SearchResultData.Content.SearchInfo) {
        val episode = holder.getView<TextView>(R.id.episode)
        // The title field depends on the kind of media listed
        when (type) {
            "series" -> {
                holder.setText(R.id.tv_title, item.seasonsName)
                holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
            }

            "vod" -> {
                holder.setText(R.id.tv_title, item.title)
                holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
            }

            "live" -> {
                holder.setText(R.id.tv_title, item.name)
                holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
            }

            "liveevent" -> {
                holder.setText(R.id.tv_title, item.name)
                holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
            }
        }
        if (item.templateModel == "TVSERIES") {
            episode.visible()
            // A series counts as complete when the updated count equals the total. With 24 of 24,
            // the label is the all-episodes string + 24 + the episode suffix; with 12 of 24, it is
            // the new-episode string + 12 + the suffix.
            if (item.episodeUpdated == item.episodeTotal) {
                episode.text =
                    context.getString(R.string.live_related_item_all_episode) + item.episodeTotal +
                            context.getString(R.string.live_related_item_episode)
            } else {
                episode.text =
                    context.getString(R.string.live_related_item_new_episode) + item.episodeUpdated +
                            context.getString(R.string.live_related_item_episode)
            }
        } else {
            // Hidden explicitly so that a recycled row bound earlier to a TVSERIES item does not
            // keep its episode label.
            episode.gone()
        }
    }
}
