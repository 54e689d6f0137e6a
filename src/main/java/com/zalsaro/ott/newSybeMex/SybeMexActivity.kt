/*
 * Runs a watch-party room screen around one video player. After the login check passes, it either
 * creates a room or fetches an existing one through WatchPartyViewModel. Both results feed the
 * same room LiveData in SybeMexViewModel, which drives a chain of observers: room, then converted
 * details, then media data, then the player. That chain restarts playback and sends an episode
 * sync. Player commands reach the room logic through an injected PlayerController. A PlayAnalytics
 * listener, registered in onCreate and removed in onDestroy, adds up played milliseconds and
 * reports each segment.
 */
package com.zalsaro.ott.newSybeMex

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
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.SettingInfo
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.ext.sdmc.EpisodeMediaData
import com.tellato.elrefen.player.elreFen.playerView.base.BarrageType
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import com.zalsaro.common.expand.LOGIN_REQUEST_CODE
import com.zalsaro.common.expand.checkLoginState
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.ott.R
import app.databinding3.PlayerTabBinding
import viewmodel.WatchPartyViewModel
import app.search.mapper.VodDetailsMapper
import dialog.SybeMexSettingDialog
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import player.state2.HintType
import player.VideoPlayer
import analytics.play.PlayEvent
import analytics.play.PlayEventListener
import analytics.play.PlaySegmentEvent
import analytics.play.PlayAnalytics
import sybemex.SybeMexInfoFragment

/**
 * Watch Party 主 Activity（OTT 版）。
 *
 * 职责：
 *  1. 解析入参（contentId / sort / roomNo），决定创建房间还是加入已有房间；
 *  2. 把播放器控制注入 [SybeMexSyncViewModel]，用户拖动进度后同步一次进度；
 *  3. 房名设置、ViewPager 聊天与 Info tab、播放事件上报、退出画中画后关闭页面。
 */
@Route(path = "/mobile/ott/SybeMex")
class SybeMexActivity : BaseVMActivity<WatchPartyViewModel, PlayerTabBinding>() {
    /**
     * Starts as the intent extra, then is replaced by the room's assetId once a room arrives, or
     * by an empty string if it has none.
     */
    private var contentId: String = ""
    /**
     * Held weakly and refreshed by the player view's change callback. The analytics filter and
     * getBufferPercent read it.
     */
    private var playerRef: WeakReference<VideoPlayer>? = null
    /**
     * Running total of played milliseconds, summed from every PlaySegmentEvent of the tracked
     * player.
     */
    private var contentProgress: Long = 0L

    /**
     * Created lazily, so the first access in onCreate binds it to this activity's ViewModelStore.
     */
    private val viewModelLazy: Lazy<SybeMexViewModel> = lazy { ViewModelProvider(this)[SybeMexViewModel::class.java] }
    private val syncViewModel: SybeMexViewModel get() = viewModelLazy.value

    // ViewPager 聊天页（聊天 + Info）
    private val pageTitles = arrayListOf<String>()
    private val pageFragments = arrayListOf<Fragment>()
    private var pagerAdapter: FragmentPagerTitleAdapter? = null

    override fun provideContentViewId(): Int = R.layout.activity_new_watch_party

    /**
     * Null when the extra is missing or not positive.
     */
    private var sortIndex: Int? = null
    /** 加入已有房间模式下的房号；为 null 表示创建新房间 */
    private var roomNo: String? = null
    /**
     * The pending create or join request; joinRoom uses it to avoid sending a second request.
     */
    private var userSigJob: Job? = null

