/*
 * Shows one live event's detail screen and gates its playback. onCreate requests the detail for
 * the asset id from the launch intent; the eventDetailData observer fills the header, the
 * favourite and reminder toggles and the recommend list, then passes the data to onDetailLoaded,
 * which picks between a parental-lock dialog and setupPlayer. setupPlayer runs login, age and PIN
 * checks before it builds the media data and starts playback. Dialogs and the shared result
 * launcher route back into onDetailLoaded or setupPlayer once the user acts. parentalUnlocked and
 * playStartMillis are shared state: the first skips the gates once set, the second opens the
 * window that reportProgress measures.
 */
package com.zalsaro.ott.liveEvent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.databinding3.AbstractPlayerBinding
import app.router.routes.LoginRouter
import app.router.routes.PurchaseRouter
import app.router.routes.SetNewPinRouter
import app.viewmodel.EditInfoViewModel
import app.viewmodel.LiveEventViewModel
import app.viewmodel.PlayerModel
import calbefen.AdPodsCollectionHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.tellato.elrefen.player.elreFen.PlayerConfig
import com.zalsaro.common.base.SupportPIPActivity
import com.zalsaro.common.base.SupportPIPActivity.EventState
import com.zalsaro.common.dialog.ParentalLockDialog
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.checkLoginState
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.liveEvent.LiveEventDetailData
import com.zalsaro.network.bean.playerCollection.LiveEventProgram
import com.zalsaro.ott.R
import com.zalsaro.ott.VideoDetailBottomFragment
import dialog.AgeVerifyDialog
import com.zalsaro.network.bean.playerCollection.LiveEventData
import player.state2.HintType
import reminder.LiveEventReminder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Route(path = "/mobile/LiveEventDetailActivity")
class LiveEventDetailActivity: SupportPIPActivity<LiveEventViewModel, AbstractPlayerBinding>() {

    /**
     * Read lazily from the extra written by launch; a missing extra becomes an empty id, which is
     * still sent to getLiveEventDetail.
     */
    private val assetId: String by lazy { intent.getStringExtra("assetId") ?: "" }
    /**
     * Lazy, so one dialog instance is reused by onDetailLoaded and the PIN branch of setupPlayer;
     * confirming it unlocks and re-runs onDetailLoaded.
     */
    private val parentalLockDialog: ParentalLockDialog by lazy {
        ParentalLockDialog(this, {
            onParentalLockConfirmed()
        }, true)
    }
    private val userViewModel: EditInfoViewModel by lazy { ViewModelProvider(this).get(EditInfoViewModel::class.java) }
    /**
     * Once true, onDetailLoaded goes straight to setupPlayer and setupPlayer skips the whole
     * loginLimit block, for the rest of this activity's life.
     */
    private var parentalUnlocked = false

    /**
     * Start of the current reporting window in epoch milliseconds; reset in onStart and at the end
     * of reportProgress.
     */
    private var playStartMillis = System.currentTimeMillis()

