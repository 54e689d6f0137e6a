/*
 * Turns a VOD ContentInfo into an ErrorEvent in one stateless companion call. Basic fields are
 * copied first. The ads list then decides whether productId is copied, and Y flags become
 * booleans. A multi-episode item takes its name and contentId from the episode that matches
 * playSort. Template types are then added, and play progress is cut to a whole-number string.
 */
package app.search.mapper

import com.zalsaro.common.expand.viewExpand.toIntNotEmpty
import com.zalsaro.network.bean.ErrorEvent
import com.zalsaro.network.bean.VodDetailsData

class VodDetailsMapper {
    companion object {
        fun convert(contentInfo: VodDetailsData.ContentInfo): ErrorEvent {
            val event = ErrorEvent()
            event.contentInfo = contentInfo
            event.contentId = contentInfo.contentId
            event.name = contentInfo.name
            event.guid = contentInfo.guid
            event.duration = contentInfo.duration.toString()
            event.preview = contentInfo.isPreview
            event.playSort = contentInfo.playSort.toIntNotEmpty()
            event.poster = contentInfo.poster
            event.description = contentInfo.description
            // The source ads are copied into a new list, and event.adsList is set only when the
            // source list is non-null.
            val adsList = mutableListOf<VodDetailsData.ContentInfo.Ads>()
            contentInfo.adsList?.let { list ->
                adsList.addAll(list)
                event.adsList = adsList
            }

            // Only the first entry decides: num 0 with no ads, or num 3, stops the loop, and
            // anything else copies productId. For example, nums [1, 3] copy it, while [3] or an
            // empty list do not.
            for (i in adsList.indices) {
                if (adsList[i].num == 0 && adsList[i].ads.isNullOrEmpty()) {
                    break
                }
                if (adsList[i].num == 3) {
                    break
                }
                if (contentInfo.productId.isNotEmpty()) {
                    event.productId = contentInfo.productId
                }
            }
            // ads is only ever set to true here, but parentLock is always assigned.
            if (contentInfo.isAds == "Y") event.ads = true
            event.parentLock = contentInfo.isParentLock == "Y"

            val sort = contentInfo.playSort
            val episodes = contentInfo.episodes
            if (!episodes.isNullOrEmpty()) {
                event.multiEpisode = true
                // The first episode is the default, and index stays 0 when sort is non-numeric
                // (logged), 0 or below, or matches no episode.
                var index = 0
                if (!sort.isNullOrEmpty()) {
                    try {
                        val intSort = sort.toInt()
                        //找到sort值对应的集，
                        if (intSort > 0) {
                            for ((i, episode) in episodes.withIndex()) {
                                if (episode.sort == intSort) {
                                    index = i
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                event.episodeIndex = index
                if (event.episodeIndex >= episodes.size) {
                    event.episodeIndex = episodes.size - 1
                }
                // The chosen episode overrides name and contentId, while duration stays the whole
                // item's.
                val ep = episodes[event.episodeIndex]
                event.name = ep.name
                event.duration = contentInfo.duration.toString()
                event.contentId = ep.contentId
            }
            //变种类型
            event.addTemplateType("MOVIES")
            //综艺
            if (contentInfo.templateModel.equals(
                    "VARIETY", true,
                ) && event.multiEpisode
            ) {
                // Reached only for multi-episode items whose templateModel equals VARIETY ignoring
                // case, so a single-episode one keeps just MOVIES.
                event.addTemplateType("VARIETY")
            }
            //剧集
            if (contentInfo.templateModel.equals(
                    "TVSERIES", true,
                ) && event.multiEpisode
            ) {
                // Same rule as VARIETY, so "tvseries" with episodes gives MOVIES plus TVSERIES.
                event.addTemplateType("TVSERIES")
            }
            // A decimal keeps its integer part, so "125.7" becomes "125". A dotless value must
            // parse as an Int and is kept only above 0, so "-5" stays "0".
            event.playProgress = "0"
            if (!contentInfo.playProgress.isNullOrEmpty()) {
                if (contentInfo.playProgress.contains(".")) {
                    val indexProgress = contentInfo.playProgress.indexOf(".")
                    val progress =
                        contentInfo.playProgress.substring(0, indexProgress)
                    event.playProgress = progress
                } else if (contentInfo.playProgress.toInt() > 0) {
                    event.playProgress = contentInfo.playProgress
                }
            }
            return event
        }
    }
}
