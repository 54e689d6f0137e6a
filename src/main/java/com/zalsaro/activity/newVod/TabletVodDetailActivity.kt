/*
 * Shows one VOD title on a tablet: it loads the details for a content id, fills the info fragment,
 * the episode list and the bottom sections, and then decides whether and what the player may play.
 * Data flows from viewModel.vodDetails through onVodDetailsLoaded, which maps the details into
 * detailData and then calls setupEpisodes, bindSectionData and setupPlayer in turn. setupPlayer
 * ends in checkAccessAndPlay, which works through login, age and parental-control checks before it
 * builds the media data and starts playback. Login, purchase, PIN and birthday results all lead
 * back into setupPlayer or checkAccessAndPlay, so the checks run again after each one. For series,
 * mediaPlaylistState is the shared playlist: changing currentMediaLive makes its observer restart
 * the player on that episode and highlight it in the list.
 */
package com.zalsaro.activity.newVod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.databinding.VodDetailsBaseBinding
import app.router.routes.TabletLoginRouter
import app.router.routes.TabletPurchaseRouter
import app.router.routes.TabletSetNewPinRouter
import app.search.mapper.VodDetailsMapper
import dialog.AgeVerifyDialog
import app.viewmodel.EditInfoViewModel
import app.viewmodel.VodViewModel
import app.vod.details.VodDetailsSection
import app.vod.details.VodEpisodeController
import player.MediaPlaylistState
import player.state2.HintType
import calbefen.ActionTracker
import calbefen.AdPodsCollectionHelper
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
import com.alnora.collection.bean.VodBottomRecommendActionData
import com.zalsaro.activity.TabletParentControlCheckActivity
import com.zalsaro.common.base.SupportPIPActivity
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.fragment.TabletVodDetailInfoFragment
import com.zalsaro.home.R
import com.zalsaro.network.bean.ErrorEvent
import com.zalsaro.network.bean.VodDetailsData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

@Route(path = "/tablet/vod_detail")
class TabletVodDetailActivity : SupportPIPActivity<VodViewModel, VodDetailsBaseBinding>() {

    companion object {
        /**
         * Opens this screen for contentId; nothing happens when context is null. sort is passed on
         * as a string and parsed back to an Int in parseIntentExtras.
         */
        fun start(
            context: Context?,
            contentId: String,
            sort: String? = null,
            isVR: Boolean = false,
        ) {
            context?.startActivity(
                Intent(context, TabletVodDetailActivity::class.java).apply {
                    putExtra("contentId", contentId)
                    this.putExtra("isVR:Boolean? = false", isVR)
                    sort?.let { this.putExtra("sort", sort) }
                },
            )
        }
    }

    /**
     * Holds the empty string when the intent has no contentId; the detail and recommendation
     * requests then go out with that empty id.
     */
    private var contentId: String = ""
    /**
     * Stays null when there is no "sort" extra or when it is not numeric, for example "abc". Only
     * values greater than 0 take part in episode matching.
     */
    private var sort: Int? = null

    private val infoViewModel: EditInfoViewModel by lazy {
        ViewModelProvider(this)[EditInfoViewModel::class.java]
    }

    private val infoFragment: TabletVodDetailInfoFragment by lazy {
        // After the activity is recreated, the fragment manager may already hold the fragment
        // under this tag, so the existing instance is reused instead of adding a second one.
        val key = TabletVodDetailInfoFragment::class.java.canonicalName
        val cacheFragment = supportFragmentManager.findFragmentByTag(key) ?: TabletVodDetailInfoFragment()
        if (cacheFragment is TabletVodDetailInfoFragment) {
            cacheFragment
        } else {
            // Reached only when something other than a TabletVodDetailInfoFragment is registered
            // under the tag, because the elvis default above already supplies a new fragment.
            TabletVodDetailInfoFragment.newInstance(contentId, sort)
        }.let {
            // The fragment is added only once, at once, so its header exists for the binds that follow.
            // Later accesses just return it.
            if (!it.isAdded) {
                supportFragmentManager.beginTransaction().add(R.id.rightComponents, it, key).commitNow()
            }
            it
        }
    }

