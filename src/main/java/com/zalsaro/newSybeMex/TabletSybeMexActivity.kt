/*
 * Runs a shared-viewing room screen: it reads a content id, an episode sort and an optional room
 * number from the launching intent, then joins that room or creates a new one once the user is
 * signed in. Room data flows in one direction: the created-room or room-detail LiveData of
 * viewModel feeds the room LiveData of sybeMexVm, which is mapped into member details, which
 * become media data in the media holder, which finally drives the player view. The player view is
 * wired back into sybeMexVm through a PlayerController object, so the view model can play, pause,
 * seek, read the position and show chat messages. Playback segment events from PlayAnalytics for
 * the current player add to a watch-time total and are reported as play records for the room.
 */
package com.zalsaro.newSybeMex

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.SettingInfo
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.ext.sdmc.EpisodeMediaData
import com.tellato.elrefen.player.elreFen.playerView.base.BarrageType
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.home.R
import analytics.play.PlayAnalytics
import analytics.play.PlayEvent
import analytics.play.PlayEventListener
import analytics.play.PlaySegmentEvent
import app.databinding.PlayerLayoutBinding
import app.search.mapper.VodDetailsMapper
import viewmodel.WatchPartyRoomViewModel
import app.vod.ui.EpisodeListFragment
import player.VideoPlayer
import player.state2.HintType
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job

@Route(path = "/tablet/ott/SybeMex")
class TabletSybeMexActivity : BaseVMActivity<WatchPartyRoomViewModel, PlayerLayoutBinding>() {

    companion object {
    }

    /**
     * Holds the in-flight join or create request; joinOrCreateRoom returns early while it is
     * active, so repeated sign-in results do not send duplicate requests.
     */
    private var pollJob: Job? = null
    /**
     * A null value means this device creates the room; it also decides whether sync is enabled in
     * onCreate.
     */
    private var roomNo: String? = null
    private var contentId: String = ""
    /**
     * Only positive sorts are kept; a missing or zero extra leaves it null, which createRoom
     * receives as playSort.
     */
    private var sortNumber: Int? = null

    /**
     * A second, activity-scoped view model, separate from viewModel, which initVM supplies.
     */
    private val sybeMexVm: SybeMexViewModel by lazy { ViewModelProvider(this)[SybeMexViewModel::class.java] }

    /**
     * Every close goes through finishAndRemoveTask, so the task leaves the recents list along with
     * the activity, including after picture-in-picture.
     */
    override fun finish() {
        finishAndRemoveTask()
    }

