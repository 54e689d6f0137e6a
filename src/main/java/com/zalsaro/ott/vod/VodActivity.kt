/*
 * Shows one video-on-demand title: a player on top and a tabbed pager of detail pages below, which
 * are the info page plus optional episodes, related videos, trailers, photos and clips. onCreate
 * asks VodViewModel for details, and the observers in startObserve feed the results into
 * showDetail, applySeasonData and showRecommend, which rebuild the tabs. setupPlayer then leads to
 * preparePlayback, which gates playback on login, age and parental PIN before handing media to the
 * player. Episode switches go through playList.currentMediaLive, whose observer restarts the
 * player. Progress is reported on pause, end of play, back and screen-off.
 */
package com.zalsaro.ott.vod

import calbefen.ActionTracker
import calbefen.AdPodsCollectionHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.router.routes.LoginRouter
import app.router.routes.PurchaseRouter
import app.router.routes.SetNewPinRouter
import app.databinding3.PlayerContentBinding
import app.viewmodel.EditInfoViewModel
import app.viewmodel.VodViewModel
import app.search.mapper.VodDetailsMapper
import com.alibaba.android.arouter.facade.annotation.Route
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.SettingInfo
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.ext.sdmc.EpisodeMediaData
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.tellato.elrefen.player.elreFen.playerView.base.BarrageType
import com.alnora.collection.bean.VideoPlayActionData
import com.zalsaro.common.base.BaseFragmentPagerAdapter
import com.zalsaro.common.base.SupportPIPActivity
import com.zalsaro.common.dialog.ParentalLockDialog
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ErrorEvent
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.network.bean.VodRecommendData
import com.zalsaro.network.bean.VodSeasonData
import com.zalsaro.ott.R
import com.zalsaro.ott.VideoDetailBottomFragment
import com.zalsaro.ott.VodDetailInfoFragment
import dialog.AgeVerifyDialog
import player.MediaPlaylistState
import player.state2.HintType
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * ARouter can open the activity through this path as well as through launch().
 */
@Route(path = "/mobile_ott/vodDetailActivity")
class VodActivity : SupportPIPActivity<VodViewModel, PlayerContentBinding>() {

    companion object {

        /**
         * A null context builds the intent but starts nothing, because startActivity is called
         * through a safe call.
         */
        @JvmStatic
        fun launch(
            context: Context?,
            contentId: String,
            sort: String? = null,
            isVR: Boolean = false
        ) {
            val intent = Intent(context, VodActivity::class.java)
                .apply {
                    // These extra keys must match the strings read back in onCreate; sort travels
                    // as a string and is parsed there.
                    putExtra("contentId:String", contentId)
                    putExtra("isVR", isVR)
                    sort?.let {
                        putExtra("sort:String?", it)
                    }
                }
            context?.startActivity(intent)
        }

    }

    /**
     * Sort number of the episode to open, parsed from the launch extra; 0 means no episode was
     * requested, since showDetail and applySeasonData only act when it is above 0.
     */
    private var sort: Int = 0

    /**
     * Converted detail model built by VodDetailsMapper in showDetail; it is null until the first
     * details arrive, so the show and playback methods do nothing before that.
     */
    private var detailData: ErrorEvent? = null

    /**
     * Used only to save the birthday from the age dialog; its birthdayResult observer in
     * startObserve re-runs preparePlayback.
     */
    private val detailViewModel: EditInfoViewModel by lazy {
        ViewModelProvider(this)[EditInfoViewModel::class.java]
    }

