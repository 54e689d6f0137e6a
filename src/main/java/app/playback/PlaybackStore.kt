/*
 * Holds observable playback state: playlist, current item, progress, duration, audio tracks,
 * events, volume, speed and repeat mode. Volume starts at 50, speed at 1 and repeat mode at 1. It
 * also keeps a map of resume positions per item id. PlayerManager observes some of these fields.
 */
package app.playback

import androidx.lifecycle.MutableLiveData
import app.media.DistinctLiveData
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.cast.bean.framework.MediaItem
import app.state.PlaybackEvent

class PlaybackStore {
    /**
     * 播放列表
     */
    val playlist = MutableLiveData<ArrayList<MediaItem>?>(null)

    /**
     * 当前项目
     */
    val currentItem = MutableLiveData<MediaItem?>(null)

    /**
     * 播放进度
     */
    val position = DistinctLiveData<Long?>(null)

    /**
     * 视频时长
     */
    val duration = DistinctLiveData<Long?>(null)

    /**
     * 音轨信息
     */
    val audioTracks = DistinctLiveData<List<AudioTracks>?>(null)

    /**
     * 播放事件
     */
    val playbackEvent = DistinctLiveData<PlaybackEvent?>(null)

    /**
     * 音量
     */
    val volume = DistinctLiveData<Int?>(50)

    /**
     * 播放速度
     */
    val speed = DistinctLiveData<Float?>(1f)

    /**
     * 重复模式
     */
    val repeatMode = DistinctLiveData<Int?>(1)

    /**
     * Keyed by item id; a value may be null, but a null id is never stored.
     */
    val resumePositions = HashMap<String, Long?>()

    /**
     * This is a linear scan that returns the first item whose contentId equals the argument. A
     * null argument can match an item with a null contentId, and with no playlist it returns null.
     */
    fun findItemByContentId(contentId: String?): MediaItem? {
        // 获取当前的播放列表
        val currentPlaylist = playlist.value ?: return null

        // 遍历播放列表，查找匹配的 MediaItem
        for (item in currentPlaylist) {
            if (item.contentId == contentId) {
                return item // 找到匹配项，返回该 MediaItem
            }
        }

        return null // 如果没有找到，返回 null
    }

    /**
     * Restores the same values the fields start with; resumePositions is left untouched.
     */
    fun reset() {
        playlist.setValue(null)
        currentItem.setValue(null)
        position.setValue(null)
        duration.setValue(null)
        audioTracks.setValue(null)
        playbackEvent.setValue(null)
        volume.setValue(50)
        speed.setValue(1f)
        repeatMode.setValue(1)
    }

    fun putResumePosition(itemId: String?, resumePosition: Long?) {
        if (itemId == null) return
        // 将播放位置存入 HashMap
        resumePositions[itemId] = resumePosition
    }

}
