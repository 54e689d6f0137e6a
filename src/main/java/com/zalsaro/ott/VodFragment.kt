/*
 * Shows one menu's feed: a pull-to-refresh list of recommendation rows under a banner, and sends
 * taps on either to the matching player or detail screen. newInstance packs the arguments, and
 * initView reads them and starts a refresh. The refresh asks HomeViewModel for the menu, whose
 * menuRecommendList fills the banner and whose recommendList fills the rows. updateRecommendItems
 * turns each recommendation into a typed row and records where the favorite and history rows sit,
 * so loadUserRecords can fill those two rows from HistoryViewModel. A pending deep link from
 * DeepLinkRouter is consumed by scrolling to its row, and every click is logged through
 * ActionTracker before the target opens.
 */
package com.zalsaro.ott

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.alnora.collection.bean.RecommendActionData
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.expand.viewExpand.dpInt
import com.zalsaro.common.expand.viewExpand.toIntNotEmpty
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.activity.YoutubePlayerActivity
import com.zalsaro.common.router.base.ActivityRouter
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.network.bean.LiveRoomData
import com.zalsaro.ott.adapterRecommend.RecommendRvAdapter
import com.zalsaro.ott.live.LiveActivity
import com.zalsaro.ott.newShortVideo.ShortVideoDetailActivity
import com.zalsaro.ott.vod.SeriesInfoActivity
import com.zalsaro.ott.vod.VodActivity
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import calbefen.ActionTracker
import app.deeplink.DeepLinkRouter
import app.databinding3.LiveCardBinding
import app.databinding3.SwipeListBinding
import app.router.routes.LiveEventDetailRouter
import app.tablet.model.HomeMenuRecommendItem
import app.ui.home.HomeBannerAdapter
import app.viewmodel.HistoryViewModel
import app.viewmodel.HomeViewModel
import com.zalsaro.common.util.DensityUtils
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * ARouter can build this fragment from this path.
 */
@Route(path = "/mobile/fragment/VodDetailActivity")
class VodFragment : BaseVMFragment<HomeViewModel, SwipeListBinding>(), RecommendRvAdapter.OnItemClickListener2 {
    /**
     * Read from the isVR argument. When true, vod and live taps go through openVod and openLive
     * instead of the plain launches.
     */
    private var isVR = false
    /**
     * Menu loaded on every refresh, and the menu a deep link must name before scrollToFavorite
     * acts. It is 0 when the argument is absent.
     */
    private var menuId = 0
    /**
     * Row count of the last non-null recommendList, reported as contentSize when a banner page is
     * tapped.
     */
    private var listSize = 0

    /**
     * Built in setupRefresh and installed as the pull-down header of swipeRefresh.
     */
    private lateinit var headerView: RefreshHeaderView
    /**
     * Banner pager fed from bannerContents, refreshed and reconfigured each time menu data
     * arrives.
     */
    private lateinit var viewPager: BannerViewPager<HomeMenuRecommend.Menu.Recommend.RContent, HomeBannerAdapter.BannerViewHolder>
    private lateinit var indicatorView: IndicatorView

    /**
     * Filled from the categoryId argument in initView, with an empty string as the fallback.
     */
    var categoryId: String = ""
    /**
     * Set from the first menu's title when menu data arrives and read by onBannerClick as
     * recommendTitle, so a banner tap needs that data first.
     */
    private lateinit var bannerTitle: String


