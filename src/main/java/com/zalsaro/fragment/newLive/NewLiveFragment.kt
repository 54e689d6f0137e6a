/*
 * Shows a live TV screen with a horizontal category strip, a horizontal channel strip, a player, a
 * favourite switch and a tab pager holding chat, guide and related pages. The flow is a chain:
 * initView requests the category list, its observer requests the first category's channels, the
 * first non-empty channel list requests that channel's detail, and the detail observer fills the
 * header and rebuilds the tabs. Playback starts only when the activity-scoped EpgViewModel emits a
 * schedule, and it reads whatever channel detail LiveViewModel currently holds. Both view models
 * are scoped to the activity, so other screens in that activity share their state.
 */
package com.zalsaro.fragment.newLive

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LiveDetailsBaseBinding
import app.viewmodel.LiveViewModel
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.bean.SettingInfo
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.tellato.elrefen.player.elreFen.PlayerConfig
import com.tellato.elrefen.player.elreFen.playerView.base.BarrageType
import com.zalsaro.activity.TabletPurchaseActivity
import com.zalsaro.adapter.liveFragment.CategoryAdapter
import com.zalsaro.adapter.liveFragment.ChannelAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.dpInt
import com.zalsaro.common.expand.viewExpand.ensureArguments
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.toIntNotEmpty
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.fragment.LiveRelatedFragment
import com.zalsaro.home.R
import com.zalsaro.network.bean.Category
import epg.TitlePagerAdapter
import app.search.LiveChatFragment
import player.state2.HintType
import epg.schedule.EpgViewModel

class NewLiveFragment : BaseVMFragment<LiveViewModel, LiveDetailsBaseBinding>() {
    /**
     * Ids are kept as strings because the view model fetch calls and the tab fragments take
     * strings.
     */
    private var categoryId = ""
    private var channelId = ""
    private var scheduleId = ""
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var channelAdapter: ChannelAdapter
    /**
     * Only the first non-empty channel list auto-selects its first channel; later lists keep the
     * user's choice.
     */
    private var firstLoad = true

    // tabs
    lateinit var viewPagerAdapter: TitlePagerAdapter
    // titles
    private val tabTitles = mutableListOf<String>()

    //define the viewModel be activity
    private val activityViewModel by lazy { ViewModelProvider(requireActivity()).get(EpgViewModel::class.java) }

    override fun createViewLayoutId(): Int = R.layout.tablet_fragment_live_new

