/*
 * Shows one live event chosen by the "assetId" extra, and decides whether its player may start.
 * onCreate requests the detail. The eventDetailData observer then loads recommendations and calls
 * bindDetail. bindDetail wires the favorite and subscribe boxes, fills the labels and runs an age
 * gate (login, birthday, age check, parental pin) before it builds the media data and starts
 * playback. Each result path (login or purchase result, birthday update, pin verification) calls
 * bindDetail again on the cached detail, so the gate is re-run from the top. Each onPause reports
 * watch time measured from lastPlayTime.
 */
package com.zalsaro.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AbstractPlayerBinding
import app.databinding.TitledPosterItemBaseBinding
import com.zalsaro.network.bean.playerCollection.LiveEventData
import reminder.LiveEventReminder
import app.router.routes.TabletLoginRouter
import app.router.routes.TabletPurchaseRouter
import app.router.routes.TabletSetNewPinRouter
import dialog.AgeVerifyDialog
import app.viewmodel.EditInfoViewModel
import app.viewmodel.LiveEventViewModel
import app.viewmodel.PlayerModel
import player.state2.HintType
import calbefen.AdPodsCollectionHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.player.elreFen.PlayerConfig
import com.tellato.elrefen.weight.EasyCheckbox
import com.zalsaro.common.ActivityStackManager
import com.zalsaro.common.base.SupportPIPActivity
import com.zalsaro.common.base.SupportPIPActivity.EventState
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.dpInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.liveEvent.LiveEventDetailData
import com.zalsaro.network.bean.liveEvent.LiveEventRecommendListData
import com.zalsaro.network.bean.playerCollection.LiveEventProgram
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Route(path = "/tablet/liveEvent")
class TabletLiveEventDetailActivity :
    SupportPIPActivity<LiveEventViewModel, AbstractPlayerBinding>() {

    /**
     * Set only after the parental pin screen reports success; once true, bindDetail skips the
     * whole age gate for this activity instance.
     */
    private var parentControlPassed = false
    /**
     * Separate view model used for the birthday update; its birthdayResult is observed in
     * startObserve to rebind the detail.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(this)[EditInfoViewModel::class.java]
    }
    private val reporter = PlayerModel()
    /**
     * Start of the current reporting window in milliseconds; reset by onStart and at the end of
     * reportPlayback.
     */
    private var lastPlayTime = System.currentTimeMillis()
    /**
     * Falls back to an empty string when the extra is missing, so the detail request and
     * recommendation filter then use "".
     */
    private val assetId by lazy { intent.getStringExtra("assetId") ?: "" }

    private val recommendAdapter by lazy { LiveEventAdapter() }

    override fun provideContentViewId(): Int = R.layout.tablet_activity_live_event_detail

    /**
     * One launcher is shared by the login, purchase and set-new-pin screens, so an OK result from
     * any of them leads to the same rebind.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onLoginResult(it)
    }

    /**
     * Built lazily on first use, so one dialog instance is reused for every later show.
     */
    private val setPinDialog: PopTipsDialog by lazy {
        PopTipsDialog.Builder(this)
            .setWarnIconShowing(true)
            .setWarnIcon(R.drawable.ic_red_warning)
            .setSingleButton(
                getString(R.string.dialog_set_new_pin_ok_button)
            ) {
                activityResultLauncher.launch(
                    TabletSetNewPinRouter().prepareIntent(this@TabletLiveEventDetailActivity)
                )
            }
            .setTitle(getString(R.string.dialog_set_new_pin_title))
            .setDescription(getString(R.string.dialog_set_new_pin_description))
            .showCloseIcon(true)
            .create()
    }

    class LiveEventAdapter :
        BaseQuickAdapter<LiveEventRecommendListData.Data.LiveEvent, BaseDataBindingHolder<TitledPosterItemBaseBinding>>(
            R.layout.tablet_item_video_horizontal
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<TitledPosterItemBaseBinding>,
            item: LiveEventRecommendListData.Data.LiveEvent,
        ) {

            // dataBinding may be null on the holder, in which case the row is left unbound.
            val binding = holder.dataBinding
            binding?.apply {
                poster.loadImage(context, item.poster)
                title.text = item.name
            }
        }
    }

    /**
     * Opens a fresh instance for the tapped event and closes this one, so the recommendation chain
     * does not stack detail screens.
     */
    private fun onRecommendItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = recommendAdapter.data[position]
        start(this, item.assetId)
        finish()
    }

    /**
     * Result path for requests that do not go through activityResultLauncher; only an OK result
     * with one of these two request codes triggers a rebind.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1, 1009 -> {
                viewModel.eventDetailData.value?.let { data ->
                    bindDetail(data)
                }
            }
        }
    }

    /**
     * Rebinds the cached detail so the gate is evaluated again, for example after a login now
     * makes isLoggedIn true.
     */
    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.eventDetailData.value?.let { data ->
                bindDetail(data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TabletLiveEventDetailActivity)
            addItemDecoration(
                VerticalItemDecoration(16f.dpInt, false)
            )
            adapter = recommendAdapter
            recommendAdapter.setOnItemClickListener { adapter, view, position ->
                onRecommendItemClick(adapter, view, position)
            }
        }
        // Lets the player view receive this activity's lifecycle callbacks.
        lifecycle.addObserver(dataBinding.playerView)
        // Only starts the request; the result arrives through the eventDetailData observer set up
        // in startObserve.
        viewModel.getLiveEventDetail(assetId)
    }

    override fun startObserve() {
        // Any birthday update result reruns bindDetail so the age check can use the new birthday.
        activityViewModel.birthdayResult.observe(this) {
            viewModel.eventDetailData.value?.let {
                bindDetail(it)
            }
        }

        // Each non-null detail emission fetches recommendations for its category, passing 0 and 10
        // as the paging arguments, and then binds the screen.
        viewModel.eventDetailData.observe(this) { eventDetailData ->
            if (eventDetailData == null) return@observe
            viewModel.getLiveEventRecommendList(
                eventDetailData.categoryId.toString(), 0, 10
            )
            bindDetail(eventDetailData)
        }

        viewModel.recommendListData.observe(this) {
            val data = it ?: return@observe
            // The event being shown is removed from its own recommendations; a null event list
            // stays null.
            val listData = data.liveEvents?.filter {
                it.assetId != assetId
            }
            // The count label shows only when at least one other event remains after filtering.
            dataBinding.countText.isVisible = !listData.isNullOrEmpty()
            recommendAdapter.setList(listData)
        }
    }

    /**
     * May run several times for one event, so every listener is replaced rather than added, and
     * every gate step returns before playback when it blocks.
     */
    private fun bindDetail(data: LiveEventDetailData.Data) {
        // The favorite box's initial state comes from the server detail.
        dataBinding.selectAllCheckbox.isChecked = data.favoriteState
        dataBinding.selectAllCheckbox.setOnCheckedChangeListener(
            object : EasyCheckbox.OnCheckedChangeListener {
                override fun onCheckedChanged(view: EasyCheckbox?, isChecked: Boolean) {
                    // When signed in, the service gets the inverse of the reported flag, and the
                    // box is set to that same inverse value.
                    if (isSignIn()) {
                        viewModel.changeFavStatus(assetId, !isChecked, "liveevent")
                        view?.isChecked = !isChecked
                    } else {
                        pauseUserLeaveHint = true
                    }
                }
            })
        // Subscribing is offered only while the start time is still in the future, compared with
        // the current clock in epoch milliseconds.
        dataBinding.selectCheckbox.isVisible = data.startTime > Date().time
        val list = viewModel.getSubscribedLiveEvents()
        // The box is only ever set to true here; when no subscribed event matches, it keeps its
        // current state.
        list.forEach { item ->
            if (item.assetId == data.assetId) {
                dataBinding.selectCheckbox.isChecked = true
            }
        }
        dataBinding.selectCheckbox.setOnCheckedChangeListener(
            object : EasyCheckbox.OnCheckedChangeListener {
                override fun onCheckedChanged(view: EasyCheckbox?, isChecked: Boolean) {
                    // Trace: the callback reports false, so the subscribe flag sent is true, the
                    // box is set to true and a local reminder is added; when it reports true, the
                    // reminder is removed instead.
                    if (isSignIn()) {
                        viewModel.addOrRemoveSubscribe(
                            assetId,
                            !isChecked,
                            data.startTime,
                            "liveevent"
                        )
                        view?.isChecked = !isChecked
                        if (!isChecked) {
                            LiveEventReminder().addReminder(
                                this@TabletLiveEventDetailActivity,
                                data.assetId,
                                data.name,
                                data.startTime
                            )
                        } else {
                            LiveEventReminder().removeReminder(
                                this@TabletLiveEventDetailActivity,
                                data.assetId,
                                data.name,
                                data.startTime
                            )
                        }
                    }
                }
            })
        // The player raises hints, and this callback routes them: a login hint opens the login
        // screen, and a purchase hint opens the purchase screen.
        dataBinding.playerView.setOnHintCallbackListener { type ->
            when (type) {
                HintType.LOGIN -> {
                    activityResultLauncher.launch(
                        TabletLoginRouter().prepareIntent(this)
                    )
                }

                HintType.NEED_BUY -> {
                    data.name
                    // A purchase needs the channel asset; without one, the purchase hint does
                    // nothing.
                    if (!data.channelAssetId.isNullOrEmpty()) {
                        activityResultLauncher.launch(
                            TabletPurchaseRouter(data.channelAssetId ?: "", "liveeventchannel", data.assetId)
                                .prepareIntent(this)
                        )
                    }
                }

                else -> {
                    //nothing to do
                }
            }
        }
        //set age tag
        dataBinding.titleText.apply {
            // The age tag is hidden when the grade name is null or empty.
            isVisible = !data.contentGradeDto?.name.isNullOrEmpty()
            text = data.contentGradeDto?.name
        }
        //set begin time
        dataBinding.subtitleText.text =
            SimpleDateFormat("HH:mm", Locale.US).format(data.startTime)

        //set title
        dataBinding.footerText.text = data.name

        // Stays 0 when the detail has no content grade, which is then the age passed to the dialog
        // and the cutoff.
        var age = 0
        // The gate applies only to login-limited events. Each step that blocks returns before
        // playback, and the later result calls bindDetail again to resume from step 1.
        if (data.loginLimit == "Y" && !parentControlPassed) {
            data.contentGradeDto?.let {
                age = it.age
            }
            //1.if not login , popup login tips.
            if (!isLoggedIn()) {
                // Shows the login hint in the player instead of playing; tapping it leads through
                // the shared launcher back to a rebind.
                dataBinding.playerView.showHint(HintType.LOGIN)
                return
            }

            //2.if no age, Pop-up year of birth selection
            if (userInfo().birthday == 0L) {
                // A zero birthday means none is stored. The picked date is sent as yyyy-MM-dd, and
                // the birthdayResult observer then rebinds.
                val dialog =
                    AgeVerifyDialog(
                        this,
                        onSelectListener = {
                            val birthdayStr =
                                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it)
                            activityViewModel.updateBirthday(birthdayStr)
                        }
                    )
                dialog.setDescription(age)
                dialog.setOwnerActivity(this)
                dialog.show()
                return
            }

            //3.compare age and birthday
            if (userInfo().birthday > TimeUtils.calculateBirthdayTimestamp(age)) {
                // A birthday later than the cutoff computed for the required age blocks playback.
                // Both the OK action and the single button close the screen.
                val noPassDialog = PopTipsDialog.Builder(this)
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
                noPassDialog.show()
                return
            }

            //4.check parent control pin
            if (data.contentGradeDto?.parentControl == "Y") {
                // Playback waits for the pin screen; on success parentControlPassed makes the next
                // bindDetail skip this block.
                checkParentControl()
                return
            }

        }

        // Reached when the event is not login-limited or every gate step passed; a missing channel
        // asset becomes an empty string.
        val mediaData = CMSMediaData(
            data.channelAssetId ?: "",
            "liveevent",
            "liveevent",
            null,
            data.assetId,
            data.contentGradeDto,
            data.adPods,
            data.gradeShow == "Y"
        ).apply {
            resourceName = data.name
            startTime = data.startTime
            endTime = data.endTime
            resourceName = data.name
            watermarkId = data.watermarkId ?: ""
            placeholderUrl = data.poster
            ageLimitIconUrl = data.contentGradeDto?.icon ?: ""
        }

        // Media data and config must be set before startPlay.
        dataBinding.playerView.mediaData = mediaData
        dataBinding.playerView.setPlayerConfig(
            PlayerConfig().apply { setPlayType(PlayerConfig.PlayType.LiveEvent) }
        )
        dataBinding.playerView.startPlay()
    }

    /**
     * Called from onPause. It records history for logged-in users, then posts one watch record
     * covering the time since lastPlayTime.
     */
    private fun reportPlayback() {
        //update history
        if (isLoggedIn()) {
            dataBinding.playerView.mediaData?.apply {
                viewModel.addPlayHistory(this@TabletLiveEventDetailActivity.assetId, playCode, resourceName)
            }
        }
        //report watch record
        val mediaData = dataBinding.playerView.mediaData as? CMSMediaData
        // Only CMSMediaData carries the start and end times the report needs; any other media type
        // skips the report.
        if (mediaData != null) {
            val currentTime = System.currentTimeMillis()
            // Nothing is reported before the event starts. This return also skips the lastPlayTime
            // reset, but onStart resets it again.
            if (currentTime <= mediaData.startTime) return
            // Join and leave times are the scheduled start and end of the event, not the viewer's
            // actual times.
            val joinTime = mediaData.startTime.toString()
            val leaveTime = mediaData.endTime.toString()
            val playCode = mediaData.playCode
            val channelCode = viewModel.eventDetailData.value?.channelAssetId ?: ""
            val channels = arrayListOf<LiveEventProgram>()
            val liveEventId = viewModel.eventDetailData.value?.assetId ?: ""
            // Whole seconds, truncated: a window of 95,400 ms reports 95.
            val watchTime = ((currentTime - lastPlayTime) / 1000).toInt()
            val videoPlayTime = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            // The ad window runs from the event's scheduled start to now.
            val joinAdTime = mediaData.startTime.toString()
            val leaveAdTime = currentTime.toString()
            val urlLink = mediaData.currentPlayUrl
            channels.add(
                LiveEventProgram(
                    liveEventId,
                    watchTime,
                    videoPlayTime,
                    joinAdTime,
                    leaveAdTime,
                    urlLink
                )
            )
            val liveEventData = LiveEventData(
                startTime = joinTime,
                endTime = leaveTime,
                playCode = playCode,
                channelId = channelCode,
                programs = channels,
                playDuration = ((currentTime - lastPlayTime) / 1000).toInt()
            )
            reporter.postLiveEvent(liveEventData)
        }
        // Starts the next window, so the next pause reports only the time after this one.
        lastPlayTime = System.currentTimeMillis()
    }

    override fun onStart() {
        super.onStart()
        // Time spent stopped in the background is not part of any reporting window.
        lastPlayTime = System.currentTimeMillis()
    }

    //观看记录数据打点
    override fun onPause() {
        super.onPause()
        // The watch report runs before the ad pod event is posted.
        reportPlayback()
        AdPodsCollectionHelper.getInstance().postAdPodEvent()
    }

    /**
     * Does nothing until a detail has loaded.
     */
    private fun checkParentControl() {
        viewModel.eventDetailData.value?.let { data ->
            if (userInfo().parentControlPin == "0000") {
                setPinDialog.show()
                return
            }
            TabletParentControlCheckActivity.start(this,
                object : TabletParentControlCheckActivity.PinVerifyListener {
                    override fun onPinVerified() {
                        // The flag must be set before rebinding, or the gate would send the user
                        // back to this check.
                        parentControlPassed = true
                        bindDetail(data)
                    }

                    override fun onPinCancelled() {
                        // Cancelling the pin closes the screen, so the content is never shown.
                        finish()
                    }

                })
        }
    }

    // handle back event
    override fun onPIPModelEventChangeListener(screenState: EventState) {
        // Back goes to viewPIPBack and a system-home event goes to viewPIPSystemHome; a screen-off
        // event pauses the player, and other events are ignored.
        when (screenState) {
            EventState.BACK_CLICK -> {
                //click back
                // permission:false  --  finishActivity
                // permission:true   --
                // -- if playing  -- showFloatView
                // --  paused -- finishActivity
                viewPIPBack()
            }

            EventState.BACK_TO_SYSTEM_HOME -> {
                viewPIPSystemHome()
            }

            EventState.SCREEN_OFF -> {
                //lock screen
                dataBinding.playerView.pause()
            }

            else -> {
            }
        }
    }

    // click back
    private fun viewPIPBack(): Boolean {
        val playerView = dataBinding.playerView
        // Enters picture-in-picture only when auto-PiP is on, the player is playing and not
        // already in PiP; in every other case the screen closes.
        if (UserInfoUtils.isAutoPiPModel && playerView.isPlaying() && !playerView.isInPipMode()) {
            playerView.enterPipMode()
        } else {
            finish()
        }
        return true
    }

    // BackToLauncher
    private fun viewPIPSystemHome(): Boolean {
        val playerView = dataBinding.playerView
        // Same condition as viewPIPBack, but when it fails nothing happens and false is returned.
        if (UserInfoUtils.isAutoPiPModel && playerView.isPlaying() && !playerView.isInPipMode()) {
            playerView.enterPipMode()
            return true
        }
        return false
    }

    override fun initVM(): LiveEventViewModel {
        return ViewModelProvider(this)[LiveEventViewModel::class.java]
    }

    companion object {
        fun start(context: Context, contentId: String) {
            // Before the new detail screen opens, ActivityStackManager is asked to finish the
            // picture-in-picture activity.
            ActivityStackManager.getInstance().finishPIPActivity()
            Intent(context, TabletLiveEventDetailActivity::class.java).apply {
                putExtra("assetId", contentId)
                context.startActivity(this)
            }
        }
    }
}