    /**
     * Registered while the activity is being constructed, as the result API requires before
     * STARTED. Login, purchase and set-new-pin screens all share it, so any RESULT_OK from them
     * re-runs onDetailLoaded.
     */
    private val loginResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onLoginResult)

    private val progressReporter = PlayerModel()

    private val popTipsDialog: PopTipsDialog by lazy {
        PopTipsDialog.Builder(this).setWarnIconShowing(true)
                .setWarnIcon(R.drawable.ic_red_warning)
                .setSingleButton(getString(R.string.dialog_set_new_pin_ok_button)) {
                    // Launched through the shared launcher, so a successful PIN setup re-enters
                    // onDetailLoaded and re-evaluates the gates.
                    loginResultLauncher.launch(SetNewPinRouter().prepareIntent(this))
            }
                    .setTitle(getString(R.string.dialog_set_new_pin_title))
                .setDescription(getString(R.string.dialog_set_new_pin_description))
                .showCloseIcon(true)
                .create()
    }


    override fun provideContentViewId(): Int {
        return R.layout.activity_live_event_detail
    }

    override fun initVM(): LiveEventViewModel {
        return ViewModelProvider(this)[LiveEventViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The detail request is made on every onCreate, including recreation; the result arrives
        // through eventDetailData in startObserve.
        viewModel.getLiveEventDetail(assetId)
        // The player view follows this activity's lifecycle events from here on.
        lifecycle.addObserver(dataBinding.playerView)
    }

    override fun startObserve() {
        // After the age dialog saves a birthday, this re-runs setupPlayer with the cached detail
        // so the age check is evaluated again with the new birthday.
        userViewModel.birthdayResult.observe(this) {
            viewModel.eventDetailData.value?.let {
                setupPlayer(it)
            }
        }

        viewModel.eventDetailData.observe(this) {
            if (it == null) return@observe

            // Asks for the first 10 recommendations (offset 0) in the event's category; results
            // land in recommendListData.
            viewModel.getLiveEventRecommendList(it.categoryId.toString(),0, 10)

            dataBinding.run {
                ageTag.run {
                    visibility = if (it.contentGradeDto?.name?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    text = it.contentGradeDto?.name
                }
                // Only the start time is shown, as 24-hour "HH:mm"; for example a start of 20:05
                // local time displays as "20:05".
                description.text = SimpleDateFormat("HH:mm", Locale.US).format(it.startTime)
                title.text = it.name
                collectView.run {
                    isChecked = it.favoriteState
                    // The listener passes !isChecked to changeFavStatus and sets the box back to
                    // its previous state; both happen only when checkLoginState() returns false.
                    setOnCheckedChangeListener { buttonView, isChecked ->
                        if (!this@LiveEventDetailActivity.checkLoginState()) {
                            viewModel.changeFavStatus(assetId, !isChecked, "liveevent")
                            buttonView?.isChecked = !isChecked
                        }
                    }
                }
                // Marks the toggle as subscribed when any locally known subscription has the same
                // asset id.
                var isSub = false
                viewModel.getSubscribedLiveEvents().forEach { data ->
                    if (data.assetId == it.assetId) isSub = true
                }
                notifyView.run {
                    if (isSub) isChecked = true
                    // The reminder toggle is hidden once the start time is at or before now, so
                    // only upcoming events offer it.
                    visibility = if (it.startTime <= Date().time) View.GONE else View.VISIBLE
                    setOnCheckedChangeListener { buttonView, isChecked ->
                        if (!this@LiveEventDetailActivity.checkLoginState()) {
                            viewModel.addOrRemoveSubscribe(assetId, !isChecked, it.startTime, "liveevent")
                            buttonView?.isChecked = !isChecked
                            // The device-side reminder is removed or added to match the request
                            // sent to addOrRemoveSubscribe with !isChecked.
                            if (isChecked) LiveEventReminder().removeReminder(this@LiveEventDetailActivity, it.assetId, it.name, it.startTime)
                            else LiveEventReminder().addReminder(this@LiveEventDetailActivity, it.assetId, it.name, it.startTime)
                        }
                    }
                }
            }
            onDetailLoaded(it)
        }

        viewModel.recommendListData.observe(this){
            if(it == null) return@observe

            // Drops the event currently on screen from its own recommendations.
            val data = it.liveEvents?.filter { it.assetId != assetId }
            dataBinding.recommendTitle.visibility = if(data.isNullOrEmpty()) View.GONE else View.VISIBLE

            // A fresh fragment replaces the container's content on every emission, so repeated
            // results do not stack.
            val fragment = VideoDetailBottomFragment()
            fragment.setRelatedLiveEvents("",data,this)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerView, fragment).commit()

            dataBinding.recommendTitle.visibility = if(data.isNullOrEmpty()) View.GONE else View.VISIBLE

        }
    }

    /**
     * Decides whether to play or to ask for the parental PIN first; it is also the re-entry point
     * after the PIN dialog and after a successful login, purchase or PIN setup.
     */
    private fun onDetailLoaded(data: LiveEventDetailData.Data) {
        if (parentalUnlocked) {
            setupPlayer(data)
        } else {
            // Only the exact string "Y" counts as locked; any other value, including null, plays.
            val parentLock = data.parentLock == "Y"
            if (isLoggedIn()) {
                // 已登录
                if (parentLock) {
                    parentalLockDialog.show()
                } else {
                    setupPlayer(data)
                }
            } else {
                // 游客可以直接看
                setupPlayer(data)
            }
        }
    }

    private fun setupPlayer(data: LiveEventDetailData.Data) {
        dataBinding.playerView.run {
            // Reaching ENDED reports the watched window right away instead of waiting for onPause.
            setPlayerListener { _, playerState ->
                if (playerState == ElreFenView.PlayerState.ENDED) {
                    reportProgress()
                }
            }
            setOnHintCallbackListener {
                when (it) {
                    HintType.LOGIN -> {
                        // 需要登录
                        loginResultLauncher.launch(LoginRouter().prepareIntent(this@LiveEventDetailActivity))
                    }
                    HintType.NEED_BUY -> {
                        // 购买
                        if (data.assetId.isNotEmpty()){
                            // A null channel id is sent as an empty string; the result returns
                            // through the shared launcher so a completed purchase re-runs
                            // onDetailLoaded.
                            loginResultLauncher.launch(PurchaseRouter(data.channelAssetId ?: "", "liveeventchannel", data.assetId).prepareIntent(this@LiveEventDetailActivity))
                        }
                    }

                    else -> {}
                }
            }
            val contentGradeDto = data.contentGradeDto
            // Events without a content grade use age 0, but that value is only read when a grade
            // exists.
            val age = contentGradeDto?.age ?: 0
            val loginLimit = data.loginLimit == "Y"
            // All login, age and PIN gates apply only when loginLimit is "Y"; otherwise playback
            // starts straight away.
            if (loginLimit && !parentalUnlocked) {
                if (!isLoggedIn()) {
                    // 需要先登陆
                    showHint(HintType.LOGIN)
                    return
                }
                if (contentGradeDto != null) {
                    // A stored birthday of 0 triggers the age dialog; the chosen date is saved as
                    // "yyyy-MM-dd", and birthdayResult then calls setupPlayer again.
                    if (userInfo().birthday == 0L) {
                        val ageVerifyDialog =
                            AgeVerifyDialog(this@LiveEventDetailActivity) { birthdayTimestamp ->
                                val birthDay = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(birthdayTimestamp)
                                userViewModel.updateBirthday(birthDay)
                            }
                        ageVerifyDialog.setDescription(age)
                        ageVerifyDialog.setOwnerActivity(this@LiveEventDetailActivity)
                        ageVerifyDialog.show()
                        return
                    }
                    // A birthday timestamp later than the one TimeUtils computes for the grade's
                    // age fails the check, and both buttons of the warning close the screen.
                    if (userInfo().birthday > TimeUtils.calculateBirthdayTimestamp(age)) {
                        // 年龄检测未通过
                        PopTipsDialog.Builder(this@LiveEventDetailActivity)
                                .setWarnIconShowing(true)
                                .setWarnIcon(R.drawable.ic_red_warning)
                                .setOkClickListener {
                                    finish()
                                }
                                .setDescription(getString(R.string.vod_details_age_no_pass_describe))
                                .setTitle(getString(R.string.vod_details_age_no_pass_title))
                                .setSingleButton(getString(R.string.vod_details_age_no_pass_go_back)) { finish() }
                                .create()
                                .show()
                        return
                    }
                    if (contentGradeDto.parentControl == "Y") {
                        // 需要验证 pin
                        userInfo().let {
                            // A PIN equal to "0000" opens the set-new-pin prompt, and any other
                            // value opens the PIN entry dialog.
                            if (it?.parentControlPin == "0000") {
                                // 提示设置PIN
                                popTipsDialog.show()
                            } else {
                                parentalLockDialog.show()
                            }
                        }
                        return
                    }
                }
            }
            // The last argument is true only when gradeShow is "Y"; a null channel id becomes an
            // empty string.
            val mediaData = CMSMediaData(data.channelAssetId ?: "", "liveevent", "liveevent",
                    null,
                    data.assetId,
                    data.contentGradeDto,
                    data.adPods,
                    data.gradeShow == "Y")
            mediaData.run {
                resourceName = data.name
                startTime = data.startTime
                endTime = data.endTime
                resourceName = data.name
                watermarkId = data.watermarkId ?: ""
                placeholderUrl = data.poster
                ageLimitIconUrl = data.contentGradeDto?.icon ?: ""
            }
            // The media data must be assigned and the LiveEvent config set before startPlay, which
            // reads both.
            this.mediaData = mediaData
            setPlayerConfig(PlayerConfig().apply {
                playType = PlayerConfig.PlayType.LiveEvent
            })
            startPlay()
        }
    }

    override fun onStart() {
        super.onStart()
        // Time spent stopped in the background is not part of any reporting window.
        playStartMillis = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Every pause sends a report and then restarts the window, so each report covers one
        // stretch between starts, pauses or playback ends.
        reportProgress()

        AdPodsCollectionHelper.getInstance().postAdPodEvent()
    }

    private fun reportProgress() {
        // Play history is written only for logged-in users; the live-event report below is posted
        // whatever the login state.
        if (isLoggedIn()) {
            dataBinding.playerView.run {
                mediaData?.let { data ->
                    viewModel.addPlayHistory(assetId, data.playCode, data.resourceName)
                }
            }
        }
        dataBinding.playerView.run {
            val data = mediaData as? CMSMediaData
            data?.let {
                // Before the event's start time nothing is posted, and this return also skips the
                // window reset at the end, so the window keeps growing until a report goes out.
                if(System.currentTimeMillis() <= data.startTime) return
                val startTime = it.startTime.toString()
                val endTime = it.endTime.toString()
                val playCode = it.playCode
                val chanelId = viewModel.eventDetailData.value?.channelAssetId ?: ""

                val list = ArrayList<LiveEventProgram>()
                val progressId = viewModel.eventDetailData.value?.assetId ?: ""
                // Seconds since the window opened, truncated; for example 90,500 ms since
                // playStartMillis gives 90.
                val playedTime = ((System.currentTimeMillis() - playStartMillis) / 1000).toInt()
                val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
                val playStartLocalTime =(it.startTime).toString()
                // The played segment is described as running from the event's start time to now,
                // both as epoch-millisecond strings.
                val playEndLocalTime =System.currentTimeMillis().toString()
                val playbackPath = it.currentPlayUrl
                list.add(LiveEventProgram(progressId, playedTime, day, playStartLocalTime, playEndLocalTime, playbackPath))
                // Computed the same way as playedTime, so both fields carry the same number of
                // seconds.
                val deviceUsageDuration = ((System.currentTimeMillis() - playStartMillis) / 1000).toInt()

                val progressData = LiveEventData(startTime, endTime, playCode, chanelId, list, deviceUsageDuration)
                progressReporter.postLiveEvent(progressData)
            }
        }
        playStartMillis = System.currentTimeMillis()
    }

    /**
     * Setting the flag before onDetailLoaded makes that call go straight to setupPlayer, which
     * then skips the gates.
     */
    private fun onParentalLockConfirmed() {
        parentalUnlocked = true
        viewModel.eventDetailData.value?.let {
            onDetailLoaded(it)
        }
    }

    private fun onLoginResult(result: ActivityResult) {
        // Cancelled or failed results leave the screen as it is; only RESULT_OK retries with the
        // cached detail.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.eventDetailData.value?.let {
                onDetailLoaded(it)
            }
        }
    }

    override fun onPIPModelEventChangeListener(screenState: EventState) {
        when (screenState) {
            EventState.BACK_CLICK -> {
                val autoPIP = dataBinding.playerView
                // Back enters picture-in-picture only when auto PiP is on, the player is playing
                // and not already in PiP; in every other case it finishes the screen.
                if (UserInfoUtils.isAutoPiPModel && autoPIP.isPlaying() && autoPIP.isInPipMode().not()) {
                    autoPIP.enterPipMode()
                } else {
                    finish()
                }
            }
            EventState.BACK_TO_SYSTEM_HOME -> {
                val autoPIP = dataBinding.playerView
                // Going to the home screen uses the same three conditions but never finishes the
                // activity.
                if (UserInfoUtils.isAutoPiPModel && autoPIP.isPlaying() && autoPIP.isInPipMode().not()) {
                    autoPIP.enterPipMode()
                }
            }
            // With the screen off, playback is paused rather than sent to picture-in-picture.
            EventState.SCREEN_OFF -> dataBinding.playerView.pause()
            else -> {}
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, contentId: String) {
            val intent = Intent(context, LiveEventDetailActivity::class.java)
            // Stored under the same "assetId" key that the lazy assetId property reads.
            intent.putExtra("assetId", contentId)
            context.startActivity(intent)
        }
    }

}
