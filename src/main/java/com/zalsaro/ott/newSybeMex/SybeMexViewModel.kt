/*
 * Holds watch-party playback state for a room and turns local changes into sync messages sent
 * through GroupChatController. A PlayerController must be set and the user and room LiveData must
 * hold values before buildSyncStatus returns anything or any send method transmits. Sends also
 * need syncEnabled. setPlaying sends only when the flag actually changes, and setSyncEnabled also
 * toggles the playlist state's autoPlayEnabled. The current media lives in MediaPlaylistState,
 * whose sort feeds the episode and status messages and whose continuePosition is set by seekTo.
 */
package com.zalsaro.ott.newSybeMex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.live.chatsdk.GroupChatController
import com.tellato.elrefen.base.MediaData
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.im.bean.BaseCustomMessage
import com.zalsaro.im.bean.watch_party.SyncEpisode
import com.zalsaro.im.bean.watch_party.SyncPause
import com.zalsaro.im.bean.watch_party.SyncPlay
import com.zalsaro.im.bean.watch_party.SyncPlayStatus
import com.zalsaro.im.bean.watch_party.SyncProgress
import com.zalsaro.network.bean.ErrorEvent
import com.zalsaro.network.bean.sybeMex.SybeMexRoom
import player.MediaPlaylistState

class SybeMexViewModel : ViewModel() {

    /**
     * 最后活动时间
     */
    private var lastActivityMillis = System.currentTimeMillis()

    /**
     * 获取从最后活动时间到现在的秒数
     */
    fun getElapsedSeconds(): Int = ((System.currentTimeMillis() - lastActivityMillis) / 1000).toInt()

    /**
     * 重置最后活动时间
     */
    fun resetActivityTime() {
        lastActivityMillis = System.currentTimeMillis()
    }

    /**
     * 播放器接口
     */
    interface PlayerController {
        fun play()
        fun pause()
        fun seek(timeMs: Long)
        fun getPosition(): Long
        fun getBufferPercent(): Int
        fun loadSource(url: String, headers: String)
        fun getQualityCode(): String
        fun loadUrl(url: String?): Unit
        fun isPlaying(): Boolean
    }

    /**
     * Null until setPlayer is called; until then most methods return early or do nothing.
     */
    private var player: PlayerController? = null
    private var syncEnabled = false
    private var playing = false
    private var paused = false
    private val mediaDataHolder = MediaPlaylistState()

    private var type: String = "vod"

    private val roomLiveData = MutableLiveData<SybeMexRoom>()
    fun getRoomLiveData(): MutableLiveData<SybeMexRoom> = roomLiveData

    private val userLiveData = MutableLiveData<ErrorEvent>()
    fun getUserLiveData(): MutableLiveData<ErrorEvent> = userLiveData

    /**
     * 构建同步状态值
     */
    fun buildSyncStatus(): SyncPlayStatus.Value? {
        // Returns null unless the user, the room and the player are all present.
        if (userLiveData.value == null) return null
        if (roomLiveData.value == null) return null
        val player = player ?: return null
        return SyncPlayStatus.Value().apply {
            // Missing media or a sort of 0 becomes an empty string through getSort.
            setSort(getSort()?.toString() ?: "")
            setQualityCode(player.getQualityCode())
            // Milliseconds are truncated to whole seconds, so 65,432 ms is sent as 65.
            setTime(player.getPosition() / 1000)
            val isPlaying = player.isPlaying()
            // The playing state is sent as the string "1" or "0", read live from the player.
            setPlaying(if (isPlaying) "1" else "0")
        }
    }

    fun getType(): String {
        return type
    }

    fun getSort(): Int? {
        // A sort of 0 counts as absent and yields null.
        return mediaDataHolder.currentMediaLive.value?.sort?.takeIf { it != 0 }
    }

    fun updateMediaData(mediaData: MediaData) {
        val oldValue = mediaDataHolder.currentMediaLive.value

        // Compares with equals and skips the write, so observers are not notified again for the
        // same media.
        if (oldValue == mediaData) {
            return
        }

        mediaDataHolder.currentMediaLive.value = mediaData
    }

    fun getMediaDataHolder(): MediaPlaylistState {
        return mediaDataHolder
    }

    fun getPlayer(): PlayerController? = player

    /**
     * 发送消息，targetMemberId 为目标成员
     */
    fun sendMessage(message: BaseCustomMessage<*>, targetMemberId: String? = null) {
        if (userLiveData.value == null) return
        if (roomLiveData.value == null) return
        if (player == null) return
        // The sender is stamped from the stored user info. targetMemberId is passed through as
        // given, including null.
        message.setMemberId(UserInfoUtils.userInfo().userInfo.memberId)
        message.setTargetMemberId(targetMemberId)
        GroupChatController.sendCustomMessage(message)
    }

    /**
     * 同步剧集切换
     */
    fun sendEpisodeSync(mediaData: MediaData) {
        if (userLiveData.value == null) return
        if (roomLiveData.value == null) return
        if (player == null) return
        val sort = mediaData.sort
        if (syncEnabled) {
            // The raw sort goes out as a string, so unlike buildSyncStatus a sort of 0 is sent as
            // "0".
            sendMessage(SyncEpisode().apply { setValue(SyncEpisode.Value().apply { setSort(sort.toString()) }) })
        }
    }

    /**
     * 同步播放/暂停状态
     */
    fun sendPlayPauseSync() {
        if (userLiveData.value == null) return
        if (roomLiveData.value == null) return
        if (player == null) return
        if (syncEnabled) {
            // The message is chosen from the stored playing flag, not from player.isPlaying().
            if (playing) {
                sendMessage(SyncPlay())
            } else {
                sendMessage(SyncPause())
            }
        }
    }

    /**
     * 同步播放进度
     */
    fun sendProgressSync() {
        if (userLiveData.value == null) return
        if (roomLiveData.value == null) return
        val player = player ?: return
        if (syncEnabled) {
            sendMessage(SyncProgress().apply {
                setValue(SyncProgress.Value().apply {
                    // The position is truncated to whole seconds, as in buildSyncStatus.
                    setTime(player.getPosition() / 1000)
                })
            })
        }
    }

    fun setType(type: String) {
        this.type = type
    }

    fun setPlayer(player: PlayerController?) {
        this.player = player
    }

    fun isSyncEnabled(): Boolean = syncEnabled

    fun setPlaying(playing: Boolean) {
        // Deduplicates the flag: calling with true twice sends only one SyncPlay.
        if (this.playing == playing) return
        this.playing = playing
        sendPlayPauseSync()
    }

    fun setSyncEnabled(enabled: Boolean) {
        syncEnabled = enabled
        // Auto-play in the playlist state is tied to whether sync is on.
        mediaDataHolder.autoPlayEnabled = enabled
    }

    fun setEpisodeUrl(url: String?) {
        this.episodeUrl = url
        // The URL is stored even with no player; it is loaded only if a player is set.
        player?.loadUrl(url)
    }

    private var episodeUrl: String? = null

    fun setPaused(paused: Boolean) {
        this.paused = paused
        if (paused) player?.play() else player?.pause()
    }

    fun seekTo(positionMs: Long) {
        player?.seek(positionMs)
        // Records the position in milliseconds on the current media. With no current media, only
        // the seek happens.
        mediaDataHolder.currentMediaLive.value?.continuePosition = positionMs
    }
}