    // 返回成功后重新准备播放
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The login hint, the purchase hint and the set-new-PIN prompt all launch through here, so
        // returning with RESULT_OK from any of them rebuilds the player and re-runs all playback
        // checks.
        if (it.resultCode == RESULT_OK) {
            setupPlayer()
        }
    }

    /**
     * When the PIN is accepted, parentalPassed lets the next preparePlayback skip the whole login,
     * age and PIN block.
     */
    private val parentalLockDialog: ParentalLockDialog by lazy {
        ParentalLockDialog(this, {
            // 密码验证後逻辑区
            parentalPassed = true
            setupPlayer()
        }, true)
    }

    // 未设置 PIN 时提示设置新 PIN
    private val popTipsDialog by lazy {
        // The single button opens the PIN setup screen through resultLauncher, so a successful
        // return re-prepares playback and then shows the PIN check.
        PopTipsDialog.Builder(this)
            .setWarnIconShowing(true)
            .setWarnIcon(R.drawable.ic_red_warning)
            .setSingleButton(getString(R.string.dialog_set_new_pin_ok_button)) {
                resultLauncher.launch(SetNewPinRouter().prepareIntent(this))
            }
            .setTitle(getString(R.string.dialog_set_new_pin_title))
            .setDescription(getString(R.string.dialog_set_new_pin_description))
            .showCloseIcon(true)
            .create()
    }

    /**
     * Stays true for the life of this activity instance once the PIN dialog passes.
     */
    private var parentalPassed = false
    /**
     * In seconds; onCreate divides the saved millisecond position by 1000.
     */
    private var savedPlayProgress: Long = 0L

    /**
     * Each reference is kept so the matching tab can be removed before it is rebuilt, and so the
     * pager can title a page by comparing it with these fields.
     */
    private var infoFragment: VodDetailInfoFragment? = null
    private var episodesFragment: VideoDetailBottomFragment? = null
    private var recommendFragment: VideoDetailBottomFragment? = null
    private var screenShotFragment: VideoDetailBottomFragment? = null

    // 添加"花絮"
    private var titbitFragment: VideoDetailBottomFragment? = null

    // 添加"预告片"
    private var trailerFragment: VideoDetailBottomFragment? = null

    /**
     * Pages are added and removed at runtime by the show methods, so the tab order follows the
     * order of those calls.
     */
    private val pagerAdapter by lazy {
        object : BaseFragmentPagerAdapter(supportFragmentManager) {
            // Each tab is titled after the page it shows; the info page is matched by type, as it
            // is added before infoFragment is set.
            override fun getPageTitle(position: Int): CharSequence = getString(
                when (getItem(position)) {
                    is VodDetailInfoFragment -> R.string.vod_details_info
                    episodesFragment -> R.string.vod_details_episodes
                    recommendFragment -> R.string.vod_details_related_video
                    trailerFragment -> R.string.vod_details_trailer
                    screenShotFragment -> R.string.vod_details_photos
                    else -> R.string.vod_details_clips
                }
            )
        }
    }
    /**
     * Shared between the episode tab, the player and the observer in startObserve; setting
     * currentMediaLive is how an episode change is requested.
     */
    private val playList : MediaPlaylistState = MediaPlaylistState()
    /**
     * Id passed in at launch; it is used for recommendations, play history and as a field of every
     * media item.
     */
    private var contentId = ""

    override fun initVM() = ViewModelProvider(this)[VodViewModel::class.java]

    /**
     * Each kind of extra is removed before being re-added only when its list is non-empty, so
     * repeated calls do not duplicate tabs, and a tab whose list is now empty disappears.
     */
    fun showExtras() {
        detailData?.run {
            val screenShot = contentInfo!!.screenShot
            val titbits = contentInfo!!.titbits
            val trailers = contentInfo!!.trailers
            // 预告片
            pagerAdapter.removeFragment(trailerFragment)
            if (!trailers.isNullOrEmpty()) {
                val myFragment = VideoDetailBottomFragment()
                trailerFragment = myFragment
                myFragment.setTrailers(
                    trailers,
                    contentInfo!!.watermarkId,
                    contentInfo!!.contentGradeDto?.icon.orEmpty(),
                    false,
                    this@VodActivity
                )
                pagerAdapter.addFragment(trailerFragment)
            }

            // 观影照片
            pagerAdapter.removeFragment(screenShotFragment)
            if (!screenShot.isNullOrEmpty()) {
                val myFragment = VideoDetailBottomFragment().apply {
                    setScreenShots(screenShot, this@VodActivity)
                }
                screenShotFragment = myFragment
                pagerAdapter.addFragment(screenShotFragment)
            }

            // 花絮
            pagerAdapter.removeFragment(titbitFragment)
            if (!titbits.isNullOrEmpty()) {
                val myFragment = VideoDetailBottomFragment()
                titbitFragment = myFragment
                myFragment.setClips(
                    titbits,
                    contentInfo!!.watermarkId,
                    contentInfo!!.contentGradeDto?.icon.orEmpty(),
                    false,
                    this@VodActivity
                )
                pagerAdapter.addFragment(titbitFragment)

            }
        }
    }

    /**
     * Builds the episode tab only when the content has episodes and preselects the episode at
     * detailData's episodeIndex, or the first one.
     */
    fun showEpisodes() {
        this.detailData?.run {
            this.contentInfo?.run {
                pagerAdapter.removeFragment(episodesFragment)
                if (!this.episodes.isNullOrEmpty()) {
                    episodesFragment = VideoDetailBottomFragment().apply {
                        setEpisodes(contentInfo?.episodes, this@VodActivity)
                        selectEpisode(detailData?.episodeIndex ?: 0)
                        // On a tap, progress of the current item is reported first, then the
                        // tapped position selects the same index from the playlist; the
                        // currentMediaLive observer then restarts the player.
                        setPositionListener { position ->
                            reportPlayProgress()
                            this@VodActivity.playList.currentMediaLive.value = this@VodActivity.playList.mediaListLive.value?.get(position)
                            episodesFragment?.selectEpisode(position)
                        }
                    }
                    pagerAdapter.addFragment(episodesFragment)
                }
            }
        }
    }

    /**
     * Entry point for fresh details: it adds the info page, applies a saved progress and a
     * requested episode, converts the data, then builds the tabs, asks for recommendations and
     * starts the player.
     */
    fun showDetail(detail: VodDetailsData.ContentInfo) {
        // 夜间模式重建后还原之前的播放位置
        if (savedPlayProgress != 0L) {
            // For example, a restored position of 125000 ms becomes 125 in onCreate and "125"
            // here, which preparePlayback turns back into 125000.
            detail.playProgress = savedPlayProgress.toString()
        }

        VodDetailInfoFragment.newInstance(contentId).let {
            it.postContentInfo(detail)
            pagerAdapter.addFragment(it)
            infoFragment = it
        }

        // 定位到指定集数
        val position = sort
        // With sort 3 and episodes sorted 1, 2, 3, the third episode matches: its sort becomes the
        // play sort and its own progress, if above 0, replaces the title progress.
        if (detail.episodes != null && detail.episodes!!.isNotEmpty() && position > 0) {
            detail.episodes?.let { episodes ->
                for ((index, episode) in episodes.withIndex()) {
                    if (episode.sort == position) {
                        detail.playSort = episode.sort.toString()
                        this.detailData?.episodeIndex = index
                        if (episode.playProgress > 0) {
                            detail.playProgress = episode.playProgress.toString()
                        }
                        break
                    }
                }
            }
        }
        // 转换后续操作需要的对象
        this.detailData = VodDetailsMapper.convert(detail)

        this.detailData?.contentInfo
        // The conversion must come first because showEpisodes, showExtras and setupPlayer all read
        // detailData.
        showEpisodes()
        showExtras()
        viewModel.getVodRecommendInfo(contentId)
        setupPlayer()
    }

    /**
     * The previous recommendation tab is always removed; the new fragment is built even for an
     * empty list but only becomes a tab when the list has items.
     */
    fun showRecommend(get: List<VodRecommendData.Content>?) {
        pagerAdapter.removeFragment(recommendFragment)
        recommendFragment = VideoDetailBottomFragment().apply {
            setRecommendList(contentId, get, this@VodActivity)
        }
        if (!get.isNullOrEmpty()) {
            pagerAdapter.addFragment(recommendFragment)
        }
    }

    /**
     * Used when season data has no contents: it refreshes recommendations and restarts the player
     * with the current details.
     */
    fun reloadDetail() {
        viewModel.getVodRecommendInfo(contentId)
        setupPlayer()
    }

    /**
     * With a requested episode, the season's play sort, id and progress are overwritten by the
     * requested sort and the current content's id and progress before they are applied.
     */
    fun applySeasonData(
        data: VodSeasonData
    ) {
        if (sort > 0) {
            data.playSort = sort.toString()
            data.playId = detailData?.contentInfo?.contentId.orEmpty()
            data.playProgress = detailData?.contentInfo?.playProgress.orEmpty()
        }

        val list = data.seasonsDetail.contents
        detailData?.run {
            playProgress = data.playProgress
            // An empty play id falls back to the content id; a null one leaves the id empty.
            val playId = data.playId?.let {
                if (it.isEmpty()) contentInfo!!.contentId
                else it
            }
            contentId = playId ?: ""
            // The season whose content id equals the current content's guid becomes seasonIndex
            // and is shown on the info page.
            list.forEachIndexed { index, content ->
                if (content.contentId == contentInfo!!.guid) {
                    seasonIndex = index
                    infoFragment?.postSeasonContent(content)
                }
            }
            // 刷新推荐
            viewModel.getVodRecommendInfo(contentId.orEmpty())
        }
    }

    /**
     * The gating applies only to content whose loginLimit is "Y" and only until the PIN dialog has
     * passed; content without a grade object skips the age and PIN checks.
     */
    fun preparePlayback() {
        val detailInfo = detailData

        // 是否需要登陆、验证密码
        val loginLock = detailInfo?.contentInfo?.loginLimit == "Y"
        // Each branch that shows a hint or dialog returns, so playback starts only when every
        // check passes or is skipped.
        if (loginLock && !parentalPassed) {
            if (!isLoggedIn()) {
                dataBinding.playerView.showHint(HintType.LOGIN)
                return
            } else {
                detailInfo?.contentInfo?.contentGradeDto?.let { contentGradeDto ->
                    val age = detailData?.contentInfo?.contentGradeDto?.age ?: 0
                    // A birthday of 0 means none is stored; the date picked in the dialog is saved
                    // as yyyy-MM-dd, and the birthdayResult observer calls this method again.
                    if (userInfo().birthday == 0L) {
                        // brithday沒值才需要彈窗
                        AgeVerifyDialog(this){
                            val dateText = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it)
                            detailViewModel.updateBirthday(dateText)
                        }.apply {
                            ownerActivity = this@VodActivity
                        }.setDescription(age).show()
                        return
                    } else {
                        // A birthday later than the timestamp computed for the grade's age blocks
                        // playback; both the OK action and the single button close the activity.
                        if (userInfo().birthday > TimeUtils.calculateBirthdayTimestamp(age)) {
                            PopTipsDialog.Builder(this)
                                .setWarnIconShowing(true)
                                .setWarnIcon(R.drawable.ic_red_warning)
                                .setOkClickListener {
                                    finish()
                                }
                                .setDescription(getString(R.string.vod_details_age_no_pass_describe))
                                .setTitle(getString(R.string.vod_details_age_no_pass_title))
                                .setSingleButton(getString(R.string.vod_details_age_no_pass_go_back)) {
                                    finish()
                                }.create().show()
                            return
                        }
                    }
                    // A missing grade or parentControl value counts as no parental control.
                    val parentControl =
                        detailInfo.contentInfo!!.contentGradeDto?.parentControl ?: ""
                    if (parentControl == "Y") {
                        if(userInfo().parentControlPin == "0000"){
                            // 未設定過pin
                            popTipsDialog.show()
                        }else {
                            parentalLockDialog.show()
                        }
                        return
                    }
                }
            }
        }
        // The play click is recorded before any media is built, for both the episodic and the
        // single-title paths.
        detailData?.run {
            ActionTracker.getInstance().recordPlayClick(VideoPlayActionData(detailData?.contentId ?: "", this@VodActivity.contentId))
            // Episodic content becomes a playlist with one media item per episode, each carrying
            // the title-level grade, ads, watermark and preview settings.
            if (this.multiEpisode) {
                this.contentInfo?.episodes?.let { list ->

                    if (this.contentInfo?.episodes != null) {
                        val mediaLIst = arrayListOf<MediaData>()
                        list.forEach { episode ->
                            val mediaData = EpisodeMediaData(episode, this@VodActivity.contentId)
                            mediaData.contentGrade = this.contentInfo?.contentGradeDto
                            mediaData.adPodsList = this.contentInfo?.adPods
                            mediaData.contentFlag = this.contentInfo?.gradeShow == "Y"
                            // Title and end durations are in seconds; 90 becomes a start time of
                            // 90000 ms.
                            mediaData.contentStartTime = episode.titleDuration * 1000L
                            mediaData.contentEndTime = episode.endDuration * 1000L
                            mediaData.watermarkId = this.contentInfo!!.watermarkId ?: ""
                            mediaData.ageLimitIconUrl = this.contentInfo!!.contentGradeDto?.icon ?: ""
                            mediaData.barrageType = BarrageType.NONE
                            mediaData.supportAD = ads
                            mediaData.supportPreview = preview
                            mediaData.previewTime = UserInfoUtils.vodDuration
                            // Only the episode whose sort equals the play sort resumes from the
                            // saved progress; the others start from their beginning.
                            if (playSort == episode.sort){
                                mediaData.continuePosition = (playProgress.toLong()*1000)
                            }
                            mediaLIst.add(mediaData)
                        }
                        playList.mediaListLive.value = mediaLIst
                        // Setting the current item also triggers the currentMediaLive observer,
                        // which resets the player and starts the chosen episode.
                        playList.currentMediaLive.value = playList.mediaListLive.value?.get(episodeIndex)
                    } else {
                        playList.mediaListLive.value = null
                        playList.currentMediaLive.value = null
                    }
                    dataBinding.playerView.setPlayList(playList)
                }
            } else {
                // 非空校验
                if (contentId.isNullOrEmpty()) contentId = ""
                val subTitles = arrayListOf<Subtitle>()
                val audioTracks = arrayListOf<AudioTracks>()

                this.contentInfo!!.tracks?.forEach {
                    audioTracks.add(AudioTracks(it.trackSn, it.description))
                }

                this.contentInfo!!.captions?.forEach {
                    subTitles.add(Subtitle(it.languageCode, it.url))
                }

                // Single titles get one media item with the title's audio tracks and subtitles
                // attached as setting info.
                val mediaData =
                    CMSMediaData(
                        contentId.orEmpty(),
                        "vod",
                        "vod",
                        null,
                        this@VodActivity.contentId,
                        this.contentInfo?.contentGradeDto,
                        this.contentInfo?.adPods,
                        this.contentInfo?.gradeShow == "Y"
                    )
                mediaData.placeholderUrl = poster
                mediaData.barrageType = BarrageType.NONE
                mediaData.supportAD = ads
                mediaData.supportPreview = preview
                mediaData.contentStartTime = this.contentInfo!!.titleDuration * 1000L
                mediaData.contentEndTime = this.contentInfo!!.endDuration * 1000L
                // Progress is a string of seconds; "125" resumes at 125000 ms.
                mediaData.continuePosition = playProgress.toLong()*1000
                mediaData.resourceName = name ?: ""
                mediaData.previewTime = UserInfoUtils.vodDuration
                mediaData.settingInfo = SettingInfo(
                    audioTracks,
                    subTitles
                )
                mediaData.watermarkId = this.contentInfo!!.watermarkId ?: ""
                mediaData.ageLimitIconUrl = this.contentInfo!!.contentGradeDto?.icon ?: ""
                dataBinding.playerView.setMediaData(mediaData)
            }
            // Reached for both paths once every check has passed.
            dataBinding.playerView.startPlay()
        }
    }

    /**
     * Resets the player and re-attaches its listeners before each preparation, so repeated calls
     * after login, purchase, PIN or age checks start from a clean player.
     */
    fun setupPlayer() {

        dataBinding.playerView.reset()

        dataBinding.playerView.setPlayerListener { _, playerState ->
            if (playerState == ElreFenView.PlayerState.ENDED) {
                reportPlayProgress()
            }
        }
        // Hints shown by the player lead to the login or purchase screen; the purchase screen
        // receives the current media's authId, or an empty string when there is no media.
        dataBinding.playerView.setOnHintCallbackListener {
            when (it) {
                HintType.LOGIN -> resultLauncher.launch(LoginRouter().prepareIntent(this))
                HintType.NEED_BUY -> {
                    val mediaData = dataBinding.playerView.getMediaData()
                    resultLauncher.launch(
                        PurchaseRouter(
                            mediaData?.authId ?: "", "vod"
                        ).prepareIntent(this)
                    )
                }
                else -> Unit
            }
        }
        preparePlayback()
    }

    /**
     * Only a RESULT_OK result with one of these two request codes rebuilds the player; anything
     * else leaves it as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                setupPlayer()
            } else if (requestCode == 1009) {
                setupPlayer()
            }
        }
    }

    /**
     * The saved progress must be read before the details request, because showDetail applies it
     * when the data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The position was saved in milliseconds; 125000 is stored here as 125 seconds.
        savedPlayProgress = (savedInstanceState?.getLong("nightModelSavePlayProgress", 0L) ?: 0L) / 1000
        contentId = intent.getStringExtra("contentId:String") ?: ""
        // A sort that does not parse as an integer is logged and leaves sort at 0, so no episode
        // is targeted.
        intent.getStringExtra("sort:String?")?.let {
            try {
                sort = Integer.parseInt(it)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        viewModel.getVodDetailInfo(contentId)
        dataBinding.viewPager.adapter = pagerAdapter
        // Six matches the six kinds of page this activity can add, so every tab stays in memory
        // while the user swipes.
        dataBinding.viewPager.offscreenPageLimit = 6
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        // The player view receives this activity's lifecycle events.
        lifecycle.addObserver(dataBinding.playerView)
    }

    /**
     * With auto picture-in-picture on and video playing, leaving the app or pressing back moves
     * the player into PiP instead of closing the screen.
     */
    override fun onPIPModelEventChangeListener(screenState: EventState) {
        when (screenState) {
            EventState.BACK_TO_SYSTEM_HOME -> {
                with(dataBinding.playerView) {
                    if (UserInfoUtils.isAutoPiPModel && isPlaying()) {
                        if (!isInPipMode()) enterPipMode()
                    }
                }
            }
            // The early return skips the progress report and finish, so the activity stays alive
            // in PiP.
            EventState.BACK_CLICK -> {
                with(dataBinding.playerView) {
                    if (UserInfoUtils.isAutoPiPModel && isPlaying()) {
                        enterPipMode()
                        return
                    }
                }
                reportPlayProgress()
                finish()
            }
            EventState.SCREEN_OFF -> {
                dataBinding.playerView.pause()
                reportPlayProgress()
            }

            else -> {}
        }
    }

    /**
     * Progress is saved whenever the activity goes to the background, and pending ad pod events
     * are posted at the same time.
     */
    override fun onPause() {
        super.onPause()
        reportPlayProgress()
        AdPodsCollectionHelper.getInstance().postAdPodEvent()
    }

    /**
     * Stores the current position in milliseconds, or 0 without media, so a night-mode recreation
     * can resume at the same point.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(
            "nightModelSavePlayProgress",
            dataBinding.playerView.getMediaData()?.currentPosition ?: 0L
        )
    }

    override fun provideContentViewId() = R.layout.activity_vod

    /**
     * Each ViewModel result leads to one show method; season data without contents falls back to
     * reloadDetail.
     */
    override fun startObserve() {
        detailViewModel.birthdayResult.observe(this) {
            preparePlayback()
        }

        viewModel.apply {
            vodDetails.observe(this@VodActivity) {
                it?.run {
                    showDetail(contentInfo)
                }
            }
            // A null season result also counts as empty and reloads the detail.
            vodSeasons.observe(this@VodActivity) {
                val list = it?.seasonsDetail?.contents
                if (list.isNullOrEmpty()) {
                    reloadDetail()
                } else {
                    it?.let { applySeasonData(it) }
                }
            }
            vodRecommend.observe(this@VodActivity) {
                showRecommend(it.contents)
            }
        }


        // Drives every episode change: it syncs the episode tab and info page, records an
        // auto-play event, then restarts the player with the new item.
        playList.currentMediaLive.observe(this) {
            if(it == null) return@observe

            val list = playList.mediaListLive.value
            list?.let { it1 ->
                it1.forEachIndexed { index, mediaData ->
                    if(it == mediaData){
                        episodesFragment?.selectEpisode(index)
                        infoFragment?.setPosition(mediaData.sort)
                        ActionTracker.getInstance().recordAutoPlay(VideoPlayActionData((detailData?.contentId ?: ""), contentId))
                    }
                }
            }
            // The player is reset before the new media is set, so the previous episode's state
            // does not carry over.
            dataBinding.playerView.reset()
            dataBinding.playerView.setMediaData(it)
            dataBinding.playerView.setPlayList(playList)
            dataBinding.playerView.startPlay()
        }
    }

    /**
     * 記錄播放進度
     */
    private fun reportPlayProgress() {
        // History is saved only for logged-in users, for real media that is not in preview; a null
        // media item fails the false comparison and is skipped.
        if (isLoggedIn()) {
            val mediaData = dataBinding.playerView.getMediaData()
            if (mediaData?.isPreViewing == false) {
                // The position is sent in whole seconds, so 95400 ms is sent as "95", together
                // with both content ids, the episode sort and the season asset id.
                viewModel.addPlayHistory(
                    contentId, detailData?.contentId ?: "",
                    mediaData.resourceName,
                    mediaData.sort.toString(),
                    (mediaData.currentPosition / 1000).toString(),
                    detailData?.contentInfo?.seasonsAssetId ?: ""
                )
            }
        }
    }


}