    // 恢复的播放进度
    private var playProgress = 0L

    // 集数控制器
    private var episodeController: VodEpisodeController? = null

    // 剧情简介、剧照、片源、精彩片段
    private var sectionController: VodDetailsSection? = null

    // vod详情数据
    private var detailData: ErrorEvent? = null

    // 用于验证
    private var pinVerified: Boolean = false

    // 用于持续播放下一集
    private val mediaPlaylistState = MediaPlaylistState()

    // 父母控制pin码弹窗监听回调
    private class OkButtonClick(
        private val activity: TabletVodDetailActivity,
    ) : () -> Unit {

        // Invoked by the pin dialog's single button. It opens the set-new-pin screen through
        // activityLauncher, so a RESULT_OK from that screen runs setupPlayer again.
        override fun invoke() {
            activity.activityLauncher.launch(TabletSetNewPinRouter().prepareIntent(activity))
        }
    }

    // 父母控制pin码弹窗
    private val pinDialog by lazy {
        // Built on first use and then kept, so repeated parental-control checks show the same
        // dialog instance.
        PopTipsDialog.Builder(this)
            .setWarnIconShowing(true)
            .setWarnIcon(R.drawable.ic_red_warning)
            .setSingleButton(getString(R.string.dialog_set_new_pin_ok_button), OkButtonClick(this))
            .setTitle(getString(R.string.dialog_set_new_pin_title))
            .setDescription(getString(R.string.dialog_set_new_pin_description))
            .showCloseIcon(true)
            .create()
    }

    /**
     * Needs contentId already parsed from the intent, which is why onCreate calls
     * parseIntentExtras before this.
     */
    private fun init() {
        // 请求详情
        viewModel.getVodDetailInfo(contentId)
    }

