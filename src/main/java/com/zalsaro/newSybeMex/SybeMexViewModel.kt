/*
 * Keeps the watch-party sync state for one player screen: room and member LiveData, an attached
 * PlayerController and the current media holder. The three send methods return early unless member
 * and room values exist, a player is attached and sync is enabled. sendMessage stamps the sender
 * and an optional target on the message, then hands it to GroupChatController. Playback commands
 * such as play, pause, seek and URL loads are passed to the player only once setPlayer has
 * attached one.
 */
package com.zalsaro.newSybeMex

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
    private var playRequested: Boolean = false
    private var currentUrl: String? = null
    /**
     * Starts as "vod" from getDefaultType and changes only through setMediaType.
     */
    private var mediaType: String = getDefaultType()

    /**
     * getPosition is treated as milliseconds, because sendProgress and createPlayStatus divide it
     * by 1000 to send whole seconds.
     */
    interface PlayerController {
        fun play()
        fun pause()
        fun seek(positionMs: Long)
        fun getPosition(): Long
        fun isPlaying(): Boolean
        fun getQualityCode(): String
        fun getStatus(): Int
        fun loadUrl(url: String?)
        fun loadUrlWithType(url: String,type: String)
    }

    //同步进度是否启用
    private var syncEnabled = false

    /**
     * Stays null until setPlayer runs; while it is null, every send method and createPlayStatus
     * return without doing anything.
     */
    private var player: PlayerController? = null

    private val roomLiveData = MutableLiveData<SybeMexRoom>()
    private val memberLiveData = MutableLiveData<ErrorEvent>()

    //媒体数据
    private val mediaDataHolder = MediaPlaylistState()
    /**
     * Holds the last play state given to setSyncPlaying, and it decides whether sendPlayState
     * sends SyncPlay or SyncPause.
     */
    private var syncPlaying = false
    /**
     * getElapsedSeconds measures from this moment, and resetStartTime moves it to the current
     * time.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()

    fun getMediaDataHolder(): MediaPlaylistState {
        return mediaDataHolder
    }

    fun getPlayer(): PlayerController? {
        return player
    }

    fun getMemberLiveData(): MutableLiveData<ErrorEvent> {
        return memberLiveData
    }

    fun getRoomLiveData(): MutableLiveData<SybeMexRoom> {
        return roomLiveData
    }

    fun getCurrentSort(): Int? {
        // A sort of 0 counts as no episode, so sort 0 gives null and sort 3 gives 3.
        return mediaDataHolder.currentMediaLive.value?.sort?.takeIf { it != 0 }
    }

    fun isSyncEnabled(): Boolean {
        return syncEnabled
    }

    fun resetStartTime() {
        startTimeMillis = System.currentTimeMillis()
    }

    fun setMediaData(data: MediaData) {
        // Writing only when the value differs keeps observers from being notified again for an
        // equal item.
        if (mediaDataHolder.currentMediaLive.value == data) {
            return
        }
        mediaDataHolder.currentMediaLive.value = data
    }

    /**
     * This method does not check syncEnabled, so callers that must respect it check it themselves.
     * It changes the message object it is given.
     */
    fun sendMessage(baseCustomMessage: BaseCustomMessage<*>, targetMemberId: String? = null) {
        memberLiveData.value ?: return
        roomLiveData.value ?: return
        player ?: return
        baseCustomMessage.memberId = UserInfoUtils.userInfo().userInfo.memberId
        baseCustomMessage.targetMemberId = targetMemberId
        GroupChatController.sendCustomMessage(baseCustomMessage)
    }

    //发送换集同步
    fun sendEpisodeSync(data: MediaData) {
        memberLiveData.value ?: return
        roomLiveData.value ?: return
        player ?: return
        val episodeSort = data.sort
        // The guards repeat the checks in sendMessage, so an episode change sends nothing while
        // sync is off.
        if (syncEnabled) {
            sendMessage(SyncEpisode().apply {
                this.value = SyncEpisode.Value().apply {
                    this.setSort(episodeSort.toString())
                }
            })
        }
    }

    fun sendPlayState() {
        memberLiveData.value ?: return
        roomLiveData.value ?: return
        player ?: return
        if (syncEnabled) {
            sendMessage(if (syncPlaying) SyncPlay() else SyncPause())
        }
    }

    fun sendProgress() {
        memberLiveData.value ?: return
        roomLiveData.value ?: return
        val player = player ?: return
        if (syncEnabled) {
            sendMessage(SyncProgress().apply {
                this.value = SyncProgress.Value().apply {
                    // The position becomes whole seconds, so 65,400 ms is sent as 65.
                    this.setTime(player.getPosition() / 1000)
                }
            })
        }
    }

    fun setMediaType(type: String) {
        mediaType = type
    }

    fun setPlayer(controller: PlayerController?) {
        player = controller
    }

    fun setSyncPlaying(playing: Boolean) {
        // Repeated calls with the same value send nothing, so calling true twice produces one
        // SyncPlay.
        if (syncPlaying == playing) {
            return
        }
        syncPlaying = playing
        sendPlayState()
    }

    fun setSyncEnabled(enabled: Boolean) {
        syncEnabled = enabled
        // Sync and playlist auto-play are switched on and off together.
        mediaDataHolder.autoPlayEnabled = enabled
    }

    fun setPlayRequested(requested: Boolean) {
        // The flag is recorded even when no player is attached, and in that case the play or pause
        // call is skipped.
        playRequested = requested
        if (requested) {
            this.player?.play()
        } else {
            this.player?.pause()
        }
    }

    fun seekTo(position: Long) {
        this.player?.seek(position)
        // The position is also stored on the current media item, if there is one.
        mediaDataHolder.currentMediaLive.value?.continuePosition = position
    }

    fun setCurrentUrl(url: String?) {
        // The URL is kept even when no player is attached to load it.
        this.currentUrl = url
        this.player?.loadUrl(url)
    }

    fun getElapsedSeconds(): Int {
        // Integer division drops the remainder, so 90,500 ms since the start gives 90.
        return ((System.currentTimeMillis() - startTimeMillis) / 1000).toInt()
    }

    fun getDefaultType(): String {
        return "vod"
    }

    /**
     * Returns null unless member, room and player are all present. Sort becomes an empty string
     * when there is no sort or it is 0, and playing is "1" or "0".
     */
    fun createPlayStatus(): SyncPlayStatus.Value? {
        memberLiveData.value ?: return null
        roomLiveData.value ?: return null
        val player = player ?: return null
        return SyncPlayStatus.Value().apply {
            this.sort = getCurrentSort()?.toString() ?: ""
            this.qualityCode = player.getQualityCode()
            this.time = player.getPosition() / 1000
            this.playing = if (player.isPlaying()) "1" else "0"
        }
    }
}