    private val playerListener = object : PlayEventListener {
        override fun onPlayEvent(player: VideoPlayer, playEvent: PlayEvent) {
            val weakReference = playerRef
            // Events from other players are ignored, as are all events once the weak reference has
            // been cleared.
            if (weakReference?.get() == player) {
                when (playEvent) {
                    is PlaySegmentEvent -> {
                        // Added before the room check, so time played before a room exists still
                        // counts toward the total.
                        contentProgress += playEvent.playingTime
                        syncViewModel.apply {
                            // Reporting is skipped until a room number is known. The reported
                            // duration is whole seconds, so a playingTime of 30500 is sent as 30.
                            val roomNo = getRoomLiveData().value?.roomNo ?: return@apply
                            // 上报本段播放记录
                            WatchPartyViewModel().playRecord(
                                roomNo,
                                playEvent.playInfo.getPlayCode() ?: "",
                                this@SybeMexActivity.contentId,
                                getType(),
                                (getSort() ?: 1).toString(),
                                (playEvent.playingTime / 1000).toInt()
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /** 保存服务端返回的 userSig */
    private fun applyUserSig(userSig: String?) {
        // A null or empty value leaves the stored userSig unchanged.
        if (userSig.isNullOrEmpty()) return
        UserInfoUtils.userInfo().apply {
            userInfo?.userSig = userSig
            UserInfoUtils.saveUserInfo(this)
        }
    }

    override fun initVM(): WatchPartyViewModel = ViewModelProvider(this)[WatchPartyViewModel::class.java]

    override fun startObserve() {
        viewModel.apply {
            // 创建房间成功
            getCreatedRoom().observe(this@SybeMexActivity) {
                if (it == null) return@observe
                applyUserSig(it.sybeMexRoom?.userSig)
                syncViewModel.getRoomLiveData().value = it.sybeMexRoom
            }

            // 加入已有房间成功
            getRoomDetail().observe(this@SybeMexActivity) {
                if (it == null) return@observe
                applyUserSig(it.sybeMexRoom?.userSig)
                syncViewModel.getRoomLiveData().value = it.sybeMexRoom
            }
        }

        this.syncViewModel.apply {
            getRoomLiveData().observe(this@SybeMexActivity) {
                if (it == null) return@observe
                // Later observers and play records use this room-supplied id instead of the intent
                // value.
                this@SybeMexActivity.contentId = it.assetId ?: ""

                // With no contentInfo, the type and the user data keep their earlier values.
                // Otherwise the type is "series" only when there are episodes.
                it.contentInfo?.let { info ->
                    if (info.episodes.isNullOrEmpty()) {
                        setType("vod")
                    } else {
                        setType("series")
                    }
                    // 设置默认集数
                    getUserLiveData().value = VodDetailsMapper.convert(info).apply {
                        // The sort is written back to the source info, falling back to "0". The
                        // converted copy always starts at position 0 with charge and trailer flags
                        // cleared.
                        info.playSort = (sortIndex ?: 0).toString()
                        position = 0L
                        showCharge = false
                        isTrailer = false
                    }
                }
            }

            getUserLiveData().observe(this@SybeMexActivity) {
                if (it == null) return@observe

                // Multi-episode content becomes a playlist. Episode bounds are given in seconds
                // and stored in milliseconds, so a titleDuration of 90 becomes 90000.
                if (it.multiEpisode) {
                    val episodes = it.contentInfo?.episodes
                    if (episodes != null) {
                        val list = ArrayList<MediaData>()
                        for (episode in episodes) {
                            val data: MediaData = EpisodeMediaData(episode, this@SybeMexActivity.contentId)
                            data.contentStartTime = episode.titleDuration * 1000L
                            data.contentEndTime = episode.endDuration * 1000L
                            data.barrageType = BarrageType.REAL_TIME
                            data.supportAD = it.ads
                            data.supportPreview = it.preview
                            data.previewTime = UserInfoUtils.vodDuration
                            list.add(data)
                        }
                        getMediaDataHolder().mediaListLive.value = list
                        // The list is set before the current item, so the currentMedia observer
                        // already finds the full playlist in the holder.
                        getMediaDataHolder().currentMediaLive.value = list[it.episodeIndex]
                    } else {
                        getMediaDataHolder().mediaListLive.value = null
                        getMediaDataHolder().currentMediaLive.value = null
                    }
                    // The player gets the playlist even when it was cleared to null for missing
                    // episodes.
                    dataBinding.playerView.setPlayList(getMediaDataHolder())
                } else {
                    // A null or empty contentId is normalized to an empty string before the
                    // single-item media is built.
                    if (it.contentId.isNullOrEmpty()) {
                        it.contentId = ""
                    }
                    val data = CMSMediaData(
                        it.contentId ?: "",
                        "vod",
                        "vod",
                        null,
                        this@SybeMexActivity.contentId
                    ).apply {
                        contentStartTime = it.contentInfo!!.titleDuration * 1000L
                        contentEndTime = it.contentInfo!!.endDuration * 1000L
                        barrageType = BarrageType.REAL_TIME
                        supportAD = it.ads
                        supportPreview = it.preview
                        resourceName = it.name ?: ""
                        previewTime = UserInfoUtils.vodDuration
                        settingInfo = SettingInfo()

                        // Each track and caption is appended to a fresh SettingInfo, so audio and
                        // subtitle choices come only from this content.
                        it.contentInfo!!.tracks?.forEach { track ->
                            settingInfo.audioTracksList += (
                                AudioTracks(track.trackSn, track.description)
                            )
                        }
                        it.contentInfo!!.captions?.forEach { caption ->
                            settingInfo.subtitleList += (
                                Subtitle(
                                    caption.languageCode,
                                    caption.url
                                )
                            )
                        }
                    }
                    // Single-item content clears any earlier playlist before setting the current
                    // media.
                    getMediaDataHolder().mediaListLive.value = null
                    getMediaDataHolder().currentMediaLive.value = data
                }
            }

            // Each new non-null current media fully restarts the player, in the order reset, set,
            // start, and then announces the episode to the room.
            getMediaDataHolder().currentMediaLive.observe(this@SybeMexActivity) {
                if (it == null) return@observe

                dataBinding.playerView.apply {
                    reset()
                    setMediaData(it)
                    startPlay()
                }

                sendEpisodeSync(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mode: Force to Dark Mode!
        if (delegate.localNightMode != AppCompatDelegate.MODE_NIGHT_YES) {
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        }
        super.onCreate(savedInstanceState)

        contentId = intent.getStringExtra("contentId: String?").orEmpty()
        // getIntExtra defaults to 0, and takeIf turns 0 or negative values into null. A value of 3
        // stays 3.
        sortIndex = intent.getIntExtra("sort:Int?", 0).takeIf { it > 0 }
        roomNo = intent.getStringExtra("roomNo: String?")
        // Sync control is enabled only when the activity creates a room, that is, when no room
        // number was passed. Joined guests follow the host.
        syncViewModel.setSyncEnabled(roomNo == null)
        // The initial type comes from the sort, where a positive sort means "series". The room
        // observer may overwrite it later from the episodes.
        if (syncViewModel.isSyncEnabled()) {
            if ((sortIndex ?: 0) > 0) {
                syncViewModel.setType("series")
            } else {
                syncViewModel.setType("vod")
            }
        }
        dataBinding.apply {
            playerView.apply {
                // Lets the player view react to this activity's lifecycle events.
                lifecycle.addObserver(playerView)

                onPlayerChangeListener = {
                    playerRef = if (it == null) null else WeakReference(it)
                }

                // 加入他人房间时隐藏播放器的部分控件
                if (!syncViewModel.isSyncEnabled()) {
                    // Guests lose cast, subtitles, the progress bar and gestures, so they cannot
                    // seek on their own.
                    playerViewState.apply {
                        castEnabled = false
                        subtitleVisible = false
                        progressVisible = false
                        gestureEnabled = false
                    }
                }

                // Only the LOGIN hint is handled, by starting the login check; all other hints are
                // ignored.
                this.setOnHintCallbackListener {
                    when (it) {
                        HintType.LOGIN -> {
                            // 校验登录
                            this@SybeMexActivity.checkLoginState()
                        }
                        else -> {
                        }
                    }
                }

                // Mirrors the player's playing state into the view model so it can be synced to
                // the room.
                setOnPlayingChangedListener {
                    syncViewModel.setPlaying(it)
                }

                // 用户拖动进度后同步一次进度
                setOnOnUserSeekListener { _ ->
                    syncViewModel.sendProgressSync()
                }
            }
        }

        // The view model reads and commands the player only through this adapter, and every method
        // targets the bound player view.
        syncViewModel.setPlayer(object : SybeMexViewModel.PlayerController {
            override fun getQualityCode(): String =
                dataBinding.playerView.mediaData?.currentQuality?.qualityName ?: ""

            override fun getPosition(): Long =
                dataBinding.playerView.contentProgress

            // Switches the analytics session of the tracked player to null, then returns the
            // accumulated play time in whole seconds. For example, 125400 ms returns 125.
            override fun getBufferPercent(): Int {
                    PlayAnalytics.getSession(playerRef?.get())?.switchSession(null)
                    // 累计播放时长，单位为秒
                    return contentProgress.div(1000).toInt()
                }

            override fun isPlaying(): Boolean =
                dataBinding.playerView.isPlaying

            override fun loadUrl(url: String?) {
            }

            // The message is shown as a real-time barrage on the player; the avatar argument is
            // not passed on.
            override fun loadSource(message: String, avatar: String) {
                dataBinding.playerView.barrageManagerView.sendRealTimeMessage(message)
            }

            override fun pause() {
                dataBinding.playerView.pause()
            }

            override fun play() {
                dataBinding.playerView.play()
            }

            override fun seek(to: Long) {
                dataBinding.playerView.seekTo(to)
            }
        })

        dataBinding.apply {
            // Does nothing until a room exists. Renaming updates the local room object and sends
            // the new name to the server, while confirming closes the activity.
            roomSettingButton.clickDelay {
                val room = syncViewModel.getRoomLiveData().value ?: return@clickDelay
                SybeMexSettingDialog(this@SybeMexActivity).apply {
                    setText(room.roomName ?: "")
                    selectListener = {
                        room.roomName = it
                        viewModel.updateRoomInfo(room.roomNo ?: "", it)
                    }
                    confirmListener = { this@SybeMexActivity.finish() }
                }.show()
            }

            // 初始化 ViewPager 两个选项卡
            tabLayout.setupWithViewPager(viewPager)

            viewPager.let {

                // Titles and fragments are added in pairs, so their indices must stay aligned for
                // the adapter.
                pageTitles.add(getString(R.string.watch_party_title))
                pageFragments.add(SybeMexChatFragment())

                pageTitles.add(getString(R.string.watch_party_info))
                pageFragments.add(SybeMexInfoFragment())

                //构造viewpager适配器
                pagerAdapter = FragmentPagerTitleAdapter(
                    supportFragmentManager,
                    pageFragments,
                    pageTitles
                )
                it.adapter = pagerAdapter
            }
        }

        // Room setup starts only when checkLoginState returns false. Otherwise it is retried from
        // onActivityResult after a successful login.
        if (!checkLoginState()) joinRoom()

        // Registered once per instance and removed in onDestroy.
        PlayAnalytics.addListener(playerListener)
    }

    /** 正在请求或房间已存在则直接返回 */
    private fun joinRoom() {
        // Returns early if a request is still running or a room is already set, so the calls from
        // onCreate and onActivityResult cannot create or join twice.
        if (userSigJob?.isActive == true) return
        if (syncViewModel.getRoomLiveData().value != null) return

        val userInfoData = UserInfoUtils.userInfo()
        // 没有房号时创建房间，否则加入已有房间
        val roomNo = this.roomNo
        // Create requests pass the user's nickname, the content id, the current type and the sort,
        // which may be null.
        userSigJob = if (roomNo == null) {
            viewModel.createRoom(userInfoData.userInfo.nickName, contentId, syncViewModel.getType(), sortIndex)
        } else {
            viewModel.getRoomDetail(roomNo)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the login request code triggers another room attempt.
        if (resultCode == Activity.RESULT_OK && requestCode == LOGIN_REQUEST_CODE) {
            if (!checkLoginState()) joinRoom()
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The check is posted so the lifecycle can settle first. If the activity is not at least
        // STARTED after leaving picture-in-picture, the window was dismissed rather than expanded,
        // and the activity finishes.
        if (!isInPictureInPictureMode) {
            dataBinding.root.post {
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    finish()
                }
            }
        }
    }

    override fun finish() {
        // Every finish call, including those from the dialog and the PiP handler, also removes the
        // task.
        finishAndRemoveTask()
    }

    override fun onDestroy() {
        // The listener is removed so the global analytics registry no longer holds this activity.
        PlayAnalytics.removeListener(playerListener)

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The view model outlives recreate, so the old room is cleared here. Otherwise joinRoom
        // would return early and keep the previous room; the new intent's extras are read again in
        // onCreate.
        syncViewModel.getRoomLiveData().value = null
        recreate()
    }

    companion object
}
