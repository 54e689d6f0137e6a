/*
 * Shows one live event and plays it. onCreate asks for the event detail by the "assetId" extra;
 * the detail observer fills the header, favorite and reminder boxes, requests same-category
 * recommendations, then calls tryPlay. tryPlay and setupPlayer hold back playback behind the
 * parental lock dialog, a login hint, a birthday prompt and an age check before giving a
 * CMSMediaData to the player view. parentalUnlocked, once set by the lock dialog, skips the
 * parental checks for the rest of this activity's life. Watch time runs from startTimeMillis and
 * is posted by reportPlayback on pause and when playback ends; login and purchase results retry
 * playback with the cached detail.
 */
package com.zalsaro.ott.liveEvent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.tellato.elrefen.player.elreFen.PlayerConfig
import com.zalsaro.common.base.SupportPIPActivity
import com.zalsaro.common.dialog.ParentalLockDialog
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.LOGIN_REQUEST_CODE
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.liveEvent.LiveEventDetailData
import com.zalsaro.network.bean.playerCollection.LiveEventProgram
import app.viewmodel.EditInfoViewModel
import app.viewmodel.LiveEventViewModel
import app.viewmodel.PlayerModel
import com.zalsaro.ott.R
import com.zalsaro.ott.VideoDetailBottomFragment
import databinding.ActivityLiveEventBinding
import dialog.AgeVerifyDialog
import player.state2.HintType
import app.router.routes.PurchaseRouter
import com.zalsaro.network.bean.playerCollection.LiveEventData
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/mobile/LiveEventDetailActivity")
class LiveEventActivity: SupportPIPActivity<LiveEventViewModel, ActivityLiveEventBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, contentId: String) {
            // putExtra returns the same Intent, so run yields it for startActivity.
            val intent = Intent(context, LiveEventActivity::class.java).run {
                putExtra("assetId", contentId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Empty when the extra is missing; also read by both checkbox listeners.
     */
    val contentId: String by lazy {
        intent.getStringExtra("assetId") ?: ""
    }

    private val editInfoViewModel by lazy {
        ViewModelProvider(this).get(EditInfoViewModel::class.java)
    }

    /**
     * The callback sets parentalUnlocked before retrying, so tryPlay goes straight to setupPlayer;
     * nothing happens if the detail has not loaded yet.
     */
    val parentalLockDialog by lazy {
        ParentalLockDialog(this, {
            parentalUnlocked = true
            viewModel.eventDetailData.value?.let {
                tryPlay(it)
            }
        }, true)
    }

    /**
     * Created directly rather than through ViewModelProvider, so it lives only as long as this
     * activity instance.
     */
    private val playerModel = PlayerModel()

    /**
     * Never reset, so one unlock lasts until the activity is destroyed.
     */
    private var parentalUnlocked = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the purchase route opened in setupPlayer and LOGIN_REQUEST_CODE the
        // login screen from the hint; both retry with the detail already loaded, or do nothing if
        // none is loaded.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == LOGIN_REQUEST_CODE)) {
            val model = viewModel.eventDetailData.value ?: return
            tryPlay(model)
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_live_event
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result arrives through eventDetailData, handled in startObserve.
        viewModel.getLiveEventDetail(contentId)
        // Lets the player view follow this activity's lifecycle callbacks.
        lifecycle.addObserver(dataBinding.playerView)
    }

    override fun initVM(): LiveEventViewModel {
        return ViewModelProvider(this).get(LiveEventViewModel::class.java)
    }

    override fun onPIPModelEventChangeListener(screenState: EventState) {
        when(screenState) {
            EventState.SCREEN_OFF -> {
                dataBinding.playerView.pause()
            }
            EventState.BACK_TO_SYSTEM_HOME -> {
                val playerView = dataBinding.playerView
                // Picture-in-picture is entered only when the user enabled auto PiP, something is
                // playing and the view is not already in PiP.
                if (UserInfoUtils.isAutoPiPModel && playerView.isPlaying && !playerView.isInPipMode) {
                    playerView.enterPipMode()
                }
            }
            EventState.BACK_CLICK -> {
                val playerView = dataBinding.playerView
                if (UserInfoUtils.isAutoPiPModel && playerView.isPlaying && !playerView.isInPipMode) {
                    playerView.enterPipMode()
                } else {
                    finish()
                }
            }
            else -> {
            }
        }
    }

    override fun startObserve() {
        // The birthday value is ignored; setupPlayer reruns its age checks with the updated user
        // info, skipping tryPlay's lock check.
        editInfoViewModel.birthdayResult.observe(this) { _ ->
            viewModel.eventDetailData.value?.let {
                setupPlayer(it)
            }
        }

        viewModel.eventDetailData.observe(this) { data ->
            data ?: return@observe
            // Recommendations are paged from the first page, 10 per page, in the event's category.
            viewModel.getLiveEventRecommendList(data.categoryId.toString(), currentPage = 0, pageSize = 10)

            dataBinding.apply {
                // The age tag shows only for a non-empty grade name.
                ageTag.visibility = if ((data.contentGradeDto?.name?.length ?: 0) > 0) View.VISIBLE else View.GONE
                ageTag.text = data.contentGradeDto?.name
                // Formats the start time in the device's default time zone, e.g. an event starting
                // at 20:05 local shows "20:05".
                timeText.text = SimpleDateFormat("HH:mm").format(data.startTime)
                nameText.text = data.name
                favoriteCheckbox.apply {
                    isChecked = data.favoriteState
                    // Attached after isChecked is applied, so setting the initial favorite value
                    // happens before this listener is assigned.
                    setOnCheckedChangeListener(FavoriteCheckListener(this@LiveEventActivity))
                }
                // Only ever sets the box to checked; a matching asset id among saved subscriptions
                // marks the reminder as on.
                viewModel.getSubscribedLiveEvents().forEach {
                    if (it.assetId == data.assetId) {
                        notify.isChecked = true
                    }
                }
                notify.run {
                    // The reminder box hides once the start time is now or past, since reminders
                    // only make sense before the event.
                    visibility = if (data.startTime <= Date().time) View.GONE else View.VISIBLE
                    setOnCheckedChangeListener(ReminderCheckListener(this@LiveEventActivity, data))
                }
            }
            // Runs on every emission of the detail, not only the first.
            tryPlay(data)
        }

        viewModel.recommendListData.observe(this) { data ->
            data ?: return@observe

            // Removes the current event from its own recommendations; list is null when liveEvents
            // is null, which hides the title.
            val list = data.liveEvents?.filterTo(ArrayList()) {
                it.assetId != contentId
            }

            dataBinding.recommendTitle.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE

            // A new fragment replaces the old one on each emission.
            val fragment = VideoDetailBottomFragment()
            fragment.setRelatedLiveEvents("", list, this@LiveEventActivity)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerView, fragment)
                .commit()
            dataBinding.recommendTitle.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Worked cases: unlocked plays at once; logged in with parentLock "Y" shows the lock dialog;
     * logged in without lock plays; a logged-out user plays here regardless of the lock, leaving
     * setupPlayer's graded checks to ask for login.
     */
    private fun tryPlay(data: LiveEventDetailData.Data) {
        if (parentalUnlocked) {
            setupPlayer(data)
            return
        }
        val isParentLock = data.parentLock == "Y"
        if (isLoggedIn()) {
            if (isParentLock) {
                parentalLockDialog.show()
            } else {
                setupPlayer(data)
            }
        } else {
            setupPlayer(data)
        }
    }

    private fun setupPlayer(data: LiveEventDetailData.Data) {
        dataBinding.playerView.run {
            // Ending playback counts as a finished view and triggers a report.
            setPlayerListener { _, state ->
                if (state == ElreFenView.PlayerState.ENDED) {
                    reportPlayback()
                }
            }

            setOnHintCallbackListener { code ->
                when(code) {
                    HintType.LOGIN -> {
                        open("/mobile_mine/LoginActivity", LOGIN_REQUEST_CODE)
                    }
                    HintType.NEED_BUY -> {
                        // The purchase screen opens with request code 1 only when an asset id
                        // exists, and its OK result retries via onActivityResult.
                        if (data.assetId.isNotEmpty()) {
                            PurchaseRouter(data.channelAssetId ?:"", "liveeventchannel", data.assetId)
                                .open(this@LiveEventActivity, 1)
                        }
                    }
                    else -> {}
                }
            }

            // The required age, 0 when the event has no grade.
            val needPlay = data.contentGradeDto?.age ?: 0
            // Age-graded content: require login, a known birthday, a passing age and the parental lock
            data.contentGradeDto?.let {
                // Because run and let are inline, this return leaves setupPlayer, so no media is
                // set and nothing plays.
                if (!isLoggedIn()) {
                    showHint(HintType.LOGIN)
                    return
                }

                // A birthday of 0 means none is stored; when the grade must be shown, the user
                // enters one, it is saved as yyyy-MM-dd and the birthdayResult observer calls
                // setupPlayer again.
                if (userInfo().birthday == 0L && data.gradeShow == "Y") {
                    AgeVerifyDialog(this@LiveEventActivity) { birthday: Long ->
                        val model = SimpleDateFormat("yyyy-MM-dd").format(birthday)
                        editInfoViewModel.updateBirthday(model)
                    }.run {
                        setDescription(needPlay)
                        setOwnerActivity(this@LiveEventActivity)
                        show()
                    }
                    return
                }

                // A birthday at or after the timestamp computed for needPlay fails; both the OK
                // and the single button close the activity.
                if (userInfo().birthday >= TimeUtils.calculateBirthdayTimestamp(needPlay)) {
                    PopTipsDialog.Builder(this@LiveEventActivity)
                        .setWarnIconShowing(true)
                        .setWarnIcon(R.drawable.ic_red_warning)
                        .setOkClickListener {
                            finish()
                        }
                        .setDescription(getString(R.string.vod_details_age_no_pass_describe))
                        .setTitle(getString(R.string.vod_details_age_no_pass_title, needPlay.toString()))
                        .setSingleButton(getString(R.string.vod_details_age_no_pass_go_back)) {
                            finish()
                        }
                        .create()
                        .show()
                    return
                }

                // Playback waits until the lock dialog sets parentalUnlocked and its callback
                // calls tryPlay again.
                if (it.parentControl == "Y" && !parentalUnlocked) {
                    if (!isLoggedIn()) {
                        showHint(HintType.LOGIN)
                    } else {
                        parentalLockDialog.show()
                    }
                    return
                }
            }

            // Built only after every check passed; contentFlag is true when the grade is shown.
            val model = CMSMediaData(data.channelAssetId ?: "",
                "liveevent", "liveevent", null, data.assetId, data.contentGradeDto, contentFlag = data.gradeShow == "Y")
            model.apply {
                resourceName = data.name
                startTime = data.startTime
                endTime = data.endTime
                resourceName = data.name
                watermarkId = data.watermarkId ?: ""
                placeholderUrl = data.poster
                ageLimitIconUrl = data.contentGradeDto?.icon ?: ""
            }
            setMediaData(model)

            // startPlay is called last, after media data and config are set.
            setPlayerConfig(PlayerConfig().apply {
                playType = PlayerConfig.PlayType.LiveEvent
            })
            startPlay()
        }
    }

    /**
     * Set when the activity is created and reset on start and after each completed report. Watch time is
     * therefore counted from the last mark.
     */
    private var startTimeMillis = System.currentTimeMillis()

    /**
     * Two steps: logged-in users get a play history entry from whatever media data the view holds,
     * then a watch report is posted for CMSMediaData once the event has started.
     */
    private fun reportPlayback() {
        if (isLoggedIn()) {
            val model = dataBinding.playerView.mediaData
            if (model != null) {
                viewModel.addPlayHistory(contentId, model.playCode, model.resourceName)
            }
        }

        val model = dataBinding.playerView.mediaData as? CMSMediaData
        if (model != null) {
            // Nothing is reported before the event has started
            if (System.currentTimeMillis() <= model.startTime) {
                // This return also skips resetting startTimeMillis below.
                return
            }
            val start = model.startTime.toString()
            val end = model.endTime.toString()
            val timePoint = model.playCode
            val channelId = viewModel.eventDetailData.value?.channelAssetId ?: ""
            val programList = ArrayList<LiveEventProgram>()
            // Seconds use integer division: a mark at 10:00:00.000 and a report at 10:05:30.500
            // give 330500 ms, so 330 s.
            programList.add(
                LiveEventProgram(
                viewModel.eventDetailData.value?.assetId ?: "",
                ((System.currentTimeMillis() - startTimeMillis) / 1000).toInt(),
                    SimpleDateFormat("yyyy-MM-dd").format(Date()),
                model.startTime.toString(),
                System.currentTimeMillis().toString(),
                model.currentPlayUrl,
            )
            )
            // Read with a separate clock call, so it can differ by one second from the program's
            // value at a boundary.
            val totalWatchTime = ((System.currentTimeMillis() - startTimeMillis) / 1000).toInt()
            playerModel.postLiveEvent(
                LiveEventData(
                start,
                end,
                timePoint,
                channelId,
                programList,
                totalWatchTime,
            )
            )
        }
        // Reached unless the pre-start return fired, so before the event starts the mark keeps its
        // old value and the next report covers the whole span.
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onStart() {
        super.onStart()
        // Time spent while the activity was stopped is not counted.
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Every pause reports, including one caused by entering PiP, and then restarts the mark.
        reportPlayback()
    }
}
