/*
 * Runs the tablet watch-party screen: it reads a content id, an episode sort and a room number
 * from the launch intent, treats the user as host when no room number is given, and creates or
 * joins a room once logged in. Room data then passes through a chain of observers: a room sets
 * contentId and contentDetail, contentDetail picks an episode or loads the movie, and an episode
 * loads its content. A successful play-auth result then builds the PartyRequest and starts
 * playback. PartyViewModel holds the state shared by the player listeners, the player callback and
 * these observers; guests get a trimmed control bar and follow the host's play state.
 */
package com.zalsaro.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import cb.TabletSybeMexBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.zalsaro.common.ActivityStackManager
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.home.R
import com.zalsaro.network.viewModel.SybeMexViewModel
import eb.DanmuSender
import gf.v1_2
import kd.ContentDetailConverter
import md.ChatFragment
import md.InfoFragment
import md.PartyViewModel
import md.PartyViewModel.PartyPlayerCallback
import md.PartyViewModel.PartyRequest
import mc.PlayErrorType
import pc.OrientationDetector
import ra.PlaybackHelper

/**
 * 平板版 Watch Party Activity：承载播放器、广告播放器、信息区与聊天区。
 */
class TabletSybeMexActivity :
    BaseVMActivity<SybeMexViewModel, TabletSybeMexBinding>() {

    /**
     * Obtained through ViewModelProvider, so it is kept across recreate(); onNewIntent relies on
     * this and clears its room by hand.
     */
    private val partyViewModel by lazy { ViewModelProvider(this)[PartyViewModel::class.java] }
    /**
     * Built on first use, which is bindPlayerView in onCreate; it wraps the activity's
     * SybeMexViewModel.
     */
    private val playbackHelper by lazy { PlaybackHelper(this, viewModel) }

    private var contentId: String = ""
    private var sortIndex: Int? = null
    private var roomNo: String? = null
    /**
     * Result of the last createRoom or joinRoom call; joinOrCreateRoom checks its isActive flag so
     * a second call made while one is running is dropped.
     */
    private var joinJob: v1_2? = null

    override fun initVM(): SybeMexViewModel = ViewModelProvider(this)[SybeMexViewModel::class.java]

    override fun provideContentViewId(): Int = R.layout.tablet_activity_watch_party

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityStackManager.getInstance().finishPIPActivity()
        // The dark mode is set before super.onCreate so that the layout inflated during creation
        // already uses night resources.
        if (delegate.localNightMode != AppCompatDelegate.MODE_NIGHT_YES) {
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        }
        super.onCreate(savedInstanceState)

        contentId = intent.getStringExtra(WATCH_PARTY_CONTENT_ID).orEmpty()
        // Only positive values are stored: an extra of 3 gives sortIndex 3, while a missing extra
        // reads as 0 and leaves sortIndex null.
        intent.getIntExtra(WATCH_PARTY_SORT, 0).takeIf { it > 0 }?.let { sortIndex = it }
        roomNo = intent.getStringExtra(WATCH_PARTY_ROOM_NO)

        // 是否房主由是否带 roomNo 决定
        partyViewModel.setHost(roomNo == null)
        if (partyViewModel.isHost()) {
            // A host launched with a positive sort is treated as opening a series, so sort 2 gives
            // "series" and a missing sort gives "vod"; guests get their type later from the room's
            // contentInfo.
            partyViewModel.setContentType(if ((sortIndex ?: 0) > 0) "series" else "vod")
        }

        val binding = dataBinding
        val orientationDetector = OrientationDetector(this)

        val playerView = binding.playerView
        lifecycle.addObserver(playerView)
        playerView.attachActivity(this)
        // 非房主不能控制播放进度，隐藏相关控件并关闭手势
        if (!partyViewModel.isHost()) {
            collapseView(playerView.controlView.findViewById<View>(R.id.setting))
            collapseView(playerView.controlView.findViewById<View>(R.id.episode_select))
            collapseView(playerView.controlView.findViewById<View>(R.id.next_episode))
            collapseView(playerView.controlView.findViewById<View>(R.id.cb_play_pause))
            collapseView(playerView.controlView.findViewById<View>(R.id.positionView))
            collapseView(playerView.controlView.findViewById<View>(R.id.play_progress))
            collapseView(playerView.controlView.findViewById<View>(R.id.durationView))
            playerView.setEnableGestureSeekProgress(false)
            playerView.setEnableGesturePausePlay(false)
        }
        // Share and download are collapsed for hosts and guests alike.
        collapseView(playerView.controlView.findViewById<View>(R.id.share_button))
        collapseView(playerView.controlView.findViewById<View>(R.id.download))
        playerView.setOrientationDetector(orientationDetector)
        playbackHelper.bindPlayerView(playerView)

        // A stopped player always counts as not playing, whatever isPlaying reports.
        playerView.setOnIsPlayingChangeListener { isPlaying, isStopped ->
            if (isStopped) {
                partyViewModel.setPlaying(false)
            } else {
                partyViewModel.setPlaying(isPlaying)
            }
        }
        // Only the host may change episodes; an index outside the episode list, for example 5 in a
        // list of 5, is ignored.
        playerView.setOnPlayNextEpisodeListener { index ->
            if (partyViewModel.isHost()) {
                val episodes = partyViewModel.contentDetail.value?.contentInfo?.episodes
                if (episodes != null && index >= 0 && index < episodes.size) {
                    partyViewModel.selectEpisode(episodes[index])
                }
            }
        }
        // The Boolean result is dropped here; if the user then logs in, onActivityResult does the
        // joining.
        playerView.setLoginButtonClickListener { checkLoginOrNavigate() }
        playerView.setOnSendDanmuListener { _, text ->
            DanmuSender.sendDanmu(userInfo().avatar, text, userInfo().nickName)
        }
        // Reports manual seeks to the party model so it can act on the new position.
        playerView.setOnUserSeekListener { partyViewModel.onUserSeek() }

        // Lets PartyViewModel read the progress, play state and quality code of the player and
        // drive pause, resume, seek and danmu display; onEvent ignores everything it receives.
        partyViewModel.setPlayerCallback(object : PartyPlayerCallback {
            override fun getContentProgress(): Long = binding.playerView.contentProgress

            override fun onEvent(event: String?) {}

            override fun showMessage(message: String, avatar: String) {
                binding.playerView.showDanmu(message, avatar)
            }

            // A null quality code is passed on as an empty string.
            override fun getQualityCode(): String = binding.playerView.qualityCode ?: ""

            override fun pause() {
                binding.playerView.pausePlay()
            }

            override fun resume() {
                binding.playerView.resumePlay()
            }

            override fun isPlaying(): Boolean = binding.playerView.isPlayerPlaying()

            override fun seek(position: Long) {
                binding.playerView.seekTo(position)
            }
        })

        // 播放结束：重置进度；房主自动切到下一集
        playerView.setOnVodPlayEndListener {
            partyViewModel.setPlaying(false)
            // The stored request is copied with progress 0 and pending work is cleared, so the
            // next sync doesn't resume at the old end position.
            val request = partyViewModel.getRequest()
            partyViewModel.clearPending()
            request?.progress = 0L
            partyViewModel.setRequest(request)
            if (partyViewModel.isHost()) {
                val currentEpisode = partyViewModel.currentEpisode.value
                val episodes = partyViewModel.contentDetail.value?.contentInfo?.episodes
                if (currentEpisode != null && episodes != null) {
                    val index = episodes.indexOf(currentEpisode)
                    // The host moves to the next episode only when one exists: with 5 episodes,
                    // ending index 2 selects index 3, while ending index 4 selects nothing.
                    if (index >= 0 && index < episodes.size - 1) {
                        partyViewModel.selectEpisode(episodes[index + 1])
                    }
                }
            }
        }

        binding.adView.also { playerAdView ->
            lifecycle.addObserver(playerAdView)
            // The ad player shares the main player's orientation detector.
            playerAdView.orientationDetector = orientationDetector
            playbackHelper.bindAdView(playerAdView)
        }

        supportFragmentManager.l()
            .u(R.id.infoContainer, InfoFragment::class.java, null)
            .u(R.id.chatContainer, ChatFragment::class.java, null)
            .j()

        // 加入 / 创建 SybeMex 房间
        if (checkLoginOrNavigate()) {
            // When the user is not logged in, the login screen is opened instead and joining waits
            // for onActivityResult.
            joinOrCreateRoom()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this activity's login request triggers the check again and
        // then the join.
        if (resultCode == RESULT_OK && requestCode == LOGIN_REQUEST_CODE) {
            if (checkLoginOrNavigate()) {
                joinOrCreateRoom()
            }
        }
    }

    override fun startObserve() {
        viewModel.roomDetail().observe(this) { r ->
            if (r == null) return@observe
            // Room detail and room update are handled the same way: the userSig is persisted, then
            // the room is published to PartyViewModel, which starts the room observer below.
            r.sybeMexRoom?.userSig?.let { saveUserSig(it) }
            partyViewModel.room.value = r.sybeMexRoom
        }
        viewModel.roomUpdate().observe(this) { r ->
            if (r == null) return@observe
            r.sybeMexRoom?.userSig?.let { saveUserSig(it) }
            partyViewModel.room.value = r.sybeMexRoom
        }
        viewModel.playAuth().observe(this) { playAuthState ->
            when (playAuthState.resultCode) {
                // Result code 0 resets the play state, rebuilds the sync request for the current
                // room and starts playback.
                0 -> {
                    partyViewModel.setPlaying(false)
                    partyViewModel.clearPending()

                    val roomNo = partyViewModel.room.value?.roomNo
                    val currentEpisode = partyViewModel.currentEpisode.value
                    if (roomNo != null) {
                        // A movie has no current episode, so its sort is sent as "1".
                        val request = PartyRequest(
                            roomNo = roomNo,
                            playCode = playAuthState.playCode,
                            contentId = contentId,
                            userId = partyViewModel.getUserId(),
                            sort = currentEpisode?.sort?.toString() ?: "1",
                        )
                        partyViewModel.setRequest(request)
                    }

                    // Playback is started only once contentDetail is known; without it the request
                    // is still saved but nothing plays.
                    val playContentDetail = partyViewModel.contentDetail.value ?: return@observe
                    playContentDetail.playCode = playAuthState.playCode
                    playbackHelper.applyPlayAuth(contentId, playAuthState, playContentDetail)
                    playbackHelper.start()

                    // A guest matches the play state held in PartyViewModel rather than using
                    // autoplay.
                    if (!partyViewModel.isHost()) {
                        if (partyViewModel.isPlaying()) {
                            dataBinding.playerView.resumePlay()
                        } else {
                            dataBinding.playerView.pausePlay()
                        }
                    }
                }
                // In every failure branch the ad player is stopped and hidden and the player's ad
                // overlays are hidden before the error is shown; 1009 is shown as the no-login
                // error, 1051 as the generic error state, and any other code as the normal play
                // error.
                1009 -> {
                    dataBinding.adView.stopPlay()
                    dataBinding.adView.visibility = View.GONE
                    dataBinding.playerView.adViewGroup?.gone()
                    dataBinding.playerView.googleAdController.gone()
                    dataBinding.playerView.setPlayError(PlayErrorType.ERROR_NO_LOGIN)
                }
                1051 -> {
                    dataBinding.adView.stopPlay()
                    dataBinding.adView.visibility = View.GONE
                    dataBinding.playerView.adViewGroup?.gone()
                    dataBinding.playerView.googleAdController.gone()
                    dataBinding.playerView.showErrorState()
                }
                else -> {
                    dataBinding.adView.stopPlay()
                    dataBinding.adView.visibility = View.GONE
                    dataBinding.playerView.adViewGroup?.gone()
                    dataBinding.playerView.googleAdController.gone()
                    dataBinding.playerView.setPlayError(PlayErrorType.ERROR_NORMAL)
                }
            }
        }

        // room 变化 → 推导 contentId / contentDetail
        partyViewModel.room.observe(this) { room ->
            if (room == null) return@observe
            // The room's assetId replaces contentId taken from the intent; a null assetId becomes
            // an empty string.
            contentId = room.assetId.orEmpty()
            room.contentInfo?.let { info ->
                if (info.episodes.orEmpty().isNotEmpty()) {
                    partyViewModel.setContentType("series")
                } else {
                    partyViewModel.setContentType("vod")
                }

                val contentDetail = partyViewModel.contentDetail
                // The converted detail starts at progress 0 with autoplay off, so playback waits
                // for the play-auth step.
                contentDetail.value = ContentDetailConverter.convert(info)?.also {
                    it.contentProgress = 0L
                    it.autoPlay = false
                }
            }
        }

        // contentDetail 变化 → 配置标题 / 选集 UI，并选中对应剧集或直接加载影片
        partyViewModel.contentDetail.observe(this) { contentDetail ->
            if (contentDetail == null) return@observe

            dataBinding.playerView.also { playerView ->
                playerView.setVideoTitle(contentDetail.title)

                if (contentDetail.isSeries()) {
                    playerView.setIsHasEpisode(true)
                    playerView.setVideoType("TVSERIES")
                    playerView.setEpisodeListWithDialog(
                        contentDetail.contentInfo?.episodes,
                        contentDetail.episodeIndex,
                        contentDetail.contentInfo?.templateModel ?: "TVSERIES"
                    )
                } else {
                    playerView.setVideoType("MOVIES")
                }
            }

            if (contentDetail.isSeries()) {
                val episodeList = contentDetail.contentInfo?.episodes ?: return@observe
                if (episodeList.isEmpty()) return@observe

                val currentSort = sortIndex
                // Fallback position when no episode's sort matches sortIndex.
                val selectedPosition = 0

                episodeList.forEachIndexed { index, episode ->
                    val name = episode.sort
                    // The first episode whose sort equals sortIndex is selected and the observer
                    // returns; with sortIndex null the loop matches nothing and episode 0 is used.
                    if (currentSort != null && name == currentSort) {
                        partyViewModel.selectEpisode(episodeList[index])
                        return@observe
                    }
                }

                // An empty episode list has already returned above, so index 0 exists here.
                partyViewModel.selectEpisode(episodeList[selectedPosition])
            } else {
                // A movie has no episode step, so its content is loaded directly.
                viewModel.loadContent(contentDetail.contentId)
            }
        }

        // currentEpisode 变化 → 拉 playAuth 并推 UI
        partyViewModel.currentEpisode.observe(this) { episode ->
            if (episode == null) return@observe
            // Content is loaded before the list check, so an episode is still loaded even when
            // contentDetail has no episode list.
            viewModel.loadContent(episode.contentId)

            val info = partyViewModel.contentDetail.value?.contentInfo
            val episodeList = info?.episodes ?: return@observe
            // An episode not found in the list gives -1, which is raised to 0 so the player UI
            // highlights the first entry.
            val currentEpisodeIndex = episodeList.indexOf(episode).coerceAtLeast(0)

            dataBinding.playerView.also { playerView ->
                playerView.setVideoTitle(episode.name)
                playerView.setEpisodeList(episodeList, currentEpisodeIndex)
                playerView.setEpisodeIndex(currentEpisodeIndex)
            }
        }
    }

    /**
     * 已登录返回 true；未登录时跳转登录页并返回 false。
     */
    private fun checkLoginOrNavigate(): Boolean {
        // Logged in means a non-empty token; the login screen is opened through ARouter with
        // LOGIN_REQUEST_CODE and no transition animation.
        val token = UserInfoUtils.userInfo()?.token
        if (!token.isNullOrEmpty()) return true
        ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(this, LOGIN_REQUEST_CODE)
        overridePendingTransition(0, 0)
        return false
    }

    private fun joinOrCreateRoom() {
        if (joinJob?.isActive == true) return
        // If a room is already known, nothing is sent again; onNewIntent clears the room so the
        // recreated activity can join anew.
        if (partyViewModel.room.value != null) return

        val userInfo = UserInfoUtils.userInfo()
        val roomNo = roomNo
        // Without a room number a new room is created for contentId and sortIndex; otherwise the
        // given room is joined.
        joinJob = when (roomNo) {
            null -> viewModel.createRoom(
                userInfo.userInfo.nickName,
                contentId,
                partyViewModel.getUserId(),
                sortIndex,
            )
            else -> viewModel.joinRoom(roomNo)
        }
    }

    private fun saveUserSig(userSig: String?) {
        // Null or empty signatures are ignored, so an earlier stored userSig is kept.
        if (userSig.isNullOrEmpty()) return
        val info = UserInfoUtils.userInfo()
        info.userInfo?.userSig = userSig
        UserInfoUtils.saveUserInfo(info)
    }

    /**
     * 将控件尺寸与右边距压为 0，使其在控制栏中不占位置。
     */
    private fun collapseView(view: View?) {
        // Width, height and right margin are set to 0 while visibility is left as it was.
        if (view != null) {
            val layoutParams = view.layoutParams
            layoutParams.width = 0
            layoutParams.height = 0
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.rightMargin = 0
            }
            view.layoutParams = layoutParams
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent replaces the old one so the recreated activity reads its extras; the room
        // is cleared because PartyViewModel survives recreate().
        setIntent(intent)
        partyViewModel.room.value = null
        recreate()
    }

    override fun onPause() {
        super.onPause()
        // When automatic picture-in-picture is enabled, leaving the screen moves the player into
        // PiP.
        if (UserInfoUtils.isAutoPiPModel()) {
            dataBinding.playerView.enterPipMode()
        }
    }

    /**
     * 画中画状态变化时若 Activity 已处于 CREATED 状态（如点了画中画关闭按钮），直接结束。
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // A state of CREATED here means the activity is no longer started while the PiP mode
        // changes.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            finish()
        }
    }

    override fun finish() {
        // finish 时连同所在任务一起移除。
        finishAndRemoveTask()
    }

    companion object {
        const val WATCH_PARTY_CONTENT_ID = "contentId: String"
        const val WATCH_PARTY_SORT = "sort: String"
        const val WATCH_PARTY_ROOM_NO = "roomNo: String?"

        /**
         * Request code that onActivityResult checks to recognise the login screen's result.
         */
        private const val LOGIN_REQUEST_CODE = 1009
    }
}
