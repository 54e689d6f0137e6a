/*
 * Runs the live channel detail screen. It reads the channel and schedule ids from the intent, asks
 * LiveViewModel for channel detail, and then fills the header, sets the shared time-shift flag and
 * builds the chat, EPG and related tabs. Each schedule that TabletEpgViewModel emits builds a
 * player config and media data and restarts the player, but only once channel detail is present.
 * Player hints open login or purchase, and an OK result from either screen starts playback again.
 * Picture-in-picture events and onPause control pausing, PiP entry, finishing and play-history
 * reporting.
 */
package com.zalsaro.ott.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.bean.SettingInfo
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.tellato.elrefen.player.elreFen.PlayerConfig
import com.tellato.elrefen.player.elreFen.PlayerConfig.PlayType
import com.tellato.elrefen.player.elreFen.playerView.base.BarrageType
import com.zalsaro.common.base.SupportPIPActivity
import com.zalsaro.common.base.SupportPIPActivity.EventState
import com.zalsaro.common.expand.LOGIN_REQUEST_CODE
import com.zalsaro.common.expand.checkLoginState
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.ott.LiveRelatedFragment
import com.zalsaro.ott.R
import app.databinding3.PlayerBindingBase
import app.live.chat.LiveChatFragment
import app.live.viewmodel.TabletEpgItem
import app.live.viewmodel.TabletEpgViewModel
import app.router.routes.LiveDetailRouter
import app.router.routes.PurchaseRouter
import app.adapter.StringPagerAdapter
import app.viewmodel.LiveViewModel
import player.state2.HintType

@Route(path = "/mobile/LiveDetailActivity")
class LiveActivity: SupportPIPActivity<LiveViewModel, PlayerBindingBase>() {

    /**
     * Content ID when BaseVMActivity is opened
     */
    private var scheduleId = ""

    /**
     * Taken from the intent key channelId and passed to the EPG tab; it stays empty when that
     * extra is absent.
     */
    var channelId = ""