    private fun parseIntentExtras(intent: Intent) {
        contentId = intent.getStringExtra("contentId") ?: ""
        intent.getStringExtra("sort")?.let {
            try {
                // A non-numeric value throws here; sort then keeps its previous value, which is
                // null on a fresh start.
                sort = it.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initVM(): VodViewModel = ViewModelProvider(this)[VodViewModel::class.java]

    // 绑定数据
    private fun onVodDetailsLoaded(data: VodDetailsData) {
        // 获取播放进度
        if (playProgress != 0L) {
            // playProgress is in seconds: onSaveInstanceState saves milliseconds and onCreate
            // divides them by 1000. It is written into contentInfo before the mapping below, so
            // the mapped data resumes from it; 125000 ms saved becomes "125".
            data.contentInfo.playProgress = playProgress.toString()
        }

        // 绑定Vod基本信息展示
        detailData = VodDetailsMapper.convert(data.contentInfo)

        // 绑定信息
        infoFragment.reload(contentId, detailData?.takeIf { it.multiEpisode }?.episodeIndex)

        // 初始化播放数据
        sort?.let {
            val episodeList = detailData?.contentInfo?.episodes
            // A requested sort overrides the mapped resume point only when it is positive and the
            // list has episodes. For example, sort 3 with episode sorts [1, 2, 3] selects index 2
            // and sets playSort to "3".
            if (!episodeList.isNullOrEmpty() && it > 0) {
                detailData?.contentInfo?.episodes?.forEachIndexed { index, episode ->
                    if (episode.sort == it) {
                        detailData?.contentInfo?.playSort = episode.sort.toString()
                        detailData?.episodeIndex = index
                        if (episode.playProgress > 0) {
                            detailData?.contentInfo?.playProgress = episode.playProgress.toString()
                        }
                        // Leaves the let at the first episode whose sort matches, so later
                        // duplicates are ignored; the episode's own progress replaces the resume
                        // position only when it is above 0.
                        return@let
                    }
                }
            }
        }

        // 集数
        episodeController?.reset()
        // reset() is called on the previous controller before setupEpisodes replaces it with a new
        // one, because each details load creates a fresh controller.
        setupEpisodes()

        // 剧情简介、剧照、片源、精彩片段
        bindSectionData()

        // 绑定info
        infoFragment.bindContentInfo(detailData)

        // 获取相关推荐
        viewModel.getVodRecommendInfo(contentId)

        // 绑定数据到播放器属性
        setupPlayer()
    }

    /**
     * Needs sectionController, which setupEpisodes creates, so it has to run after setupEpisodes;
     * otherwise the safe calls do nothing.
     */
    private fun bindSectionData() {
        val trailers = detailData?.contentInfo?.trailers
        val screenShots = detailData?.contentInfo?.screenShot
        val clips = detailData?.contentInfo?.titbits

        // 预告片
        sectionController?.bindTrailers(
            trailers,
            watermarkId = detailData?.contentInfo?.watermarkId ?: "",
            ageLimitIconUrl = detailData?.contentInfo?.contentGradeDto?.icon ?: "",
        )
        // 剧照
        sectionController?.bindScreenShots(screenShots)
        // 精采片段
        sectionController?.bindClips(
            clips,
            watermarkId = detailData?.contentInfo?.watermarkId ?: "",
            ageLimitIconUrl = detailData?.contentInfo?.contentGradeDto?.icon ?: "",
        )
        // Clicking a clip only sets pauseUserLeaveHint to true.
        sectionController?.setOnClipsClickListener(object :
            VodDetailsSection.OnClipsClickListener {
            override fun onClick() {
                pauseUserLeaveHint = true
            }
        })
    }

    private fun setupPlayer() {
        // When playback ends, progress is reported; every other player state is ignored.
        dataBinding.playerView.setPlayerListener { _, playerState ->
            when (playerState) {
                ElreFenView.PlayerState.ENDED -> {
                    reportPlayProgress()
                }
                else -> {}
            }
        }

        dataBinding.playerView.setOnHintCallbackListener {
            when (it) {
                // Both hints open screens through activityLauncher, so a successful login or
                // purchase returns RESULT_OK and calls setupPlayer again, which re-registers these
                // listeners and repeats the access checks.
                HintType.LOGIN -> activityLauncher.launch(TabletLoginRouter().prepareIntent(this))
                HintType.NEED_BUY -> {
                    activityLauncher.launch(
                        TabletPurchaseRouter(
                            dataBinding.playerView.getMediaData()?.authId ?: "",
                            "vod",
                        ).prepareIntent(this),
                    )
                }
                else -> {}
            }
        }

        // 检查播放条件
        checkAccessAndPlay()
    }

    // 检查各种条件
    private fun checkAccessAndPlay() {
        val detailsData = detailData
        val detail = detailsData?.contentInfo
        // The whole gate below applies only when loginLimit is "Y", and a verified parental PIN
        // skips all of it, including the login and age checks.
        val loginLimit = detail?.loginLimit == "Y"

        // 如果需要登陆，弹出登录页面
        if (loginLimit && !pinVerified) {
            if (!isLoggedIn()) {
                dataBinding.playerView.showHint(HintType.LOGIN)
                return
            }
            // 年龄限制判断
            detail?.contentGradeDto?.let {
                // The age and parental checks run only when contentGradeDto is present; without
                // it, a logged-in user goes straight to playback.
                val contentAge = detail?.contentGradeDto?.age ?: 0
                // A birthday of 0 means none is stored. The dialog asks for one and sends it as
                // yyyy-MM-dd through updateBirthday, and the birthdayResult observer then runs
                // this check again.
                if (userInfo().birthday == 0L) {
                    val dialog = AgeVerifyDialog(this) { birthday ->
                        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        infoViewModel.updateBirthday(formatter.format(birthday))
                    }.apply {
                        ownerActivity = this@TabletVodDetailActivity
                    }
                    dialog.setDescription(contentAge).show()
                    return
                } else {
                    val age = userInfo().birthday
                    // Compares the stored birthday timestamp with the one TimeUtils derives from
                    // the content's age. A larger birthday blocks playback, and both buttons of
                    // the dialog close the screen.
                    if (age > TimeUtils.calculateBirthdayTimestamp(contentAge)) {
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
                            }
                            .create()
                            .show()
                        return
                    }
                }

                val parentControlNeedTips = detail?.contentGradeDto?.parentControl == "Y"
                if (parentControlNeedTips) {
                    // Returns here, so playback waits for the PIN flow. A verified PIN sets
                    // pinVerified and calls this method again.
                    checkParentControl()
                    return
                }
            }
        }

        // initMediaData
        detailData?.let { data ->
            ActionTracker.getInstance().recordPlayClick(
                VideoPlayActionData(data.contentId ?: "", contentId),
            )

            // Series get a playlist built from every episode. Other content gets a single
            // CMSMediaData entry with its audio tracks and subtitles.
            if (data.multiEpisode) {
                // 剧集
                data.contentInfo?.episodes?.let { episodeList ->
                    if (data.contentInfo?.episodes != null) {
                        // 获取持续播放索引
                        val continuePlayIndex = data.episodeIndex
                        // 数据构造
                        val mediaList = arrayListOf<MediaData>()
                        episodeList.forEach { e ->
                            val episodeMediaData = EpisodeMediaData(
                                e,
                                contentId,
                            ).apply {
                                contentGrade = data.contentInfo?.contentGradeDto
                                adPodsList = data.contentInfo?.adPods
                                contentFlag = data.contentInfo?.gradeShow == "Y"
                                // Title and end durations come in seconds and are stored in
                                // milliseconds, for example 90 becomes 90000.
                                contentStartTime = e.titleDuration * 1000L
                                contentEndTime = e.endDuration * 1000L
                                barrageType = BarrageType.SYNC
                                supportAD = data.ads
                                ageLimitIconUrl = data.contentInfo?.contentGradeDto?.icon ?: ""
                                watermarkId = data.contentInfo?.watermarkId ?: ""
                                supportPreview = data.preview
                                previewTime = UserInfoUtils.vodDuration
                            }
                            // 设置持续播放属性
                            if (data.playSort == e.sort) {
                                // Only the episode whose sort equals playSort resumes, at
                                // playProgress seconds times 1000; every other episode starts at
                                // its default position.
                                episodeMediaData.continuePosition = data.playProgress.toLong() * 1000
                            }
                            // 添加播放项
                            mediaList.add(episodeMediaData)
                        }
                        // 使用LiveData设置播放集列表
                        mediaPlaylistState.mediaListLive.value = mediaList
                        // 使用LiveData设置播放项
                        mediaPlaylistState.currentMediaLive.value =
                            mediaList[continuePlayIndex]
                    } else {
                        mediaPlaylistState.mediaListLive.value = null
                        mediaPlaylistState.currentMediaLive.value = null
                    }
                    dataBinding.playerView.setPlayList(mediaPlaylistState)
                }
            } else {
                if (data.contentId.isNullOrEmpty()) {
                    data.contentId = ""
                }
                // 字幕
                val subtitles = ArrayList<Subtitle>()
                val audioTracks = ArrayList<AudioTracks>()

                data.contentInfo?.tracks?.forEach {
                    audioTracks.add(AudioTracks(it.trackSn, it.description))
                }

                data.contentInfo?.captions?.forEach {
                    subtitles.add(Subtitle(it.languageCode, it.url))
                }

                val source = data.contentId ?: ""
                val title = contentId
                val ageLimitIcon = data.contentInfo?.contentGradeDto
                val adPods = data.contentInfo?.adPods
                val needSalt = data.contentInfo?.gradeShow == "Y"
                val mediaData = CMSMediaData(source, "vod", "vod", null, title, ageLimitIcon, adPods, needSalt)
                // contentInfo is asserted non-null here, so details without contentInfo throw at
                // this point.
                mediaData.contentStartTime = data.contentInfo!!.titleDuration * 1000L
                mediaData.contentEndTime = data.contentInfo!!.endDuration * 1000L

                val placeHolderUrl = data.poster
                mediaData.placeholderUrl = placeHolderUrl

                mediaData.barrageType = BarrageType.SYNC
                mediaData.supportAD = data.ads
                mediaData.supportPreview = data.preview
                // Resumes at playProgress seconds, so "125" becomes 125000 ms.
                mediaData.continuePosition = data.playProgress.toLong() * 1000

                mediaData.resourceName = data.name
                mediaData.previewTime = UserInfoUtils.vodDuration
                mediaData.ageLimitIconUrl = data.contentInfo?.contentGradeDto?.icon ?: ""
                mediaData.watermarkId = data.contentInfo?.watermarkId ?: ""

                mediaData.settingInfo = SettingInfo(audioTracks, subtitles)

                dataBinding.playerView.setMediaData(mediaData)
            }

            // Runs for both the series and the single-item paths after the media data has been
            // handed to the player.
            dataBinding.playerView.startPlay()
        }
    }

    /**
     * Serves the login, purchase and set-new-pin screens. Only RESULT_OK continues, by running
     * setupPlayer again; any other result leaves the player as it is.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            setupPlayer()
        }
    }

    // 绑定数据
    private fun setupEpisodes() {
        detailData?.let { data ->
            val view = dataBinding.bottomContainer!!
            episodeController = VodEpisodeController(view)
            setupSection(view)
            episodeController?.apply {
                initEpisodeAdapter()
                setOnPlayNextEpisodeListener(object : VodEpisodeController.OnPlayNextEpisodeListener {
                    override fun onPlayNextEpisode(realPosition: Int) {
                        // Clears the resume point before switching, so the next episode starts
                        // from its default position; the currentMediaLive observer then plays it
                        // and highlights it.
                        detailData?.setPlayProgress(0L)
                        mediaPlaylistState.currentMediaLive.value =
                            mediaPlaylistState.mediaListLive.value?.get(realPosition)
                    }
                })
            }
            detailData?.contentInfo?.episodes?.let { episodeInfo ->
                episodeController?.apply {
                    setEpisodes(episodeInfo)
                    // Highlights the episode chosen by the mapping or by the sort match in
                    // onVodDetailsLoaded.
                    selectEpisode(data.episodeIndex)
                }
            }
        }
    }

    private fun setupSection(view: View) {
        sectionController = VodDetailsSection(view).apply {
            setOnRelatedClickListener(object : VodDetailsSection.OnRelatedClickListener {
                override fun onClick(contentId: String, position: Int) {
                    // Total is 0 when the recommendations have not loaded yet.
                    trackRecommendClick(
                        position,
                        viewModel.vodRecommend.value?.contents?.size ?: 0,
                    )
                    // Closes this screen and opens a fresh one for the picked content with no
                    // sort, so the new screen resumes from whatever its own details give.
                    finish()
                    start(this@TabletVodDetailActivity, contentId)
                }
            })
        }
    }

    private fun trackRecommendClick(position: Int, total: Int) {
        val actionData = VodBottomRecommendActionData(contentId, position, total)
        ActionTracker.getInstance().recordVodRecommendClick(actionData)
    }

    // 检查父母控制
    private fun checkParentControl() {
        viewModel.let {
            // When the stored PIN equals "0000", the user is asked to set a new PIN instead of
            // entering one.
            if (userInfo().parentControlPin == "0000") {
                pinDialog.show()
            } else {
                TabletParentControlCheckActivity.start(
                    this,
                    object : TabletParentControlCheckActivity.PinVerifyListener {
                        override fun onPinVerified() {
                            // Setting this before the re-check makes checkAccessAndPlay skip the
                            // whole login, age and PIN gate and go straight to building the media
                            // data.
                            pinVerified = true
                            checkAccessAndPlay()
                        }

                        override fun onPinCancelled() {
                            // Cancelling the PIN entry closes the detail screen.
                            finish()
                        }
                    },
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        reportPlayProgress()
        // Sends the collected ad-pod events each time the screen pauses, after the progress
        // report.
        AdPodsCollectionHelper.getInstance().postAdPodEvent()
    }

    /**
     * Reports only for a logged-in user and only when the current media is not a preview. The
     * position goes from milliseconds to whole seconds: 125400 becomes "125".
     */
    private fun reportPlayProgress() {
        if (isLoggedIn()) {
            dataBinding.playerView.getMediaData()?.takeIf {
                !it.isPreViewing
            }?.let {
                viewModel.addPlayHistory(
                    contentId,
                    detailData?.contentId ?: "",
                    it.resourceName,
                    it.sort.toString(),
                    (it.currentPosition / 1000).toString(),
                    detailData?.contentInfo?.seasonsAssetId ?: "",
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the position in milliseconds, or 0 without media; onCreate reads it back and turns
        // it into seconds.
        outState.putLong(
            "nightModelSavePlayProgress",
            dataBinding.playerView.getMediaData()?.currentPosition ?: 0L,
        )
    }

    override fun provideContentViewId(): Int = R.layout.tablet_activity_vod_detail

    override fun startObserve() {
        // 生日更新后重新检查播放条件
        infoViewModel.birthdayResult.observe(this) { birthRes ->
            viewModel.vodDetails.value?.let {
                checkAccessAndPlay()
            }
        }

        // 相关推荐
        viewModel.vodRecommend.observe(this) { vodRecommendData ->
            sectionController?.bindRelated(vodRecommendData.contents)
        }

        // 详细信息
        viewModel.vodDetails.observe(this) { vodPlayerData ->
            onVodDetailsLoaded(vodPlayerData!!)
        }

        // Every change of the current item selects its index in the episode list and records an
        // auto-play event. It then restarts the player on that item; a null item only clears the
        // selection.
        mediaPlaylistState.currentMediaLive
            .observe(this) { mediaData ->
                mediaPlaylistState.mediaListLive.value?.forEachIndexed { index, value ->
                    if (mediaData == value) {
                        episodeController?.selectEpisode(index)
                        ActionTracker.getInstance().recordAutoPlay(VideoPlayActionData(detailData?.contentId ?: "", contentId))
                    }
                }

                mediaData?.let {
                    dataBinding.playerView.apply {
                        stop()
                        setMediaData(mediaData)
                        setPlayList(mediaPlaylistState)
                        startPlay()
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before init() so that onVodDetailsLoaded can find a non-zero resume point; a
        // fresh start gives 0.
        playProgress = (savedInstanceState?.getLong("nightModelSavePlayProgress") ?: 0L) / 1000
        parseIntentExtras(intent)
        init()

        // Registers the player view with the activity lifecycle, so it receives the lifecycle
        // events.
        lifecycle.addObserver(dataBinding.playerView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Result codes 1 and 1009 re-run setupPlayer on RESULT_OK, just like
                // activityLauncher results.
                1,
                1009 -> {
                    setupPlayer()
                }
                else -> {}
            }
        }
    }

    override fun onPIPModelEventChangeListener(screenState: EventState) {
        dataBinding.playerView.run {
            when (screenState) {
                // Turning the screen off only pauses playback; it does not finish the screen or
                // report progress.
                EventState.SCREEN_OFF -> {
                    pause()
                }
                EventState.BACK_CLICK -> {
                    // Back enters picture-in-picture only when auto PiP is on, something is
                    // playing and PiP is not already active. Otherwise the screen finishes and
                    // reports its progress.
                    if (UserInfoUtils.isAutoPiPModel &&
                        isPlaying() &&
                        !isInPipMode()
                    ) {
                        enterPipMode()
                    } else {
                        this@TabletVodDetailActivity.finish()
                        reportPlayProgress()
                    }
                }
                EventState.BACK_TO_SYSTEM_HOME -> {
                    // Going to the system home enters picture-in-picture under the same
                    // conditions; otherwise nothing happens here.
                    if (UserInfoUtils.isAutoPiPModel &&
                        isPlaying() &&
                        !isInPipMode()
                    ) {
                        enterPipMode()
                    }
                }
                else -> {}
            }
        }
    }

}
