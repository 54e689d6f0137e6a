/*
 * Builds a fresh ErrorEvent from a VodDetailsData.ContentInfo in a single static call, so no state
 * is kept between conversions. It first copies the content's own fields, then sets a product id
 * depending on the ads list. For content with episodes it picks the episode whose sort matches
 * playSort and overwrites the name and content id with that episode's. Finally it chooses a
 * template type and normalizes the play progress string.
 */
package app.vod

import com.zalsaro.common.expand.viewExpand.toIntNotEmpty
import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.bean.ErrorEvent
import com.zalsaro.network.bean.VodDetailsData

class VodDetailMapper {
    companion object {

        fun convert(
            contentInfo: VodDetailsData.ContentInfo
        ): ErrorEvent {

            val errorEvent = ErrorEvent()
            contentInfo.let {
                errorEvent.setContentInfo(it)
                errorEvent.setContentId(it.contentId)
                errorEvent.setName(it.name)
                errorEvent.setGuid(it.guid)
                errorEvent.setDuration(it.duration.toString())
                errorEvent.setPreview(it.isPreview)
                errorEvent.setPlaySort(it.playSort.toIntNotEmpty())
                errorEvent.setPoster(it.poster)
                errorEvent.setDescription(it.description)

                // Apply the product id for each ad until one with num 0 and no ad content, or one with num 3
                val adsList: MutableList<VodDetailsData.ContentInfo.Ads> = ArrayList()
                // When the source list is null, setAdsList is never called and the copy stays
                // empty, so the loop below does nothing and no product id is set.
                if (it.adsList != null) {
                    adsList.addAll(it.adsList)
                    errorEvent.setAdsList(adsList)
                }
                // The product id is set again on each ad before the stop condition is met, and
                // never if the first ad stops the loop. For example, nums [1, 3] set it once,
                // while [3, 1] never set it.
                for (index in adsList.indices) {
                    if ((adsList[index].num == 0 && adsList[index].ads.isNullOrEmpty()) || adsList[index].num == 3)
                        break
                    if (it.productId.isNotEmpty()) {
                        errorEvent.setProductId(it.productId)
                    }
                }
                val nfsp = it.isAds
                if (nfsp == "Y") {
                    errorEvent.setAds(true)
                }
                // Only the exact string "Y" turns the lock on; "y" or null leave it false.
                errorEvent.setParentLock(it.isParentLock == "Y")
                val playSort = it.playSort
                val episodes = it.episodes
                if (!episodes.isNullOrEmpty()) {
                    errorEvent.setEpisodic(true)
                    // The index stays 0 (the first episode) when playSort is empty, unparseable,
                    // not positive, or matches no sort. For example, playSort "5" with sorts [1,
                    // 2, 5] gives index 2.
                    var episode_video_2 = 0
                        if (playSort?.isNotEmpty() == true) {
                            try {
                                val playSort_= Integer.parseInt(playSort)
                                if(playSort_ > 0 ){
                                    val findEpisodesData = episodes.withIndex().find { episode ->
                                        episode.value.sort == playSort_
                                    }
                                    episode_video_2 = findEpisodesData?.index ?: 0
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    errorEvent.setCurrentEpisode(episode_video_2)
                        // This keeps the index below episodes.size before the list is read.
                        if (errorEvent.getCurrentEpisode() >= episodes.size) {
                            errorEvent.setCurrentEpisode(episodes.size - 1)
                        }
                    val info = episodes[errorEvent.getCurrentEpisode()]
                        errorEvent.setName(info.name)
                        errorEvent.setDuration(it.duration.toString())
                        errorEvent.setContentId(info.contentId)

                }
                // Non-episodic content always stays MOVIES, whatever templateModel says. The
                // VARIETY and TVSERIES checks are case-insensitive.
                var templateType = "MOVIES"
                errorEvent.setTemplateType(templateType)
                if (it.templateModel.equals("VARIETY", ignoreCase = true)
                    && errorEvent.isEpisodic()
                ) {
                    templateType = "VARIETY"
                    errorEvent.setTemplateType(templateType)
                }
                if (it.templateModel.equals("TVSERIES", ignoreCase = true)
                    && errorEvent.isEpisodic()
                ) {
                    templateType = "TVSERIES"
                    errorEvent.setTemplateType(templateType)
                }
                // Progress starts at "0" and only a positive integer part replaces it. "12.5" is
                // cut to "12" and then restored to "12.5", "0.0" ends as "0", "30" stays "30", and
                // "-3" stays "0". A non-numeric integer part makes toInt throw.
                errorEvent.setPlayProgress("0")
                if (it.playProgress != null && it.playProgress.isNotEmpty()) {
                    var playProgressStr = it.playProgress
                    if (playProgressStr.contains(".")) {
                        playProgressStr = it.playProgress.substring(
                            0, it.playProgress.indexOf("."))
                        errorEvent.setPlayProgress(playProgressStr)
                    }
                    if (playProgressStr.toInt() > 0){
                        errorEvent.setPlayProgress(it.playProgress)
                    }
                }
                // These log lines record the final progress and the chosen episode index.
                LogUtil.e("playProgress", "" + errorEvent.getPlayProgress())
                LogUtil.e("CurrentEpisode", "" + errorEvent.getCurrentEpisode())
            }

            return errorEvent
        }
    }
}