    override fun initView() {
        // Bundle.getInt returns 0 when the key is absent, so a missing category becomes "0"; a
        // missing channel becomes "".
        ensureArguments().run {
            categoryId = getInt("categoryId").toString()
            channelId = getString("channelId") ?: ""
        }
        initChannelList()
        initCategoryList()
        bindFavoriteSwitch()
        // The player observes the fragment lifecycle so it can follow pause and resume.
        lifecycle.addObserver(dataBinding.playerView)
        dataBinding.playerView.setFullScreen(false)
        // Starts the load chain; nothing shows in the lists until this result arrives.
        viewModel.fetchCategoryList(categoryId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 comes from the purchase screen and 1009 from the login screen, both
        // opened by the player's hint callback; either succeeding resumes playback.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == 1009)) {
            dataBinding.playerView.startPlay()
        }
    }
    /*----------------------------------------- category -----------------------------------------*/
    private fun initCategoryList() {
        categoryAdapter = CategoryAdapter()
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        dataBinding.categoryRecyclerView.apply {
            addItemDecoration(LinerItemDecoration(12f.dpInt, 24f.dpInt, true))
            setLayoutManager(layoutManager)
            setAdapter(categoryAdapter)
        }
        categoryAdapter.addChildClickViewIds(R.id.condition)
        categoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.condition) {
                val category = categoryAdapter.data[position]
                // The id -1 is the favourites entry that the categoryList observer inserts at
                // position 1, so it loads favourites instead of a category.
                if (category.categoryId == -1) {
                    viewModel.fetchFavoritesList()
                } else {
                    viewModel.fetchChannelListByCategory(category.categoryId.toString())
                }
                categoryAdapter.selectedPosition = position
            }
        }
    }

    /*---------------------------------------- channel list ----------------------------------------*/
    private fun initChannelList() {
        // The adapter receives the category id read from the arguments, so initView must read the
        // arguments before this runs.
        channelAdapter = ChannelAdapter(categoryId)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        dataBinding.channelRecyclerView.apply {
            addItemDecoration(LinerItemDecoration(9f.dpInt, 18f.dpInt, true))
            setLayoutManager(layoutManager)
            setAdapter(channelAdapter)
            // With no item animator, selection redraws on the channel strip happen without the
            // default change animation.
            itemAnimator = null
        }
        channelAdapter.setOnItemClickListener { adapter, view, position ->
            val data = channelAdapter.data[position]
            // Selecting a channel only requests its detail; playback waits for a schedule from the
            // EPG view model.
            viewModel.fetchChannelDetailInfo(data.scheduleId)
            channelAdapter.selectPosition = position
        }
    }

    /*----------------------------------------- favorite ------------------------------------------*/
    private fun bindFavoriteSwitch() {
        // When signed in, the new state is sent for the current channel's scheduleId; if no
        // channel detail is loaded yet, nothing is sent and the switch keeps its new state. When
        // not signed in, the switch is flipped back.
        dataBinding.collectView.setOnCheckedChangeListener { buttonView, isChecked ->
            activity?.let {
                if (it.isSignIn()) {
                    viewModel.channelDetail.value?.channel?.scheduleId?.let { scheduleId ->
                        viewModel.changeFavStatus(
                            scheduleId, isChecked
                        )
                    }
                } else {
                    // 撤回
                    dataBinding.collectView.isChecked = !dataBinding.collectView.isChecked
                }
            }
        }
    }

    /**
     * Scoped to the activity rather than the fragment, so the channel data survives this fragment
     * and is shared with other fragments in the activity.
     */
    override fun initVM(): LiveViewModel = ViewModelProvider(requireActivity()).get(LiveViewModel::class.java)

    override fun startObserve() {
        //activity observe Schedule Data
        activityViewModel.scheduleLiveData.observe(this)  {
            // An emission that arrives before any channel detail is loaded is ignored.
            val value = viewModel.channelDetail.value
            value?.channel?.let { channelInfo ->
                dataBinding.run {
                    collectView.isChecked = channelInfo.isFavorites

                    val config = PlayerConfig().apply { playerView.playerViewState.autoPlayEnabled = true }
                    val playType: String
                    // The server marks time-shift channels with the string "yes"; live channels
                    // also clear the shared timeShift flag here.
                    if (channelInfo.isTimeShift == "yes") {
                        config.setPlayType(PlayerConfig.PlayType.TimeShift)
                        config.setTimeShift(channelInfo.timeShift)
                        playType = "timeshift"
                    } else {
                        timeShift = false
                        config.setPlayType(PlayerConfig.PlayType.Live)
                        playType = "live"
                    }
                    // A selected schedule means catch-up. Example: a time-shift channel with a
                    // selected schedule ends with a Catchup config, the schedule's own id and
                    // playType "catchup". With nothing selected, the channel's scheduleId is used
                    // instead.
                    val isCatchup = it.selected
                    val mediaData = if (isCatchup) {
                        config.setPlayType(PlayerConfig.PlayType.Catchup)
                        CMSMediaData(it.schedule?.scheduleId ?: "", "live", playType)
                    } else {
                        CMSMediaData(scheduleId, "live", playType)
                    }.apply {
                        settingInfo = SettingInfo()
                        barrageType = BarrageType.REAL_TIME
                        if (isCatchup) {
                            this.playType = "catchup"
                        }
                        resourceName = channelInfo.channelName
                    }
                    playerView.run {
                        // reset runs before the new media and config are set so the previous
                        // stream does not carry over into the new one.
                        reset()
                        setMediaData(mediaData)
                        setPlayerConfig(config)
                        startPlay()
                        // Only the end of a timeshift or catchup stream posts to refreshLiveData, which
                        // takes the guide back to the live programme. A live stream ending is ignored.
                        setPlayerListener { type, state ->
                            if (state == ElreFenView.PlayerState.ENDED) {
                                when (type.playerConfig.playType) {
                                    PlayerConfig.PlayType.TimeShift, PlayerConfig.PlayType.Catchup -> {
                                        activityViewModel.refreshLiveData.postValue(null)
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                    // The login and purchase hints open screens whose request codes (1009 and 1)
                    // onActivityResult checks before restarting playback.
                    playerView.setOnHintCallbackListener { type ->
                        when (type) {
                            HintType.LOGIN -> {
                                open("/tablet_mine/TabletLoginActivity", 1009)
                            }
                            HintType.NEED_BUY -> {
                                TabletPurchaseActivity.start(
                                    this@NewLiveFragment.activity, scheduleId, "vod", requestCode = 1
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        // update channel detail
        viewModel.channelDetail.observe(this) {
            it.channel.let { channel ->
                timeShift = channel.isTimeShift == "yes"
                dataBinding.run {
                    poster.loadImage(requireContext(), channel.padLogo, R.drawable.placeholder_432x432)
                    title.text = channel.channelName
                    description.text = channel.description
                }
                // These fields must be updated before setupViewPager, which passes them to the EPG
                // and related pages.
                scheduleId = it.channel.scheduleId
                channelId = it.channel.id.toString()
                setupViewPager(channel.chatRoomId)
            }
        }

        viewModel.categoryList.observe(this) {
            // Example: categories News(5) and Sports(7) with categoryId "3" become All(3),
            // Favourites(-1), News(5), Sports(7), and channels for "3" are fetched. A failed or
            // empty result clears the channels but leaves the category strip unchanged.
            if (it.resultCode == 0 && !it.categorys.isNullOrEmpty()) {
                it.categorys?.add(
                    0,
                    Category(
                        categoryId.toIntNotEmpty(),
                        getString(R.string.live_all_channels),
                        ArrayList()
                    )
                )
                it.categorys?.add(
                    1,
                    Category(
                        -1, getString(R.string.home_fav), ArrayList()
                    )
                )
                categoryAdapter.setList(it.categorys)
                if (!it.categorys.isNullOrEmpty()) {
                    viewModel.fetchChannelListByCategory(it.categorys?.get(0)?.categoryId.toString())
                }
            } else {
                channelAdapter.data.clear()
                channelAdapter.notifyDataSetChanged()
            }
        }

        // updateChannelList
        viewModel.favoritesList.observe(this) { favoritesLiveChannel ->
            val scheduleId = channelAdapter.data.isEmpty()
                    .takeIf { !it }
                    ?.let { channelAdapter.data.getOrNull(channelAdapter.selectPosition)?.channelId }
            if (favoritesLiveChannel.resultCode != 0
                || favoritesLiveChannel.contents.isNullOrEmpty()
            ) {
                channelAdapter.data.clear()
                channelAdapter.notifyDataSetChanged()
            } else {
                channelAdapter.setList(favoritesLiveChannel.contents)
                if (firstLoad) {
                    viewModel.fetchChannelDetailInfo(favoritesLiveChannel.contents[0].scheduleId)
                    firstLoad = false
                }
                // Restores the selection to the same channel in the new list; if the channel is
                // missing the old index stays, and with duplicates the last match wins.
                for (index in favoritesLiveChannel.contents.indices) {
                    if (!scheduleId.isNullOrEmpty() && favoritesLiveChannel.contents[index].channelId == scheduleId) {
                        channelAdapter.selectPosition = index
                    }
                }
            }
        }

    }

    /**
     * Runs on every channel detail update, so the titles and adapter are rebuilt from scratch each
     * time.
     */
    private fun setupViewPager(chatId: String?) {
        tabTitles.clear()
        viewPagerAdapter = TitlePagerAdapter(childFragmentManager, tabTitles)
        dataBinding.viewPager.setAdapter(viewPagerAdapter)
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        /*动态添加对应的Tab*/
        if (!chatId.isNullOrEmpty() && isLoggedIn()) {
            tabTitles.add(getString(R.string.live_chat_details_live_chat))
            viewPagerAdapter.addFragment(LiveChatFragment())
        }
        tabTitles.add(getString(R.string.live_chat_details_epg))
        tabTitles.add(getString(R.string.live_chat_details_related))
        viewPagerAdapter.addFragment(LiveEpgFragment.newInstance(channelId, scheduleId))
        viewPagerAdapter.addFragment(LiveRelatedFragment.newInstance(scheduleId))
        // Setting the limit to the tab count keeps every page alive instead of recreating it on
        // each swipe.
        dataBinding.viewPager.offscreenPageLimit = tabTitles.size
        // 接受弹幕
        activityViewModel.toastLiveData.removeObservers(this)
        activityViewModel.toastLiveData.observe(this)  {
            dataBinding.playerView.barrageManagerView.sendRealTimeMessage(it.toString())
        }
    }

    companion object {
        fun isTimeShift() = timeShift
        /**
         * Companion state is shared across every instance of this fragment, so the last channel
         * that any instance set wins.
         */
        private var timeShift = false
        /**
         * Null arguments are simply not stored; initView then reads them as category 0 and an
         * empty channel id.
         */
        fun newInstance(categoryId: Int?, channelId: String?) = NewLiveFragment().also {
            categoryId?.let { value ->
                it.ensureArguments().putInt("categoryId", value)
            }
            channelId?.let { value ->
                it.ensureArguments().putString("channelId", value)
            }
        }
    }
}