    /**
     * The fragments list and tabTitles are filled in matching order, so each title labels the page
     * at the same index.
     */
    val fragments = arrayListOf<Fragment>()
    val tabTitles = arrayListOf<String>()
    lateinit var adapter: StringPagerAdapter
    val playInfoData = MutableLiveData<TabletEpgItem>()
    private val liveViewModel: TabletEpgViewModel by lazy {
        ViewModelProvider(this).get(TabletEpgViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one the purchase screen is opened with in the hint callback below;
        // LOGIN_REQUEST_CODE is used for the login screen.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == LOGIN_REQUEST_CODE)) {
            // Replay after returning from purchase or login
            dataBinding.playerView.startPlay()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.getStringExtra("scheduleId")?.let {
            scheduleId = it
        }

        intent?.getStringExtra("channelId")?.let {
            channelId = it
        }

        // Uses scheduleId, which is still empty if the intent had no such extra; the result
        // reaches the channelDetail observer in startObserve.
        viewModel.fetchChannelDetailInfo(scheduleId)

        dataBinding.playerView.let { player ->
            lifecycle.addObserver(player)
            player.setOnHintCallbackListener { hint ->
                when (hint) {
                    HintType.LOGIN -> {
                        open("/mobile_mine/LoginActivity", LOGIN_REQUEST_CODE)
                    }
                    HintType.NEED_BUY -> {
                        // Purchase can only be opened when a schedule id came with the intent;
                        // otherwise the hint is ignored.
                        if (scheduleId.isNotEmpty()) {
                            PurchaseRouter(scheduleId, "live").open(this@LiveActivity, 1)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Static so EpgAdapter can read it through isTimeShift. It is set from the channel detail
         * and cleared when a non-time-shift channel starts playing.
         */
        private var timeShift = false
        var defaultText = ""

        fun openLive(context: Context, channelId: String, scheduleId: String?) {
            LiveDetailRouter(channelId, scheduleId).open(context)
        }

        fun isTimeShift() = timeShift
    }

    override fun onPIPModelEventChangeListener(screenState: EventState) {
        when (screenState) {
            EventState.SCREEN_OFF -> {
                dataBinding.playerView?.let { player ->
                    player.pause()
                }
            }
            // Going to the home screen enters picture-in-picture only when auto PiP is enabled,
            // the player is playing and PiP is not already on; otherwise nothing is done here.
            EventState.BACK_TO_SYSTEM_HOME -> {
                dataBinding.playerView?.let { player ->
                    if (UserInfoUtils.isAutoPiPModel && player.isPlaying() &&!player.isInPipMode()) {
                        player.enterPipMode()
                    }
                }
            }

            // Back follows the same PiP test but finishes the activity whenever PiP is not
            // entered.
            EventState.BACK_CLICK -> {
                dataBinding.playerView?.let { player ->
                    if (UserInfoUtils.isAutoPiPModel && player.isPlaying() && !player.isInPipMode()) {
                        player.enterPipMode()
                    } else {
                        finish()
                    }
                }
            }
            else -> {

            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Play history is recorded on every pause, not only when the screen closes.
        reportPlayEnd()
    }

    override fun provideContentViewId(): Int = R.layout.activity_live
    private fun setupPagerTabs(chatRoomId: String?) {
        val epgFragment = LiveEpgFragment.newInstance(channelId, scheduleId)
        val relatedFragment = LiveRelatedFragment.newInstance(scheduleId)

        // The chat tab comes first, and only for logged-in users on a channel with a chat room id.
        // With both the tabs are chat, EPG, related; otherwise they are just EPG and related.
        if (!chatRoomId.isNullOrEmpty() && isLoggedIn()) {
            val title = getString(R.string.live_chat_details_live_chat)
            tabTitles.add(title)
            fragments.add(LiveChatFragment())
        }

        fragments.add(epgFragment)
        fragments.add(relatedFragment)

        val title = getString(R.string.live_chat_details_epg)
        tabTitles.add(title)

        val title2 = getString(R.string.live_chat_details_related)
        tabTitles.add(title2)

        adapter = StringPagerAdapter(supportFragmentManager, fragments, tabTitles,false)
        dataBinding.viewPager.adapter = adapter
        // The limit equals the page count, so none of the two or three pages is destroyed when
        // swiped away.
        dataBinding.viewPager.offscreenPageLimit = fragments.size
        // 绑定到TabLayout ,添加ViewPager
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        // Each message from the EPG view model is pushed into the player's real-time barrage
        // overlay.
        liveViewModel.toastLiveData.observe(this) {
            dataBinding.playerView.barrageManagerView.sendRealTimeMessage(it)
        }
    }

    override fun startObserve() {
        // Plays only when channel detail has already arrived; a schedule emitted earlier is
        // dropped because channelDetail.value is null.
        liveViewModel.scheduleLiveData.observe(this) { item ->
            viewModel.channelDetail.value?.channel?.let { channel ->

                val config = PlayerConfig()
                val playType: PlayType
                // Only the string yes marks a time-shift channel; any other value, including
                // empty, plays live and clears the shared flag.
                if (channel.isTimeShift == "yes") {
                    config.setPlayType(PlayType.TimeShift)
                    config.setTimeShift(channel.timeShift)
                    playType = PlayType.TimeShift
                } else {
                    timeShift = false
                    config.setPlayType(PlayType.Live)
                    playType = PlayType.Live
                }

                val code: String
                // A selected item switches the config to Catchup and plays that item's scheduleId,
                // or an empty code when it has none, while the local playType keeps TimeShift or
                // Live. Example: a time-shift channel with a selected item gives config Catchup,
                // the media type string timeshift, and then mediaData.playType catchup.
                if (item.selected) {
                    config.setPlayType(PlayType.Catchup)
                    code = item.schedule?.scheduleId ?: ""
                } else {
                    code = scheduleId
                }
                // The third argument is the lowercased enum name, such as live or timeshift.
                val mediaData = CMSMediaData(code, "live", playType.name.lowercase())
                mediaData.settingInfo = SettingInfo()
                mediaData.barrageType = BarrageType.REAL_TIME
                if (item.selected) {
                    mediaData.playType = "catchup"
                }
                mediaData.resourceName = channel.channelName

                dataBinding.playerView.let { player ->
                    player.reset()
                    player.setMediaData(mediaData)
                    player.setPlayerConfig(config)
                    player.startPlay()
                    player.setPlayerListener { type, state ->
                        if (state == ElreFenView.PlayerState.ENDED && (config.playType == PlayType.Catchup || config.playType == PlayType.TimeShift)) {
                            liveViewModel.refreshLiveData.postValue(null)
                        }
                    }
                }

            }
        }

        viewModel.channelDetail.observe(this) {
            it.channel.let { channel ->
                dataBinding.titleText.text = channel.channelName
                dataBinding.marqueeTitle.text = channel.description
                dataBinding.checkBox.isChecked = channel.isFavorites
                dataBinding.marqueeTitle.visibilityState(channel.description.isNotEmpty())

                dataBinding.coverImage.loadImage(this, channel.padLogo, R.drawable.placeholder_432x432)

                // Updates the flag that EpgAdapter reads through isTimeShift whenever its rows are
                // bound.
                timeShift = channel.isTimeShift == "yes"

                setupPagerTabs(channel.chatRoomId)

                // The change is acted on only when checkLoginState() returns false and the channel
                // has a scheduleId. It then sends changeFavStatus the opposite of the new state
                // and sets the box back to that opposite value.
                dataBinding.checkBox.setOnCheckedChangeListener { view, check ->
                    if (!checkLoginState()) {
                        viewModel.channelDetail.value?.channel?.scheduleId?.let { scheduleId ->
                            viewModel.changeFavStatus(scheduleId, !check)
                            view?.isChecked = !check
                        }
                    }
                }
            }

        }
    }

    override fun initVM(): LiveViewModel = ViewModelProvider(this).get(LiveViewModel::class.java)

    // If logged in, record the broadcast history
    private fun reportPlayEnd() {
        // Needs both a login and media data on the player; the history entry uses the authId,
        // playCode and resourceName of whatever media data the player holds.
        if (isLoggedIn()) {
            dataBinding.playerView.getMediaData()?.let {
                viewModel.addPlayHistory(it.authId, it.playCode, it.resourceName)
            }
        }
    }
}
