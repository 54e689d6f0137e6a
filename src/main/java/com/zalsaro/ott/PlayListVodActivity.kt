/*
 * Hosts a VOD player with a detail tab and a playlist tab. The content id and optional episode
 * sort from the intent drive a detail request. Its result is mapped into playbackState and
 * followed by a season or recommendation request, depending on whether a season asset id exists.
 * setupPlayer checks the restricted flag, login and the parental lock before setupMediaData hands
 * a CMSMediaData to the player view. A separate playlist request fills mediaState, whose current
 * item the player and both fragments follow, and watch progress is recorded in seconds on pause,
 * end of playback, screen off and back.
 */
package com.zalsaro.ott

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.SettingInfo
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.ext.sdmc.PlayListMediaData
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.tellato.elrefen.player.elreFen.playerView.base.BarrageType
import com.zalsaro.common.base.BaseFragmentPagerAdapter
import com.zalsaro.common.base.SupportPIPActivity
import com.zalsaro.common.base.SupportPIPActivity.EventState
import com.zalsaro.common.dialog.ParentalLockDialog
import com.zalsaro.common.expand.LOGIN_REQUEST_CODE
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ErrorEvent
import com.zalsaro.network.bean.PlayListData
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.network.bean.VodSeasonData
import app.databinding3.PlayerContentBinding
import player.state2.HintType
import player.MediaPlaylistState
import app.router.routes.PurchaseRouter
import app.viewmodel.HistoryViewModel
import app.viewmodel.VodViewModel
import app.search.mapper.VodDetailsMapper

@Route(path = "/mobile/PlayListVodActivity")
class PlayListVodActivity : SupportPIPActivity<VodViewModel, PlayerContentBinding>() {


    /**
     * Mapped result of the latest detail response; null until the first one arrives, and season
     * handling, the restriction check and media building all read from it.
     */
    private var playbackState: ErrorEvent? = null
    private var contentId = ""
    /**
     * Episode sort from the intent, 0 when absent or not a number; after a playlist pick it holds
     * the list position instead, and showEpisodeList also uses it as a list index.
     */
    private var episodeSort = 0

    private var forcePlayback = false
    /**
     * Seconds restored from the saved state, applied once to the next detail response and then
     * reset to 0.
     */
    private var savedPlayProgress = 0L
    /**
     * Created on first use; its confirm callback sets forcePlayback so the rerun of setupPlayer
     * skips the restriction check.
     */
    private val parentalLockDialog by lazy {
        ParentalLockDialog(this, {
            forcePlayback = true
            setupPlayer()
        }, true)
    }


