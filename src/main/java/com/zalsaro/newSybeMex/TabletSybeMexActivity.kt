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

    private var pollJob: Job? = null
    private var roomNo: String? = null
    private var contentId: String = ""
    private var sortNumber: Int? = null

    private val sybeMexVm: SybeMexViewModel by lazy { ViewModelProvider(this)[SybeMexViewModel::class.java] }

    /**
     * Closing the screen also removes its task, so it does not stay in recents, including a task
     * left behind by picture-in-picture.
     */
    override fun finish() {
        finishAndRemoveTask()
    }

    /**
     * Finishes only if the activity is not at least STARTED, as when a picture-in-picture window
     * was dismissed rather than expanded.
     */
    private fun finishIfNotStarted() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            finish()
        }
    }

    private val userNames = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    /**
     * A null or empty sig is ignored so the stored sig is kept.
     */
    private fun setUserSig(userSig: String?) {
        if (userSig.isNullOrEmpty()) return
        val userInfo = UserInfoUtils.userInfo()
        userInfo.userInfo?.userSig = userSig
        UserInfoUtils.saveUserInfo(userInfo)
    }

    override fun provideContentViewId(): Int = R.layout.tablet_activity_new_watch_party

    /**
     * A new intent may carry a different room or content, so the screen is rebuilt from it instead
     * of patching state.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        recreate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1009 && !isSignIn(this)) {
            joinOrCreateRoom()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is set before super.onCreate so the first inflation already uses it; the
        // check avoids setting it again when it is already on.
        if (delegate.localNightMode != AppCompatDelegate.MODE_NIGHT_YES) delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        super.onCreate(savedInstanceState)

        contentId = intent.getStringExtra("contentId: String") ?: ""
        // A sort of zero or below becomes null, meaning no episode was chosen.
        val sort = intent.getIntExtra("sort: String", 0).takeIf { it > 0 }
        sortNumber = sort
        roomNo = intent.getStringExtra("roomNo: String?")
        // Sync is enabled only when no room number was passed, i.e. this screen creates the room;
        // joiners get the reduced controls below.
        sybeMexVm.syncEnabled = roomNo == null
        if (sybeMexVm.syncEnabled) {
            if(sortNumber!=null && sortNumber!!>0) {
                sybeMexVm.mediaType = "series"
            }else{
                sybeMexVm.mediaType = "vod"
            }
        }

        val dataBinding = getDataBinding()
        dataBinding.playerView.apply {
            lifecycle.addObserver(this)
            // Held weakly so this activity never keeps a released player alive; a null player
            // clears the reference.
            setOnPlayerChangeListener { player ->
                playerRef = player?.let { WeakReference(it) }
            }
            if (!sybeMexVm.syncEnabled) {
                playerViewState.setScheduleVisible(false)
                playerViewState.setDownloadVisible(false)
                playerViewState.setCastVisible(false)
                playerViewState.setShareVisible(false)
                playerViewState.setPipVisible(false)
            }
            setOnHintCallbackListener {
                when (it) {
                    HintType.LOGIN -> {
                        isSignIn(this@TabletSybeMexActivity)
                    }
                    else -> {}
                }
            }
            setOnPlayingChangedListener { isPlaying ->
                sybeMexVm.syncPlaying = isPlaying
            }
            setOnOnUserSeekListener {
                // A user seek pushes the new progress to the room.
                sybeMexVm.sendProgress()
            }
        }

        sybeMexVm.player = object : SybeMexViewModel.PlayerController {
            override fun loadUrl(url: String?) {

            }

            override fun loadUrlWithType(message: String, avatar: String) {
                dataBinding.playerView.barrageManagerView.addBarrage(message)
            }

            override fun getQualityCode(): String {
                return dataBinding.playerView.mediaData?.currentQuality?.qualityName ?: ""
            }

            override fun pause() {
                dataBinding.playerView.pause()
            }

            override fun play() {
                dataBinding.playerView.resume()
            }

            override fun getPosition(): Long {
                return dataBinding.playerView.contentProgress.toLong()
            }

            // Returns whole seconds of accumulated playing time, truncated: 90500 ms gives 90.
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
        }

        supportFragmentManager.j()
            .u(R.id.infoContainer, EpisodeListFragment::class.java, null)
            .u(R.id.chatContainer, ChatFragment::class.java, null)
            .j()

        if (isSignIn(this)) joinOrCreateRoom()

        // Registered in onCreate and removed in onDestroy so the listener does not outlive the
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
        // Posted so the check runs after this callback returns, once the lifecycle state is
        // updated.
        if (!isInPictureInPictureMode) getDataBinding().root.post { finishIfNotStarted() }
    }

    private var playerRef: WeakReference<VideoPlayer>? = null
    private var progressMs: Long = 0L
    private val playerListener: PlayEventListener = object : PlayEventListener {
        override fun onPlayEvent(player: VideoPlayer, playEvent: PlayEvent) {
            // Events from any other player are ignored.
            if (playerRef?.get() == player) {
                when (playEvent) {
                    is PlaySegmentEvent -> {
                        // Play records are sent only once a room exists; segment time is sent in
                        // whole seconds, so 2500 ms becomes 2.
                        progressMs += playEvent.playingTime
                        sybeMexVm.roomLiveData.value?.roomNo?.let { roomNo ->
                            WatchPartyRoomViewModel().playRecord(
                                roomNo,
                                playEvent.playInfo.playCode.orEmpty(),
                                contentId,
                                sybeMexVm.defaultType,
                                (sybeMexVm.currentSort ?: 1).toString(),
                                (playEvent.playingTime / 1000).toInt()
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun joinOrCreateRoom() {
        // No second request while one is running or once a room is already known.
        if (pollJob?.isActive == true) return
        val room = sybeMexVm.roomLiveData.value
        if (room != null) return
        val userInfo = UserInfoUtils.userInfo()

        // A room number from the intent means join that room; otherwise a new room is created for
        // this content.
        pollJob = roomNo?.let {
            viewModel.fetchRoomDetail(it)
        } ?: viewModel.createRoom(userInfo.userInfo.nickName, contentId, defaultType = sybeMexVm.defaultType, currentSort = sortNumber)
    }

    override fun startObserve() {
        viewModel.createdRoom.observe(this) {
            if (it == null) return@observe
            // The sig is stored before the room is published so room observers see it.
            setUserSig(it.sybeMexRoom?.userSig)
            sybeMexVm.roomLiveData.value = it.sybeMexRoom
        }

        viewModel.roomDetail.observe(this) {
            if (it == null) return@observe
            setUserSig(it.sybeMexRoom?.userSig)
            sybeMexVm.roomLiveData.value = it.sybeMexRoom
        }

        sybeMexVm.roomLiveData.observe(this) {
            it ?: return@observe

            // The room's asset replaces the launch content id; a missing asset gives an empty id.
            contentId = it.assetId?:""
            it.contentInfo?.run {
                // Series when the content has at least one episode, otherwise vod.
                if (episodes != null && !episodes.isNullOrEmpty()) {
                    sybeMexVm.mediaType = "series"
                }else{
                    sybeMexVm.mediaType = "vod"
                }
                sybeMexVm.memberLiveData.value = VodDetailsMapper.toVodPlayInfo(this)?.also {
                    // Playback starts at 0, paused and not fullscreen; playSort falls back to "0"
                    // without a sort.
                    this.playSort = (sortNumber?:0).toString()
                    it.setStartPosition(0)
                    it.setAutoPlay(false)
                    it.setFullScreen(false)
                }
            }
        }

        sybeMexVm.memberLiveData.observe(this) {
            it ?: return@observe
            if (it.isSeries()) {
                val list = it.getContentInfo()?.episodes?.map { itt ->
                    EpisodeMediaData(itt,contentId).also { data ->
                        data.contentStartTime = itt.titleDuration * 1000L
                        data.contentEndTime = itt.endDuration * 1000L
                        data.barrageType = BarrageType.REAL_TIME
                        data.supportAD = it.isSupportAD()
                        data.supportPreview = it.isSupportPreview()
                        data.previewTime = UserInfoUtils.getVodDuration()
                    }
                }
                if (list != null) {
                    sybeMexVm.mediaDataHolder.mediaList().value = list
                    // The episode index must be within the built list.
                    sybeMexVm.mediaDataHolder.currentMedia().value = list[it.getEpisodeIndex()]
                } else {
                    sybeMexVm.mediaDataHolder.mediaList().value = null
                    sybeMexVm.mediaDataHolder.currentMedia().value = null
                }
                dataBinding.playerView.setPlayList(sybeMexVm.mediaDataHolder)
            } else {
                // Ensures a non-null content id for CMSMediaData.
                if (it.getContentId().isNullOrEmpty()) it.setContentId("")
                val info = CMSMediaData(
                    it.getContentId(),
                    "vod",
                    "vod",
                    null,
                    contentId
                )
                info.contentStartTime = it.getContentInfo().titleDuration * 1000L
                info.contentEndTime = it.getContentInfo().endDuration * 1000L
                info.barrageType = BarrageType.REAL_TIME
                info.supportAD = it.isSupportAD()
                info.supportPreview = it.isSupportPreview()
                info.resourceName = it.getName() ?: ""
                info.previewTime = UserInfoUtils.getVodDuration()
                info.settingInfo = SettingInfo()
                it.getContentInfo().tracks?.forEach { tarck ->
                    info.settingInfo?.audioTracksList?.add(AudioTracks(tarck.trackSn, tarck.description))
                }
                it.getContentInfo().captions?.forEach { ccc ->
                    info.settingInfo?.subtitleList?.add(Subtitle(ccc.languageCode, ccc.url))
                }
                // The episode list is cleared so a single vod never shows a previous series.
                sybeMexVm.mediaDataHolder.mediaList().value = null
                sybeMexVm.mediaDataHolder.currentMedia().value = info
            }
        }

        sybeMexVm.mediaDataHolder.currentMedia().observe(this) {
            it ?: return@observe

            // The current playback is stopped before new media is set, then started again.
            dataBinding.playerView.stop()
            dataBinding.playerView.setMediaData(it)
            dataBinding.playerView.start()

            // Every media change is sent to the room so other members switch too.
            sybeMexVm.sendEpisodeSync(it)
        }
    }


    override fun initVM(): WatchPartyRoomViewModel {
        return ViewModelProvider(this).get(WatchPartyRoomViewModel::class.java)
    }

}