    /**
     * Backing list of the banner. It is cleared and refilled in place, handed to refreshData and
     * create, and indexed by page position in onBannerClick.
     */
    private val bannerContents = mutableListOf<HomeMenuRecommend.Menu.Recommend.RContent>()
    /**
     * The same list instance the adapter is built over, so rebuilding it or editing a row's
     * rContent followed by setList changes what is shown.
     */
    private val recommendItems = mutableListOf<HomeMenuRecommendItem>()
    /**
     * Scoped to the activity rather than the fragment, so favorites and history state is shared
     * with other fragments hosted by the same activity.
     */
    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HistoryViewModel::class.java)
    }
    /**
     * Shown while an episode's series is loading and dismissed when the result arrives.
     */
    private val loadingDialog by lazy { LoadingDialog(context) }
    /**
     * Created on first use over recommendItems, with the fragment lifecycle passed to the adapter.
     */
    private val adapter by lazy { RecommendRvAdapter(recommendItems, lifecycle) }


    companion object {
        /**
         * Each value goes into the Bundle under the key initView reads back, and isVr defaults to
         * false.
         */
        fun newInstance(
            menuId: Int,
            categoryId: String,
            fromChild: Boolean,
            isVr: Boolean = false
        ): VodFragment {
            val fragment = VodFragment()
            val args = Bundle()
            args.putInt("menu_id", menuId)
            args.putString("categoryId", categoryId)
            args.putBoolean("isChildFragment", fromChild)
            args.putBoolean("isVR", isVr)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Fragment-scoped, so each VodFragment has its own menu and list data.
     */
    override fun initVM(): HomeViewModel {
        return ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_vod
    }

    /**
     * Opens the search screen; bindSearchClick wires it to the back view.
     */
    fun onSearchClick(v: View) {
        startActivity(Intent(activity, SearchActivity::class.java))
    }

    private var isChildFragment = false
    /**
     * Arguments are read before anything else because startRefresh at the end fires onRefresh,
     * which loads menuId. The search, refresh and list setup must also be in place before that
     * first load returns.
     */
    override fun initView() {

        isChildFragment = requireArguments().getBoolean("isChildFragment", false)
        isVR = requireArguments().getBoolean("isVR", false)
        categoryId = requireArguments().getString("categoryId", "")
        menuId = requireArguments().getInt("menu_id", 0)
        bindSearchClick()
        setupRefresh()
        setupRecyclerView()

        dataBinding.swipeRefresh.startRefresh()
    }


    /**
     * loadUserRecords and the favorites observer use this index to find the row they fill.
     */
    private var favPosition = -1 // “最爱” 卡片的位置
    private var historyPosition = -1 // “历史”卡片的位置

    override fun onResume() {
        super.onResume()
    }


    /**
     * Only favPosition is written here; onViewCreated reads it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("favPos", favPosition)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to -1 without saved state. updateRecommendItems recomputes the value whenever
        // a list arrives.
        favPosition = savedInstanceState?.getInt("favPos", -1) ?: -1
    }

    /**
     * Registers the deep-link, user-info, banner and list observers, all tied to the fragment as
     * owner.
     */
    override fun startObserve() {
        // A scroll is attempted both when deep-link data arrives and after the list loads, so
        // whichever of the two comes second does the scroll. The null written by scrollToFavorite
        // fires this observer again, but scrollToFavorite then returns early on the null value.
        DeepLinkRouter.getInstance().menuLiveData.observe(this) {
            scheduleScrollToFavorite()
        }
        // 1) 监听用户信息变化
        UserInfoUtils.userInfoUpdate.observe(this) {
            // Before the first load the value is null and nothing is redrawn.
            val localList = viewModel.recommendList.value
            if (localList != null) {
                updateRecommendItems(localList)
                adapter.setList(recommendItems)
            }
        }

        // 2) 监听菜单推荐数据
        viewModel.menuRecommendList.observe(this) { list ->
            val menu = list[0]
            // Only the first menu feeds the banner. Its title and style are kept for onBannerClick
            // and setupBanner.
            bannerTitle = menu.title
            style = menu.style
            bannerContents.clear()
            bannerContents.addAll(menu.rContent)
            // Stops the pull-down header's refresh state once banner data is in.
            dataBinding.swipeRefresh.finishRefreshing()
            viewPager.refreshData(bannerContents)
            // setupBanner runs after refreshData, and its create call builds the pages from the
            // same bannerContents.
            setupBanner()
        }

        // 3) 监听推荐列表数据（标准数据）
        viewModel.recommendList.observe(this) {

            // A null list only ends the refresh and leaves the current rows in place.
            if (it == null) {
                dataBinding.swipeRefresh.finishRefreshing()
                return@observe
            }

            listSize = it.size
            updateRecommendItems(it)
            dataBinding.swipeRefresh.finishRefreshing()
            adapter.setList(recommendItems)
            // Must follow updateRecommendItems because it relies on the favPosition and
            // historyPosition computed there.
            loadUserRecords()
            scheduleScrollToFavorite()
        }
    }

    /**
     * Returns early while there are no rows, because the index lookup needs them.
     */
    private fun scheduleScrollToFavorite() {
        // 若当前还没加载出来 => 跳过
        if (recommendItems.isEmpty()) return

        // 在 recyclerView 上 post 一次 => 等布局就绪后再执行
        dataBinding.recyclerView.post {
            // Posted so it runs after the RecyclerView has laid out the rows the adapter just
            // received.
            scrollToFavorite()
        }
    }

    /**
     * Acts only when the deep link's menuId, parsed to Int, equals this fragment's menuId. It then
     * finds the first row whose recommend id equals the parsed recommendId and puts that row at
     * the top with offset 0. For example, menuId "5" on menu 5 with recommendId "12" held by row 3
     * scrolls row 3 to the top. The stored value is then cleared so the link is used only once.
     */
    private fun scrollToFavorite() {
        val data = DeepLinkRouter.getInstance().menuLiveData.value ?: return
        if (menuId != data.menuId.toIntNotEmpty()) {
            return
        }

        // Rows without a recommend never match, because the null id is compared with an Int.
        val index = recommendItems.indexOfFirst { item ->
            item.recommend?.id == data.recommendId.toIntNotEmpty()
        }

        (dataBinding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            index,
            0
        )

        // 一次只处理一次，清空
        DeepLinkRouter.getInstance().menuLiveData.value = null
    }

    /**
     * 根据 “新” 的数据来构建 recommendItems
     */
    private fun updateRecommendItems(recommendList: List<HomeMenuRecommend.Menu.Recommend>) {
        // Rebuilt from scratch on every call. Both the user-info observer and the list observer
        // call this, and favPosition and historyPosition are reset and set again here.
        recommendItems.clear()
        // Both indexes reset to -1, so a list without favorite or history rows leaves them absent.
        favPosition = -1
        historyPosition = -1
        // Empty ordinary rows are dropped, but favorite and history rows are kept even when empty.
        // For example, [style_Banner with 0 items, style_favorite, horizontal with 4] gives two
        // rows with favPosition 0, and the horizontal row becomes index 1.
        for (i in recommendList.indices) {
            val recommend = recommendList[i]
            if (recommend.style != "style_favorite" && recommend.style != "style_history") {
                // 数据不为空才添加
                if (recommend.rContent.isEmpty()) continue
            }else{
                // Favorite and history rows start from a new empty list that loadUserRecords fills
                // afterwards.
                recommend.rContent = ArrayList()
            }

            val item = HomeMenuRecommendItem()
            item.recommend = recommend

            // Maps the server style to the adapter's view type. Styles not listed here get 7, the
            // same type as horizontal, favorite and history.
            when (recommend.style) {
                "b_vertical" -> item.itemType = 1
                "b_horizontal" -> item.itemType = 2
                "horizontal" -> item.itemType = 7
                "vertical" -> item.itemType = 8
                "ad" -> item.itemType = 0
                "gad" -> item.itemType = 12
                "style_Banner" -> item.itemType = 10
                "style_verticalBanner" -> item.itemType = 11
                "style_category" -> item.itemType = 9
                "bigVertical" -> item.itemType = 13
                "scrollBanner" -> item.itemType = 14
                "style_favorite" -> {
                    item.itemType = 7
                    // Equals the index this row takes when it is added below, counting only the
                    // rows kept so far.
                    favPosition = recommendItems.size
                }
                "style_history" -> {
                    item.itemType = 7
                    historyPosition = recommendItems.size
                }

                "style_audio_horizontal_large_image" ->{
                    item.itemType = 21
                }
                "style_audio_horizontal_middle_image" ->{
                    item.itemType = 22
                }
                "style_audio_horizontal_small_round_image" ->{
                    item.itemType = 23
                }
                "style_audio_horizontal_picture_rotation" ->{
                    item.itemType = 20
                }
                "style_audio_vertical_small_image" ->{
                    item.itemType = 24
                }
                "style_audio_vertical_two_columns" ->{
                    item.itemType = 25
                }
                else -> item.itemType = 7
            }

            // Only reached by rows that passed the empty-content check above.
            recommendItems.add(item)
        }
    }

    /**
     * Vertical linear list whose clicks come back to onItemClick through OnItemClickListener2.
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.adapter = adapter
        // Keeps up to 10 off-screen row views ready instead of rebinding them on scroll.
        dataBinding.recyclerView.setItemViewCacheSize(10)
        adapter.setOnItemClickListener(this)
    }

    /**
     * Pull-down refresh only: load-more is off and each refresh reloads menuId. Both data
     * observers end the refresh state.
     */
    private fun setupRefresh() {

        headerView = RefreshHeaderView(context)
        dataBinding.swipeRefresh.apply {
            setEnableLoadmore(false)
            setHeaderView(headerView)
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    viewModel.loadMenuRecommend(menuId)
                }
            })
        }
        dataBinding.swipeRefresh.setEnableOverScroll(false)
    }

    /**
     * 加载用户记录（收藏/历史）数据
     */
    private fun loadUserRecords() {

        // A non-empty token is what counts as logged in here.
        val userInfo: LoginData = UserInfoUtils.userInfo()
        if(userInfo.token.isNotEmpty()){

            if (favPosition >= 0) {
                sharedViewModel.getFavorites("vod,live", 0, 10)
            }

            if (historyPosition >= 0) {
                sharedViewModel.getPlayHistory(0, 10, "vod,live")
            }


        }else{
            // The size check makes sure the stored index still points inside the current rows.
            if (favPosition >= 0 && recommendItems.size > favPosition) {
                recommendItems[favPosition].recommend?.rContent?.clear()
            }
            if (historyPosition >= 0 && recommendItems.size > historyPosition) {
                recommendItems[historyPosition].recommend?.rContent?.clear()
            }

            adapter.setList(recommendItems)
        }




        // 直接在这里 observe 收藏
        sharedViewModel.favoritesLiveData.observe(this) { resp ->
            val contents = resp?.contents ?: return@observe
            // A null response is ignored. An empty one clears the favorites row.
            if (contents.isEmpty()) {
                if (favPosition >= 0 && recommendItems.size > favPosition) {
                    recommendItems[favPosition].recommend?.rContent?.clear()
                    adapter.setList(recommendItems)
                }
                return@observe
            }

            // Each favorite becomes a banner-style content item so the row can render and route it
            // like any other content.
            if (recommendItems.size > favPosition) {
                val tempList = mutableListOf<HomeMenuRecommend.Menu.Recommend.RContent>()
                contents.forEach {
                    val isVod = it.type == "vod"
                    val title = if (isVod) it.name else it.channelName
                    val logo = if (isVod) it.poster else it.logo
                    // A vod is keyed by contentId and anything else by scheduleId. The key goes
                    // into resAssetId and url (which a click opens), and contentId is left empty.
                    val cId = if (isVod) it.contentId ?: "" else (it.scheduleId ?: "")
                    // Vod entries get channel 0. Live entries keep their channelId for openLive.
                    val chId = if (isVod) 0 else it.channelId
                    // A null or empty playSort becomes 0, and otherwise the text is parsed, so "3"
                    // gives 3. A value above 0 later makes a vod tap open at that chapter.
                    val pSort = if (it.playSort.isNullOrEmpty()) 0 else it.playSort.toString().toInt()
                    tempList.add(
                        HomeMenuRecommend.Menu.Recommend.RContent(
                            title = title, poster = logo, type = it.type, resAssetId = cId, url = cId,
                            contentId = "",
                            listSort = pSort,
                            channelId = chId,
                            episodeTotal = it.episodeTotal, episodeUpdated = it.episodeUpdated,
                            templateModel = it.templateModel
                        )
                    )
                }
                // The row's content is replaced, not appended to, so repeated responses do not
                // pile up.
                if (favPosition >= 0) {
                    recommendItems[favPosition].recommend?.rContent?.clear()
                    (recommendItems[favPosition].recommend?.rContent)?.addAll(tempList)
                    adapter.setList(recommendItems)
                }
            }
        }

        // Same conversion as favorites, but the index check comes first, so a missing history row
        // ignores every response.
        sharedViewModel.playHistoryLiveData.observe(this) { resp ->
            val contents = resp?.contents ?: return@observe
            if (historyPosition < 0 || recommendItems.size <= historyPosition) {
                return@observe
            }

            if (contents.isEmpty()) {
                recommendItems[historyPosition].recommend?.rContent?.clear()
                adapter.setList(recommendItems)
                return@observe
            }

            val tempList = mutableListOf<HomeMenuRecommend.Menu.Recommend.RContent>()
            contents.forEach {
                val isVod = it.type == "vod"
                val title = if (isVod) it.name else it.channelName
                // For non-vod entries a poster wins over the channel logo when one is present.
                val logo = if (isVod) it.poster else (if(it.poster.isNullOrEmpty())  it.logo else it.poster)
                val cId = if (isVod) it.contentId ?: "" else (it.scheduleId ?: "")
                val chId = if (isVod) 0 else it.channelId
                val pSort = if (it.playSort.isNullOrEmpty()) 0 else it.playSort.toString().toInt()
                tempList.add(
                    HomeMenuRecommend.Menu.Recommend.RContent(
                        title = title, poster = logo, type = it.type, resAssetId = cId, url = cId,
                        contentId = "",
                        listSort = pSort,
                        channelId = chId,
                        episodeTotal = it.episodeTotal, episodeUpdated = it.episodeUpdated,
                        templateModel = it.templateModel,
                    )
                )
            }

            // Replaces the row's previous entries with the new ones and redraws.
            recommendItems[historyPosition].recommend?.rContent?.clear()
            (recommendItems[historyPosition].recommend?.rContent)?.addAll(tempList)
            adapter.setList(recommendItems)
        }
    }


    /**
     * The back view is wired to open search rather than to navigate back.
     */
    private fun bindSearchClick() {
        dataBinding.back.setOnClickListener {
            onSearchClick(it)
        }
    }

    //URL
    private fun isUrl(text: String?): Boolean {
        val regex = "[a-zA-z]+://[^\\s]*"
        return Pattern.compile(regex).matcher(text).matches()
    }



    /**
     * Opens the live screen with the channel id as text and the content url.
     */
    private fun openLive(content: HomeMenuRecommend.Menu.Recommend.RContent) {
        LiveActivity.openLive(requireContext(), content.channelId.toString(), content.url)
    }

    /**
     * Style of the first menu, set by the menu observer before setupBanner reads it.
     */
    private var style = ""
    /**
     * Vertical banners get a 350dp height, a 56dp reveal of the neighbouring pages and the
     * separate indicatorView. Every other style gets 200dp and a 6dp reveal. Pages autoplay every
     * 2500 ms, each scroll takes 1000 ms, and page taps go to onBannerClick.
     */
    private fun setupBanner() {
        val isVerticalBanner = style == "style_verticalBanner"

        if (isVerticalBanner) {
            viewPager.setIndicatorVisibility(View.GONE)
            indicatorView.visible()
            viewPager.setIndicatorView(indicatorView)
        }

        viewPager.layoutParams.height = if (style == "style_verticalBanner") {
            DensityUtils.dp2px(context, 350f)
        } else {
            DensityUtils.dp2px(context, 200f)
        }


        // Setting the params again makes the view request a layout with the new height.
        viewPager.layoutParams = viewPager.layoutParams

        viewPager.apply {
            setIndicatorVisibility(View.GONE)
            setAdapter(
                HomeBannerAdapter(
                    isVerticalBanner
                )
            )
            setAutoPlay(true)
            // Autoplay stops while the pager is off the window.
            stopLoopWhenDetachedFromWindow(true)
            // Ties autoplay to the fragment lifecycle so it pauses and resumes with it.
            registerLifecycleObserver(lifecycle)
            setPageMargin(20f.dpInt)
            setRevealWidth(
                DensityUtils.dp2px(
                    context,
                    if (style == "style_verticalBanner") 56f else 6f
                )
            )
            setPageStyle(if (style == "style_verticalBanner") 2 else 8)
            setInterval(2500)
            setScrollDuration(1000)
            setIndicatorSliderWidth(
                DensityUtils.dp2px(context, 6f),
                DensityUtils.dp2px(context, 8f)
            )
            setIndicatorSliderColor(
                resources.getColor(R.color.secondary_text_color),
                resources.getColor(R.color.skin_main_text)
            )
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // 可以记录当前页码（如果需要）
                }
            })
            setOnPageClickListener { position ->
                onBannerClick(position)
            }
            // Builds the pages from bannerContents with the settings applied above.
            create(bannerContents)
        }


    }

    /**
     * Logs the tap with banner position and counts, then opens the target chosen by the content
     * type. Types not listed here do nothing.
     */
    private fun onBannerClick(
        position: Int
    ) {

        val data = bannerContents[position]


        val url = data.url
        // Uses the first row's id. If no list has loaded, the Kotlin null toString gives the text
        // "null".
        val recommendId =
            viewModel.recommendList.value?.get(0)?.id.toString()
        // The banner is logged as recommendation index 0, with the banner page count as
        // recommendSize.
        val actionData = RecommendActionData(
            contentId = url,
            menuId = menuId,
            contentIndex = position,
            recommendId = recommendId,
            contentSize = listSize,
            contentType = data.type,
            recommendIndex = 0,
            recommendSize = bannerContents.size,
            recommendTitle = bannerTitle,
            recommendType = data.type
        )
        ActionTracker.getInstance().recordRecommendClick(actionData)

        when (data.type) {
            "vod" -> {
                if (isVR) {
                    openVod(data)
                } else {
                    // 检查章节
                    if ((data.listSort ?: 0) > 0) {
                        VodActivity.launch(
                            requireContext(),
                            data.url,
                            (data.listSort ?: 0).toString()
                        )
                    } else {
                        // 无章节
                        VodActivity.launch(
                            viewPager.context,
                            data.url,
                            null,
                            false
                        )
                    }
                }
            }

            "youtube_content" -> {
                YoutubePlayerActivity.launch(viewPager.context, data.url)
            }

            "url", "ad" -> {
                // Only text that passes isUrl is opened, with an ACTION_VIEW intent that lets the
                // system pick the app.
                if (url != null && isUrl(url)) {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
            }

            "wemedia" -> {
                ShortVideoDetailActivity.launch(viewPager.context, data.resAssetId)
            }

            "article" -> {
                // Opens the article screen through the router path, with the resource id as
                // article_id.
                open("/mobile_graphics/GraphicDetailActivity") {
                    withString("article_id", data.resAssetId)
                }
            }

            "liveevent" -> {
                // Live events open through their own router, built from the content url.
                val router: ActivityRouter = LiveEventDetailRouter(data.url)
                router.open(requireActivity())

            }

            "live" -> {
                if (isVR) {
                    openLive(data)
                } else {
                    LiveActivity.openLive(
                        requireContext(),
                        data.channelId.toString(),
                        data.url
                    )
                }

            }

            "youtube_category"->{
                YoutubePlayerActivity.launch(viewPager.context, data.url)
            }

            "episode" -> {
                // Looks the series up first. More than one content opens the series screen,
                // exactly one opens that vod at its listSort, and none opens nothing. The dialog
                // is dismissed in each case once the result arrives.
                loadingDialog.show()
                viewModel.loadSeriesContent(data.url)
                    .observe(viewLifecycleOwner) { list ->
                        if (list.contents.size > 1) {
                            SeriesInfoActivity.launch(
                                requireContext(),
                                data.url
                            )
                        } else {
                            list.contents.firstOrNull()?.let {
                                VodActivity.launch(
                                    requireContext(),
                                    it.contentId,
                                    it.listSort.toString()
                                )
                            }
                        }
                        loadingDialog.dismissDialog()
                    }
            }

            "vr_vod" -> {
                openVod(data)
            }

            "vr_live" -> {
                openLive(data)
            }
        }

    }



    /**
     * Both branches pass true as the last launch argument. A positive listSort is also passed as
     * text, and otherwise no chapter is passed.
     */
    private fun openVod(content: HomeMenuRecommend.Menu.Recommend.RContent) {
        if ((content.listSort ?: 0) > 0) {
            // 有章节
            VodActivity.launch(
                requireContext(),
                content.url,
                (content.listSort ?: 0).toString(),
                true
            )
        } else {
            // 无章节
            VodActivity.launch(
                context,
                content.url,
                null,
                true
            )
        }
    }


    /**
     * Same routing idea as onBannerClick, but for rows, and with more content types.
     */
    override fun onItemClick(view: View?, info: HomeMenuRecommend.Menu.Recommend.RContent, data: HomeMenuRecommend.Menu.Recommend, listItemPosition: Int, listInItemInPosition: Int) {
        // contentIndex carries the index inside the row and recommendIndex carries the row index.
        val actionData = RecommendActionData(
            contentId = info.url,
            menuId = menuId,
            contentIndex = listInItemInPosition,
            recommendId = data.id.toString(),
            contentSize = data.rContent.size,
            contentType = info.type,
            recommendIndex = listItemPosition,
            recommendSize = recommendItems.size+1,
            recommendTitle = data.title,
            recommendType = info.type
        )
        ActionTracker.getInstance().recordRecommendClick(actionData)

        when (info.type) {
            "vod" -> {
                if (isVR) {
                    openVod(info)
                } else {
                    // 检查章节
                    if ((info.listSort ?: 0) > 0) {

                        // 有章节
                        VodActivity.launch(
                            requireContext(),
                            info.url,
                            (info.listSort ?: 0).toString()
                        )
                    } else {
                        // 无章节
                        VodActivity.launch(
                            context,
                            info.url
                        )
                    }
                }
            }
            "vr_vod" -> {
                openVod(info)
            }
            "live" -> {
                if (isVR) {
                    openLive(info)
                } else {
                    LiveActivity.openLive(
                        requireContext(),
                        info.channelId.toString(),
                        info.url
                    )
                }

            }
            "vr_live" -> {
                openLive(info)
            }
            "youtube_content","youtube_category" -> {
                // Both YouTube types open the same player with the content url.
                YoutubePlayerActivity.launch(context, info.url)
            }
            "article" -> {
                open("/mobile_graphics/GraphicDetailActivity") {
                    withString("article_id", info.resAssetId)
                }
            }

            "category" -> {
                // The title display flag is true only when the row's isDisplayContentTitle is
                // exactly "Y".
                MoreVideoActivity.launch(
                    requireContext(),
                    info.url,
                    info.title,
                    info.style,
                    null,
                    data.isDisplayContentTitle == "Y"
                )
            }

            "huanju_live" -> {
                // Sends a mini program launch request for the release build, with the content url
                // appended as the room id in the page path.
                val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
                val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始 ID
                req.path =
                    "pages/common/page/createPreview/createPreview?roomID=" + info.url // 拉起小程序页面的可带参路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
                api.sendReq(req)
            }

            "music_category" -> {
                // Audio targets open through router paths, each carrying the content url under its
                // key.
                open("/mobile_audio/CategoryAudioListActivity") {
                    withString("categoryId:String", info.url)
                    withString("categoryName:String?", info.title)
                }
            }
            "album" -> {
                open("/mobile_audio/AlbumDetailActivity") {
                    withString("albumId:String", info.url)
                }
            }
            "music" -> {
                open("/mobile_audio/AudioDetailActivity") {
                    withString("musicId:String", info.url)
                }
            }
            "singer" -> {
                open("/mobile_audio/SingerAlbumsActivity") {
                    withString("singer:String", info.url)
                }
            }
            "liveevent" -> {
                val router: ActivityRouter = LiveEventDetailRouter(info.url)
                router.open(requireActivity())
            }
            "episode" -> {
                loadingDialog.show()
                viewModel.loadSeriesContent(info.url)
                    .observe(this) { list ->
                        if (list.contents.size > 1) {
                            SeriesInfoActivity.launch(
                                requireContext(),
                                info.url
                            )
                        } else {
                            list.contents.firstOrNull()?.let {
                                VodActivity.launch(
                                    requireContext(),
                                    it.contentId,
                                    it.listSort.toString()
                                )
                            }
                        }
                        loadingDialog.dismissDialog()
                    }
            }
            "epg_recommend" -> {
                // Opens the live screen directly, without the VR check used for "live".
                LiveActivity.openLive(
                    requireContext(),
                    info.channelId.toString(),
                    info.url
                )
            }
            "wemedia" -> {
                ShortVideoDetailActivity.launch(requireContext(), info.resAssetId)
            }
            "url", "ad" -> {
                // Only text that passes isUrl is opened in an outside app.
                if (isUrl(info.url)) {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(info.url)
                    startActivity(intent)
                }
            }

            else -> {

            }
        }
    }


    /**
     * Binds each LiveRoomData.Live into an item_live_room card.
     */
    class LiveRoomAdapter : BaseQuickAdapter<LiveRoomData.Live, BaseDataBindingHolder<LiveCardBinding>>(R.layout.item_live_room) {

        override fun convert(holder: BaseDataBindingHolder<LiveCardBinding>, item: LiveRoomData.Live) {
            val binding = holder.dataBinding
            binding?.setLive(item)
            // Applies the binding right away so a recycled card does not briefly show the previous
            // item.
            binding?.executePendingBindings()
        }
    }


}