    private var detailFragment: VodDetailInfoFragment? = null
    private var bottomFragment: VideoDetailBottomFragment? = null
    /**
     * Supplies the playlist that feeds the bottom tab and mediaState.
     */
    private val detailViewModel by lazy {
        ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    /**
     * Shared with the player view: mediaListLive holds the built items and currentMediaLive the
     * one to play, and setting currentMediaLive starts playback through the observer in
     * startObserve.
     */
    private val mediaState = MediaPlaylistState()
    private val pagerAdapter by lazy {
        BaseFragmentPagerAdapter(supportFragmentManager)
    }

    /**
     * An absent or empty contents list falls back to recommendations and a fresh player setup, so
     * data!! below only runs on non-null data.
     */
    private fun onSeasonData(data: com.zalsaro.network.bean.VodSeasonData?) {
        val contents = data?.seasonsDetail?.contents
        if (contents.isNullOrEmpty()) {
            loadFallbackContent()
        } else {
            applySeasonData(data!!)
        }
    }

    /**
     * Called for every detail response, including ones requested after a playlist pick, so the
     * detail fragment is created once and afterwards only updated.
     */
    private fun bindContentInfo(info: VodDetailsData.ContentInfo) {
        // Example: a saved position of 95000 ms arrives here as 95 and is written as "95" before
        // the mapping; the reset to 0 keeps later responses from reusing it.
        if (savedPlayProgress != 0L) {
            info.playProgress = "$savedPlayProgress"
            savedPlayProgress = 0L
        }
        val fragment = detailFragment
        if (fragment == null) {
            detailFragment = VodDetailInfoFragment.newInstance(contentId).also {
                it.postContentInfo(info)
                pagerAdapter.addFragment(it)
            }
        } else {
            fragment.postContentInfo(info)
        }

        //判断是不是剧集
        val sort = episodeSort
        val episodes = info.episodes
        // Only when an episode sort was given and matches an entry does the play sort change, and
        // that episode's progress replaces the title's only if it is positive.
        if (episodes.isNullOrEmpty().not() && sort > 0) {
            episodes?.find { it.sort == sort }?.also {
                info.playSort = it.sort.toString()
                if (it.playProgress > 0L) {
                    info.playProgress = it.playProgress.toString()
                }
            }

        }

        playbackState = VodDetailsMapper.convert(info)
        // With a season asset id the season request's result reaches onSeasonData; without one
        // only recommendations are loaded.
        if (playbackState?.contentInfo?.seasonsAssetId.isNullOrEmpty()) {
            viewModel.getVodRecommendInfo(contentId)
        } else {
            viewModel.getSeasonDetailInfo(playbackState?.contentInfo?.seasonsAssetId ?: "")
        }
        // Runs right after the request, so playback starts from the detail data while season data
        // is still loading.
        setupPlayer()


    }

    private fun loadFallbackContent() {
        viewModel.getVodRecommendInfo(contentId)
        setupPlayer()
    }

    /**
     * Copies the requested episode into the season data, then pushes the season's play id and
     * progress back into playbackState.
     */
    private fun applySeasonData(data: VodSeasonData) {
        val sort = episodeSort
        if (sort > 0) {
            data.playSort = sort.toString()
            data.playId = playbackState?.contentInfo?.contentId ?: ""
            data.playProgress = playbackState?.contentInfo?.playProgress ?: ""
        }
        val contentList = data.seasonsDetail?.contents
        val value = playbackState
        if (value != null) {
            value.playProgress = data.playProgress
            // An empty play id falls back to the content id, a missing one to ""
            value.contentId = data.playId?.let { if (it.isEmpty()) value.contentInfo?.contentId else it } ?: ""
            // A null contents list returns from the whole method, so no recommendation request is
            // sent then; otherwise the first content whose id equals the guid sets seasonIndex.
            for ((index, content) in contentList?.withIndex() ?: return) {
                if (content.contentId == value.contentInfo?.guid) {
                    value.seasonIndex = index
                    detailFragment?.postSeasonContent(contentList[index])
                    break
                }
            }
            viewModel.getVodRecommendInfo(value.contentId.orEmpty())
        }
    }



    override fun initVM(): VodViewModel {
        return ViewModelProvider(this).get(VodViewModel::class.java)
    }

    /**
     * Saves history only for a logged-in user and only when the current item is not a preview; the
     * position in milliseconds is sent as whole seconds, so 61500 becomes "61".
     */
    private fun recordWatchProgress() {
        if (isLoggedIn()) {
            dataBinding.playerView.mediaData?.takeIf { it.isPreViewing.not() }?.also { mediaData ->
                viewModel.addPlayHistory(
                    contentId,
                    playbackState?.contentId ?: "",
                    mediaData.resourceName,
                    mediaData.sort.toString(),
                    ((mediaData.currentPosition) / 1000).toString(),
                    ""
                )
            }
        }
    }


    /**
     * Builds the player item from playbackState, with its tracks and captions as the settings
     * menu; if playbackState is null, startPlay still runs on whatever media the view already
     * holds.
     */
    private fun setupMediaData() {
        playbackState?.apply state@{

            // Inside apply this contentId is playbackState's, not the activity's; the activity's
            // id is passed separately below.
            if (contentId.isNullOrEmpty()) {
                contentId = ""
            }

            var audioTracks = ArrayList<AudioTracks>()
            var subtitles = ArrayList<Subtitle>()
            contentInfo?.tracks?.forEach {
                val audioTrack = AudioTracks(it.trackSn, it.description)
                audioTracks.add(audioTrack)
            }

            contentInfo?.captions?.forEach {
                val subtitle = Subtitle(it.languageCode, it.url)
                subtitles.add(subtitle)

            }
            val mediaData = CMSMediaData(
                contentId.orEmpty(), "vod", "vod",
                null,
                this@PlayListVodActivity.contentId
            ).apply {
                placeholderUrl = this@state.poster
                barrageType = BarrageType.SYNC
                supportAD = this@state.ads
                supportPreview = this@state.preview
                // The progress is in seconds and continuePosition in milliseconds, so "95" resumes
                // at 95000.
                continuePosition = (this@state.playProgress.toLong() * 1000)
                resourceName = this@state.name
                previewTime = UserInfoUtils.vodDuration
                settingInfo = SettingInfo(audioTracks, subtitles)
            }
            dataBinding.playerView.mediaData = mediaData
        }
        dataBinding.playerView.startPlay()
    }

    /**
     * Resets the view and reinstalls its listeners on every call, so reruns after login, purchase
     * or the lock dialog start from a clean player.
     */
    private fun setupPlayer() {

        dataBinding.playerView.reset()
        dataBinding.playerView.setPlayerListener { _, playerState ->
                    if (playerState == ElreFenView.PlayerState.ENDED) {
                        recordWatchProgress()

                    }


        }
        dataBinding.playerView.setOnHintCallbackListener {
            when (it) {
                HintType.LOGIN -> {
                    // The login result comes back through onActivityResult, which reruns
                    // setupPlayer.
                    open("/mobile_mine/LoginActivity", LOGIN_REQUEST_CODE)
                }

                HintType.NEED_BUY -> {
                    val authId = dataBinding.playerView.mediaData?.authId ?: ""
                    // Request code 1 is also accepted in onActivityResult, so a successful
                    // purchase restarts playback.
                    PurchaseRouter(authId, "vod").open(this, 1)
                }

                else -> {}
            }
        }

        // forcePlayback is set only by the parental lock callback and cleared when another title
        // is picked from the list, so until then calls skip the restriction check.
        if (forcePlayback) {
            setupMediaData()
            return
        }

        // A restricted title first needs login; a logged-in user gets the parental lock, whose
        // confirm sets forcePlayback and calls back here.
        if (playbackState?.isRestricted == true) {
            if (!isLoggedIn()) {
                dataBinding.playerView.showHint(HintType.LOGIN)
            } else {
                parentalLockDialog.show()
            }
        } else {
            setupMediaData()
        }

    }





    /**
     * Only RESULT_OK from the login or purchase screens rebuilds the player; any other result
     * changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                LOGIN_REQUEST_CODE,
                1 -> {
                    setupPlayer()
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The saved position is in milliseconds and is kept in seconds, the unit the content info
        // uses.
        savedPlayProgress = (savedInstanceState?.getLong("nightModelSavePlayProgress", 0L) ?: 0L) / 1000
        contentId = intent.getStringExtra("contentId:String") ?: ""
        // A missing or non-numeric sort leaves episodeSort at 0, meaning no episode was requested.
        intent.getStringExtra("sort:String?")?.also {
            try {
                // 精确到集数
                episodeSort = it.toInt()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


        viewModel.getVodDetailInfo(contentId)

        dataBinding.viewPager.adapter = pagerAdapter
        dataBinding.viewPager.offscreenPageLimit = 6
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)

        // The player view follows the activity lifecycle as an observer.
        lifecycle.addObserver(dataBinding.playerView)


    }

    override fun onPIPModelEventChangeListener(eventState: EventState) {
        when (eventState) {
            EventState.BACK_CLICK -> {
                val elreFenView = dataBinding.playerView
                // Back with auto PiP on and media playing moves to picture-in-picture instead of
                // leaving; otherwise progress is saved before the activity finishes.
                if (UserInfoUtils.isAutoPiPModel && elreFenView.isPlaying()
                        && elreFenView.isInPipMode().not()
                ) {
                    elreFenView.enterPipMode()
                } else {
                    recordWatchProgress()
                    finish()
                }
            }

            EventState.BACK_TO_SYSTEM_HOME -> {
                val elreFenView = dataBinding.playerView
                if (UserInfoUtils.isAutoPiPModel && elreFenView.isPlaying()
                        && elreFenView.isInPipMode().not()
                ) {
                    elreFenView.enterPipMode()
                }
            }

            EventState.SCREEN_OFF -> {
                dataBinding.playerView.pause()
                recordWatchProgress()
            }

            else -> {}
        }

    }

    override fun onPause() {
        super.onPause()

        // Recording on every pause stores the position however the screen is left.
        recordWatchProgress()

    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stored in milliseconds; onCreate divides by 1000 on restore.
        outState.putLong("nightModelSavePlayProgress", dataBinding.playerView.mediaData?.currentPosition ?: 0L)

    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_vod
    }


    override fun startObserve() {
        viewModel.vodDetails.observe(this) { data ->
            if (data != null) {
                bindContentInfo(data.contentInfo)
                // Each detail response requests the playlist again, which rebuilds mediaState
                // through showEpisodeList.
                detailViewModel.getPlayList("vod", -1, 15)
            }

        }


        viewModel.vodSeasons.observe(this) {

            onSeasonData(it)
        }

        detailViewModel.playListLiveData.observe(this) {
            showEpisodeList(ArrayList(it.contents))

        }
        // Highlights the item equal to the new current media in both tabs, then plays it unless
        // the title is restricted and the lock was not passed.
        mediaState.currentMediaLive.observe(this) {
            if (it != null) {
                val last = mediaState.mediaListLive.value
                last?.forEachIndexed { index, mediaData ->
                    if (it == mediaData) {
                        bottomFragment?.apply {
                            selectPlayListItem(index)
                        }
                        detailFragment?.apply {
                            setPosition(mediaData.sort)
                        }
                    }
                }
                if (playbackState?.isRestricted == true && !forcePlayback) return@observe
                dataBinding.playerView.reset()
                dataBinding.playerView.mediaData = it
                dataBinding.playerView.setPlayList(mediaState)
                dataBinding.playerView.startPlay()

            }

        }

    }

    /**
     * Creates the bottom fragment only for the first non-empty list; later calls keep it and only
     * rebuild the media items.
     */
    private fun showEpisodeList(list: ArrayList<PlayListData.Content>?) {
        list?.takeIf { it.isNotEmpty() && bottomFragment == null }?.also { contents ->
            bottomFragment = VideoDetailBottomFragment().also { fragment ->
                bottomFragment = fragment
                fragment.setPlayList(contents, this)
                fragment.selectPlayListItem(episodeSort)
                // A pick clears forcePlayback so the next title goes through the restriction
                // check, plays the picked item and requests its details, which re-enter
                // bindContentInfo.
                fragment.setPositionListener { position ->
                    forcePlayback = false
                    val value = mediaState.currentMediaLive
                    value.value = mediaState.mediaListLive.value?.get(position)
                    // From here episodeSort is a list position, which bindContentInfo then matches
                    // against episode sort values.
                    episodeSort = position
                    bottomFragment?.apply {
                        selectPlayListItem(position)
                    }
                    playbackState?.position = 0L

                    viewModel.getVodDetailInfo(contents[position].assetId)
                }

                pagerAdapter.addFragment(fragment)
            }
        }
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)

        // A null list clears both live values, so nothing is selected or played.
        if (list == null) {
            mediaState.mediaListLive.value = null
            mediaState.currentMediaLive.value = null
        } else {
            val mediaDatas = ArrayList<MediaData>()
            // Every item shares the current title's audio tracks, captions, ad and preview flags;
            // with no playbackState the list stays empty.
            playbackState?.also { content ->
                val subtitles = ArrayList<Subtitle>()
                val audioTracks = ArrayList<AudioTracks>()
                content.contentInfo?.tracks?.forEach {
                    val audioTrack = AudioTracks(it.trackSn, it.description)
                    audioTracks.add(audioTrack)
                }
                content.contentInfo?.captions?.forEach {
                    val subtitle = Subtitle(it.languageCode, it.url)
                    subtitles.add(subtitle)

                }

                list.forEach {
                    val mediaData = PlayListMediaData(it, episodeSort, audioTracks, subtitles, it.assetId).apply {
                        barrageType = BarrageType.SYNC
                        supportAD = content.ads
                        supportPreview = content.preview
                        previewTime = UserInfoUtils.vodDuration
                    }
                    mediaDatas.add(mediaData)
                }
            }

            mediaState.mediaListLive.value = mediaDatas
            // episodeSort is used as the index, and getOrNull gives null past the end, for example
            // sort 20 on a 15-item list; a non-null value starts playback through the observer.
            mediaState.currentMediaLive.value = mediaDatas.getOrNull(episodeSort)
        }

        dataBinding.playerView.setPlayList(mediaState)

    }


    companion object
}