    /**
     * Called after picture-in-picture ends; if the activity has not come back to at least STARTED,
     * the window was dismissed rather than expanded, and the screen closes.
     */
    private fun finishIfNotStarted() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            finish()
        }
    }

    private val userNames = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    /**
     * A null or empty sig is ignored so a stored sig is not wiped; otherwise the sig is written
     * into the stored user info and saved again.
     */
    private fun setUserSig(userSig: String?) {
        if (userSig.isNullOrEmpty()) return
        val userInfo = UserInfoUtils.userInfo()
        userInfo.userInfo?.userSig = userSig
        UserInfoUtils.saveUserInfo(userInfo)
    }

    override fun provideContentViewId(): Int = R.layout.tablet_activity_new_watch_party

    /**
     * The room is cleared before recreate because sybeMexVm survives recreation; a stale room
     * would make joinOrCreateRoom return before reading the new intent's room number.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        sybeMexVm.getRoomLiveData().value = null
        recreate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Resumes the room flow that onCreate skipped for a signed-out user, once request 1009
        // returns OK and the user is signed in.
        if (resultCode == Activity.RESULT_OK && requestCode == 1009 && isSignIn()) {
            joinOrCreateRoom()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is forced before super.onCreate so the first inflation already uses the dark
        // theme; the check avoids setting it again when it is already on.
        if (delegate.localNightMode != AppCompatDelegate.MODE_NIGHT_YES) delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        super.onCreate(savedInstanceState)

        contentId = intent.getStringExtra("contentId: String") ?: ""
        // getIntExtra defaults to 0, and takeIf turns 0 or negative values into null; for example
        // 3 stays 3 and -1 becomes null.
        val sort = intent.getIntExtra("sort: String", 0).takeIf { it > 0 }
        sortNumber = sort
        roomNo = intent.getStringExtra("roomNo: String?")
        // Sync is enabled only for the room creator; that side picks "series" for a positive sort
        // and "vod" otherwise, and a joiner takes the type from the room later.
        sybeMexVm.setSyncEnabled(roomNo == null)
        if (sybeMexVm.isSyncEnabled()) {
            if(sortNumber!=null && sortNumber!!>0) {
                sybeMexVm.setMediaType("series")
            }else{
                sybeMexVm.setMediaType("vod")
            }
        }

        val dataBinding = dataBinding
        dataBinding.playerView.apply {
            lifecycle.addObserver(this)
            // A weak reference lets playerListener match analytics events to this player without
            // keeping the player alive.
            setOnPlayerChangeListener { player ->
                playerRef = player?.let { WeakReference(it) }
            }
            // A joining member gets no progress, download, cast, share or picture-in-picture
            // controls.
            if (!sybeMexVm.isSyncEnabled()) {
                playerViewState.progressVisible = false
                playerViewState.downloadVisible = false
                playerViewState.castEnabled = false
                playerViewState.shareVisible = false
                playerViewState.pipEnabled = false
            }
            setOnHintCallbackListener {
                when (it) {
                    HintType.LOGIN -> {
                        isSignIn()
                    }
                    else -> {}
                }
            }
            // Play/pause changes and user seeks are forwarded so sybeMexVm can sync the room.
            setOnPlayingChangedListener { isPlaying ->
                sybeMexVm.setSyncPlaying(isPlaying)
            }
            setOnOnUserSeekListener {
                sybeMexVm.sendProgress()
            }
        }

        // This bridge is the only way sybeMexVm reaches the player view; each call goes straight
        // to dataBinding.playerView.
        sybeMexVm.setPlayer(object : SybeMexViewModel.PlayerController {
            override fun loadUrl(url: String?) {

            }

            // Chat messages are shown as real-time barrage text on the player.
            override fun loadUrlWithType(message: String, avatar: String) {
                dataBinding.playerView.barrageManagerView.sendRealTimeMessage(message)
            }

            override fun getQualityCode(): String {
                return dataBinding.playerView.mediaData?.currentQuality?.qualityName ?: ""
            }

            override fun pause() {
                dataBinding.playerView.pause()
            }

            override fun play() {
                dataBinding.playerView.play()
            }

            override fun getPosition(): Long {
                return dataBinding.playerView.contentProgress.toLong()
            }

            // Refreshes the analytics session for the current player, then returns the accumulated
            // watch time in whole seconds; for example 95,400 ms gives 95.
            override fun getStatus(): Int {
                PlayAnalytics.getSession(playerRef?.get())?.updateSession(null)
                return (progressMs / 1000).toInt()
            }

            override fun isPlaying(): Boolean {
                return dataBinding.playerView.isPlaying()
            }

            override fun seek(position: Long) {
                dataBinding.playerView.seekTo(position)
            }
        })

        // Both fragments are created by class, with no arguments.
        supportFragmentManager.beginTransaction()
            .replace(R.id.infoContainer, EpisodeListFragment::class.java, null)
            .replace(R.id.chatContainer, ChatFragment::class.java, null)
            .commit()

        // A signed-out user waits for onActivityResult before any room request is made.
        if (isSignIn()) joinOrCreateRoom()

        // Registered here and removed in onDestroy, so the global listener does not outlive the
        // activity.
        PlayAnalytics.addListener(playerListener)
    }

    override fun onDestroy() {
        PlayAnalytics.removeListener(playerListener)
        super.onDestroy()
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Posting defers the lifecycle check until the state change after picture-in-picture has
        // been applied.
        if (!isInPictureInPictureMode) dataBinding.root.post { finishIfNotStarted() }
    }

    private var playerRef: WeakReference<VideoPlayer>? = null
    private var progressMs: Long = 0L
    private val playerListener: PlayEventListener = object : PlayEventListener {
        override fun onPlayEvent(player: VideoPlayer, playEvent: PlayEvent) {
            // Events from other players are ignored.
            if (playerRef?.get() == player) {
                when (playEvent) {
                    is PlaySegmentEvent -> {
                        // Each segment adds its playing time to the total, and a play record is
                        // sent only once a room is known; the sort defaults to 1 and the time is
                        // sent in whole seconds, so 12,500 ms becomes 12.
                        progressMs += playEvent.playingTime
                        sybeMexVm.getRoomLiveData().value?.roomNo?.let { roomNo ->
                            WatchPartyRoomViewModel().playRecord(
                                roomNo,
                                playEvent.playInfo.getPlayCode().orEmpty(),
                                contentId,
                                sybeMexVm.getDefaultType(),
                                (sybeMexVm.getCurrentSort() ?: 1).toString(),
                                (playEvent.playingTime / 1000).toInt()
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Returns early while a request is running or a room is already loaded; otherwise it joins the
     * given room or creates one.
     */
    private fun joinOrCreateRoom() {
        if (pollJob?.isActive == true) return
        val room = sybeMexVm.getRoomLiveData().value
        if (room != null) return
        val userInfo = UserInfoUtils.userInfo()

        pollJob = roomNo?.let {
            viewModel.getRoomDetail(it)
        } ?: viewModel.createRoom(userInfo.userInfo.nickName, contentId, type = sybeMexVm.getDefaultType(), playSort = sortNumber)
    }

    /**
     * Wires the chain room, then member details, then current media, then player; each stage skips
     * null values.
     */
    override fun startObserve() {
        viewModel.getCreatedRoom().observe(this) {
            if (it == null) return@observe
            setUserSig(it.sybeMexRoom?.userSig)
            sybeMexVm.getRoomLiveData().value = it.sybeMexRoom
        }

        viewModel.getRoomDetail().observe(this) {
            if (it == null) return@observe
            setUserSig(it.sybeMexRoom?.userSig)
            sybeMexVm.getRoomLiveData().value = it.sybeMexRoom
        }

        sybeMexVm.getRoomLiveData().observe(this) {
            it ?: return@observe

            // The room's asset id replaces the id from the intent, so later play records use the
            // room's content.
            contentId = it.assetId?:""
            it.contentInfo?.run {
                if (episodes != null && !episodes.isNullOrEmpty()) {
                    sybeMexVm.setMediaType("series")
                }else{
                    sybeMexVm.setMediaType("vod")
                }
                // The mapped details start at position 0 with autoplay and full screen off; the
                // content info's playSort is set from sortNumber, or 0 when it is null.
                sybeMexVm.getMemberLiveData().value = VodDetailsMapper.convert(this)?.also {
                    this.playSort = (sortNumber?:0).toString()
                    it.position = 0
                    it.autoPlay = false
                    it.fullScreen = false
                }
            }
        }

        sybeMexVm.getMemberLiveData().observe(this) {
            it ?: return@observe
            // Times are converted from seconds to milliseconds; for example a titleDuration of 90
            // becomes 90,000. The episodeIndex must fall inside the list.
            if (it.multiEpisode) {
                val list = it.contentInfo?.episodes?.map { itt ->
                    EpisodeMediaData(itt,contentId).also { data ->
                        data.contentStartTime = itt.titleDuration * 1000L
                        data.contentEndTime = itt.endDuration * 1000L
                        data.barrageType = BarrageType.REAL_TIME
                        data.supportAD = it.ads
                        data.supportPreview = it.preview
                        data.previewTime = UserInfoUtils.vodDuration
                    }
                }
                if (list != null) {
                    sybeMexVm.getMediaDataHolder().mediaListLive.value = ArrayList(list)
                    sybeMexVm.getMediaDataHolder().currentMediaLive.value = list[it.episodeIndex]
                } else {
                    sybeMexVm.getMediaDataHolder().mediaListLive.value = null
                    sybeMexVm.getMediaDataHolder().currentMediaLive.value = null
                }
                dataBinding.playerView.setPlayList(sybeMexVm.getMediaDataHolder())
            } else {
                // A single video needs a non-null contentInfo, which the non-null assertions below
                // assume.
                if (it.contentId.isNullOrEmpty()) it.contentId = ""
                val info = CMSMediaData(
                    it.contentId.orEmpty(),
                    "vod",
                    "vod",
                    null,
                    contentId
                )
                info.contentStartTime = it.contentInfo!!.titleDuration * 1000L
                info.contentEndTime = it.contentInfo!!.endDuration * 1000L
                info.barrageType = BarrageType.REAL_TIME
                info.supportAD = it.ads
                info.supportPreview = it.preview
                info.resourceName = it.name ?: ""
                info.previewTime = UserInfoUtils.vodDuration
                // A new SettingInfo is filled with the audio tracks and subtitles from the content
                // info.
                info.settingInfo = SettingInfo()
                it.contentInfo!!.tracks?.forEach { tarck ->
                    info.settingInfo.audioTracksList += AudioTracks(tarck.trackSn, tarck.description)
                }
                it.contentInfo!!.captions?.forEach { ccc ->
                    info.settingInfo.subtitleList += Subtitle(ccc.languageCode, ccc.url)
                }
                // Clearing the list leaves a single item with no playlist.
                sybeMexVm.getMediaDataHolder().mediaListLive.value = null
                sybeMexVm.getMediaDataHolder().currentMediaLive.value = info
            }
        }

        // Each new current media stops playback, loads and starts the new item, then sends an
        // episode sync so the other members follow.
        sybeMexVm.getMediaDataHolder().currentMediaLive.observe(this) {
            it ?: return@observe

            dataBinding.playerView.stop()
            dataBinding.playerView.setMediaData(it)
            dataBinding.playerView.startPlay()

            sybeMexVm.sendEpisodeSync(it)
        }
    }


    /**
     * Supplies viewModel, which handles the create-room and room-detail requests.
     */
    override fun initVM(): WatchPartyRoomViewModel {
        return ViewModelProvider(this).get(WatchPartyRoomViewModel::class.java)
    }

}
