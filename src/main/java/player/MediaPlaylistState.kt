/*
 * Holds the playlist and the current item as LiveData, steps through them and builds cast
 * MediaItems from them. findNextMedia finds the current item in the list by equality and returns
 * the item after it. hasNextMedia and playNextMedia both reuse that search, and playNextMedia
 * moves forward by setting currentMediaLive. Both builders copy the same fields, always with type
 * vod, the first subtitle or an empty one, and a copy of the audio tracks.
 */
package player

import androidx.lifecycle.MutableLiveData
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.cast.bean.framework.MediaItem
import com.tellato.elrefen.ext.sdmc.EpisodeMediaData

/**
 * 管理播放列表、当前播放项以及自动连播开关的辅助类。
 */
class MediaPlaylistState {

    /**
     * Both LiveData values start null until set; findNextMedia treats either null as having no
     * next item.
     */
    val mediaListLive = MutableLiveData<ArrayList<MediaData>>()
    /**
     * playNextMedia writes this through .value, which LiveData accepts only on the main thread.
     */
    val currentMediaLive = MutableLiveData<MediaData>()

    /**
     * Defaults to true.
     */
    var autoPlayEnabled: Boolean = true

    fun findNextMedia(): MediaData? {
        val list = mediaListLive.value ?: return null
        val current = currentMediaLive.value ?: return null
        if (list.isEmpty()) {
            return null
        }
        // Matching uses equals and the first equal entry wins: with the list [A, B, A] and current
        // A, the index is 0 and the next item is B.
        val currentIndex = list.withIndex().firstOrNull { it.value == current }?.index ?: return null
        val nextIndex = currentIndex + 1
        // The last item has no successor: in a 3-item list with current at index 2, the next index
        // is 3, outside the indices, so the result is null.
        return if (nextIndex in list.indices) list[nextIndex] else null
    }

    fun hasNextMedia(): Boolean {
        return findNextMedia() != null
    }

    /**
     * Returns false and leaves the current item unchanged when there is no next one.
     */
    fun playNextMedia(): Boolean {
        val nextMedia = findNextMedia() ?: return false
        currentMediaLive.value = nextMedia
        return true
    }

    /**
     * 根据当前播放中的[MediaData]构造对应的[MediaItem]。
     * 仅支持 [CMSMediaData] 类型，其他类型返回 null。
     */
    fun buildCurrentMediaItem(): MediaItem? {
        // A null current item makes the method return null.
        val currentMedia: MediaData? = currentMediaLive.value

        return currentMedia?.let { media ->
            if (media !is CMSMediaData) {
                // Any item that is not CMSMediaData yields null.
                return null.apply {
                    Throwable("only support CMSMediaData class,please check your code")
                }
            }

            // Fields come from the CMS item, and type is fixed to vod.
            return with(media) {

                // type is always vod. The three unnamed nulls fill the positional slots
                // between isHasVideoAd and startTime.
                val item = MediaItem(
                    assetId = authId,
                    contentId = contentId,
                    type = "vod",
                    name = resourceName,
                    poster = placeholderUrl,
                    isHasPreview = supportPreview,
                    isHasVideoAd = supportAD,
                    null,
                    null,
                    null,
                    startTime = startTime,
                    endTime = endTime,
                    subtitle = if (settingInfo.subtitleList.isNotEmpty()) {
                        // The first subtitle becomes the selected one; an empty list gets a
                        // default Subtitle instead.
                        settingInfo.subtitleList[0]
                    } else {
                        Subtitle()
                    },
                    subtitles = settingInfo.subtitleList,
                    audioTrack = settingInfo.audioTracksList.toMutableList()
                )
                return item
            }

        }
    }

    /**
     * 根据当前播放列表构造对应的[MediaItem]列表。
     * 仅支持 [EpisodeMediaData] 类型，其他类型不添加到列表中。
     */
    fun buildEpisodeMediaItems(): List<MediaItem> {
        // Builds a fresh list on each call. Entries that are not EpisodeMediaData are skipped, so
        // the result can be shorter than the playlist.
        val itemList = mutableListOf<MediaItem>()
        val mediaList = mediaListLive.value
        // A null playlist leaves the result empty.
        mediaList?.forEach { mediaData: MediaData ->
            if (mediaData is EpisodeMediaData) {
                val item = with(mediaData) {
                    MediaItem(
                        assetId = authId,
                        contentId = contentId,
                        type = "vod",
                        name = resourceName,
                        poster = placeholderUrl,
                        isHasPreview = supportPreview,
                        isHasVideoAd = supportAD,
                        null,
                        null,
                        null,
                        startTime = startTime,
                        endTime = endTime,
                        subtitle = if (settingInfo.subtitleList.isNotEmpty()) {
                            settingInfo.subtitleList[0]
                        } else {
                            Subtitle()
                        },
                        subtitles = settingInfo.subtitleList,
                        audioTrack = settingInfo.audioTracksList.toMutableList()
                    )
                }
                // Items keep the playlist order.
                itemList.add(item)
            }

        }

        return itemList
    }
}
