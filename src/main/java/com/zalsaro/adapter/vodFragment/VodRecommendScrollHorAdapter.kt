/*
 * Fills horizontal recommendation cards from RContent items. Each card gets a poster, an optional
 * title, a corner mark and, for TV series, an episode label. The poster shape and the title flag
 * are fixed when the adapter is built, so every card in one adapter uses the same poster shape and
 * title setting.
 */
package com.zalsaro.adapter.vodFragment

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.views.MarkedImageView
import com.zalsaro.home.R
import com.zalsaro.network.bean.HomeMenuRecommend

class VodRecommendScrollHorAdapter(
    layoutResId: Int,
    data: MutableList<HomeMenuRecommend.Menu.Recommend.RContent>,
    private val useVerticalPoster: Boolean,
    private val showTitle : Boolean
) :
    BaseQuickAdapter<HomeMenuRecommend.Menu.Recommend.RContent, BaseViewHolder>(
        layoutResId,
        data
    ) {
    override fun convert(
        helper: BaseViewHolder,
        item: HomeMenuRecommend.Menu.Recommend.RContent
    ) {

        val itemBanner = helper.getView<MarkedImageView>(R.id.poster)
        val episodeTextView = helper.getView<TextView>(R.id.episode)

        helper.setText(R.id.tv_title, item.title)
        helper.setVisible(R.id.tv_title, showTitle)

        // The placeholder and the URL are picked as a pair: vPoster goes with the 948x1332
        // placeholder, and poster goes with the 1500x840 one.
        val placeholderResId: Int
        val imageUrl: String?

        if (useVerticalPoster) {
            placeholderResId = R.drawable.placeholder_banner_948x1332
            imageUrl = item.vPoster
        } else {
            placeholderResId = R.drawable.placeholder_banner_1500x840
            imageUrl = item.poster
        }

        itemBanner.markPosition = item.markPosition
        itemBanner.setPosterUrl(imageUrl, placeholderResId)
        itemBanner.markUrl = item.markUrl

        if (item.templateModel == "TVSERIES") {
            episodeTextView.visible()
            // Example: with 24 of 24 episodes updated, the label is the all-episodes string, then
            // 24, then the episode suffix. With 10 of 24, it is the new-episode string, then 10,
            // then the suffix.
            if (item.episodeUpdated == item.episodeTotal) {
                episodeTextView.text = context.getString(R.string.live_related_item_all_episode) + item.episodeTotal + context.getString(R.string.live_related_item_episode)
            } else {
                episodeTextView.text = context.getString(R.string.live_related_item_new_episode) + item.episodeUpdated + context.getString(R.string.live_related_item_episode)
            }
        } else {
            // Rows are recycled, so hiding the label here keeps a non-series item from showing a
            // label left over from a previous series item.
            episodeTextView.gone()
        }
    }
}
