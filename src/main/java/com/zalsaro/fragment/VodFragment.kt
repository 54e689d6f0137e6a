/*
 * Shows one video-on-demand menu page: a vertical list of recommendation sections loaded by menu
 * id, plus a horizontal category strip loaded by category id. Arguments are posted into menuIdData
 * and categoryIdData in onCreate, and starting the pull-to-refresh asks HomeViewModel for the
 * sections and categories. The section observer rebuilds the shared recommendItems list through
 * buildRecommendItems, which also records where the favorite and history sections sit; refreshData
 * then fills or clears those two sections from HistoryViewModel according to login state. Taps are
 * first reported, then routed by content type, and VR playback goes through the nested
 * VRViewModel, which fetches play addresses before starting the VR player. postScrollToMenu moves
 * the list to a section that AppData asks for.
 */
package com.zalsaro.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.alnora.collection.bean.RecommendActionData
import com.zalsaro.activity.TabletCategoryActivity
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.activity.TabletLiveActivity
import com.zalsaro.activity.TabletLiveEventDetailActivity
import com.zalsaro.activity.TabletShortVideoDetailsActivity
import com.zalsaro.activity.YoutubePlayerActivity
import com.zalsaro.activity.newVod.TabletSeriesInfoActivity
import com.zalsaro.activity.newVod.TabletVodDetailActivity
import com.zalsaro.adapter.vodFragment.VodCategoryAdapter
import com.zalsaro.adapter.vodFragment.VodRecommendRvAdapter
import com.zalsaro.category.TabletCategoryFilterActivity
import com.zalsaro.common.CommonManager
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.player.QualityInfo
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.toIntNotEmpty
import com.zalsaro.common.util.LiveDataBus
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.util.VodDetailUtils
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.CategoryX
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.network.bean.MenuData
import com.zalsaro.network.viewModel.HistoryViewModel
import com.zalsaro.network.viewModel.HomeViewModel
import report.ActionReporter
import recommend.RecommendItem
import db.AppData
import message.MessageHelper
import router.EpgRouter
import databinding.FragmentVodBinding
import api.ApiClient
import java.util.HashMap
import java.util.regex.Pattern

class VodFragment : BaseVMFragment<HomeViewModel, FragmentVodBinding>() {
    companion object {
        /**
         * When categoryId is null the key is left out of the bundle, so categoryIdData stays unset
         * and a refresh passes an empty string to loadVodCategory.
         */
        fun newInstance(menuId: Int, categoryId: String?, isVR: Boolean = false) =
            VodFragment().apply {
                arguments = Bundle().apply {
                    putInt("menuId", menuId)
                    categoryId?.let { putString("categoryId", it) }
                    putBoolean("isVR", isVR)
                }
            }
    }

    /**
     * Assigned in initRefresh; reading it earlier throws.
     */
    private lateinit var headerView: RefreshHeaderView

    private lateinit var categoryAdapter: VodCategoryAdapter

    /**
     * Horizontal category strip; every use goes through a safe call, so each step is skipped while
     * it is null.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Size of the raw section list from the latest response, counted before empty sections are
     * dropped; sent as componentItemCnt in click reports.
     */
    private var recommendCount: Int = 0
    private var isVr: Boolean = false
    /**
     * Backs recommendAdapter and is refilled in place by buildRecommendItems, so the lazily built
     * adapter and the position fields always refer to this same list object.
     */
    private var recommendItems: MutableList<RecommendItem> = mutableListOf()
    private val recommendAdapter by lazy { VodRecommendRvAdapter(recommendItems) }
    /**
     * Set with postValue in onCreate, so .value can still be null until the main thread has run
     * the posted update.
     */
    private var menuIdData = MutableLiveData<Int>()
    private var categoryIdData = MutableLiveData<String>()
    /**
     * -1 when the current page has no favorite section; otherwise an index into recommendItems set
     * by buildRecommendItems.
     */
    private var favoritePosition = -1 // 个人收藏的位置
    /**
     * -1 when the current page has no history section; otherwise an index into recommendItems.
     */
    private var historyPosition = -1 // 个人点播观看历史的位置

    private fun initCategory() {
        categoryAdapter = VodCategoryAdapter()
        recyclerView?.addItemDecoration(
            LinerItemDecoration(
                getDpInt(12F), getDpInt(24F), true
            )
        )
        recyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.adapter = categoryAdapter

        // Reads the tapped category from the adapter's current data at click time and opens the
        // filter page with its name and id.
        categoryAdapter.setOnItemClickListener { _, _, position ->
            TabletCategoryFilterActivity.start(
                context,
                categoryAdapter.data[position].categoryName,
                categoryAdapter.data[position].categoryId.toString(),
            )
        }
    }

    private fun observeResumeEvent() {
        // Bound to the fragment lifecycle; each "event_resume" bus message reloads or clears the
        // personal sections.
        LiveDataBus.get().with("event_resume", String::class.java)
            .observe(this) {
                refreshData()
            }
    }

    private fun initRecommendList() {
        val layoutManager = LinearLayoutManager(activity)
        dataBinding.recommendRecyclerView.layoutManager = layoutManager
        dataBinding.recommendRecyclerView.adapter = recommendAdapter

        // Each tap is reported first and only then routed, so unknown types are still reported but
        // open nothing.
        recommendAdapter.setOnRecommendClickListener(object :
            VodRecommendRvAdapter.OnRecommendClickListener {
            override fun onRecommendClick(
                rContent: HomeMenuRecommend.Menu.Recommend.RContent,
                recommend: HomeMenuRecommend.Menu.Recommend,
                it: Int,
                adapterPosition: Int,
            ) {
                // it is the section index and adapterPosition the cell inside that section;
                // componentItemId is the section count plus one (six sections give 7);
                // menuIdData.value!! throws if the menu id has not been posted yet.
                val reportData = RecommendActionData(
                    url = rContent.url,
                    menuId = menuIdData.value!!,
                    cellLocation = adapterPosition,
                    componentId = recommendItems.getOrNull(it)?.recommend?.id.toString(),
                    componentItemCnt = recommendCount,
                    componentType = rContent.type,
                    componentLocation = it,
                    componentItemId = recommendItems.size + 1,
                    componentTitle = recommend.title,
                    clickPathUrl = rContent.type
                )
                ActionReporter.instance.reportRecommendAction(reportData)

                when (rContent.type) {
                    "vod" -> {
                        // The isVr argument decides here; openVodContent then checks
                        // CommonManager.isVR() again to choose VR playback or the detail page.
                        if (isVr) {
                            openVodContent(rContent)
                        } else {
                            TabletVodDetailActivity.start(
                                requireContext(),
                                rContent.url,
                                rContent.listSort?.toString()
                            )
                        }
                    }

                    "live" -> {
                        if (isVr) {
                            openLiveContent(rContent)
                        } else {
                            // The non-VR live path hands scheduleId and channelId extras to the
                            // host activity; the cast throws ClassCastException if the host is not
                            // TabletHomeActivity.
                            val schemaIntent = Intent()
                            schemaIntent.putExtra(
                                "scheduleId",
                                rContent.url
                            )

                            schemaIntent.putExtra(
                                "channelId",
                                rContent.channelId.toString()
                            )

                            (activity as TabletHomeActivity).handleSchemaIntent(schemaIntent)
                        }
                    }

                    "category" -> {
                        // The last argument is true only when the section's display-title flag is
                        // exactly "Y".
                        TabletCategoryActivity.start(
                            requireContext(),
                            rContent.url,
                            rContent.title,
                            rContent.style,
                            recommend.isDisplayContentTitle() == "Y"
                        )
                    }

                    "article" -> {
                        ARouter.getInstance().build("/tablet_graphics/TabletNewsDetailActivity")
                            .withString("article_id", rContent.resAssetId)
                            .navigation()
                    }

                    "url", "ad" -> {
                        if (isUrl(rContent.url)) {
                            val intent = Intent().apply {
                                action = Intent.ACTION_VIEW
                                data = Uri.parse(rContent.url)
                            }

                            startActivity(intent)
                        }
                    }

                    "liveevent" -> {
                        TabletLiveEventDetailActivity.start(requireContext(), rContent.url)
                    }

                    "wemedia" -> {
                        TabletShortVideoDetailsActivity.start(
                            context,
                            rContent.resAssetId
                        )
                    }

                    "youtube_category" -> {
                        YoutubePlayerActivity.start(
                            context,
                            rContent.url
                        )
                    }

                    "youtube_content" -> {
                        YoutubePlayerActivity.start(
                            context,
                            rContent.url
                        )
                    }

                    "vr_vod" -> {
                        // vr_vod and vr_live skip the isVr check, but the helpers still fall back
                        // to the normal players when CommonManager.isVR() is false.
                        openVodContent(rContent)
                    }

                    "vr_live" -> {
                        openLiveContent(rContent)
                    }

                    "epg_recommend"-> {
                        // Opens the EPG target from the item's channel id and asset id.
                        EpgRouter(rContent.channelId.toString(), rContent.resAssetId).open(requireContext())
                    }
                    "episode" -> {
                        // With more than one entry in the season the series page opens; with
                        // exactly one the item's own url goes to openVodContent; with none nothing
                        // opens; the dialog is dismissed in all three cases.
                        loadingDialog.show()
                        viewModel.loadSeasonsDetail(rContent.url).observe(this@VodFragment) {
                            if (it.contents.size > 1) {
                                TabletSeriesInfoActivity.start(requireContext(), rContent.url)
                            } else {
                                if (it.contents.firstOrNull() != null) {
                                    openVodContent(rContent)
                                }
                            }
                            loadingDialog.dismissDialog()
                        }

                    }
                }
            }
        })
    }

    private val historyViewModel by lazy {
        // Scoped to the host activity, so the favorites and history data are shared with other
        // fragments of that activity; must only be read once attached.
        ViewModelProvider(requireActivity())[HistoryViewModel::class.java]
    }

    private val loadingDialog by lazy {
        // Created on first use with the context of that moment.
        LoadingDialog(context)
    }

    private fun isUrl(url: String): Boolean {
        val regex = "[a-zA-z]+://[^\\s]*"
        val pattern = Pattern.compile(regex)
        return pattern.matcher(url).matches()
    }

    private fun initRefresh(){
        headerView = RefreshHeaderView(context)
        // Only pull-down refresh is used; load-more and overscroll are turned off.
        dataBinding.refreshLayout.setEnableLoadmore(false)
        dataBinding.refreshLayout.setHeaderView(headerView)
        dataBinding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                LogUtil.e("VodFragment", "${hashCode()}->swipeRefresh")
                val menuId = menuIdData.value
                // The refresh can fire before the posted menu id arrives; the spinner is stopped
                // at once instead of loading with no id.
                if (menuId == null){
                    dataBinding.refreshLayout.finishRefreshing()
                    return
                }
                viewModel.loadMenuRecommend(menuId)
                // Both loads run on each pull; the section result stops the spinner in the
                // menuRecommendLiveData observer.
                viewModel.loadVodCategory(categoryIdData.value ?: "")
            }
        })
        dataBinding.refreshLayout.setEnableOverScroll(false)
    }

    override fun initView() {
        // Order matters: the refresh layout and both lists are set up before startRefresh fires
        // the first load.
        observeResumeEvent()
        initRefresh()
        initCategory()
        initRecommendList()
        dataBinding.refreshLayout.startRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Values are posted, not set, so they reach the LiveData only after the current
        // main-thread work finishes.
        arguments?.let {
            menuIdData.postValue(it.getInt("menuId"))
        }
        arguments?.getString("categoryId")?.let {
            categoryIdData.postValue(it)
        }
        // Defaults to false when there are no arguments or no "isVR" key.
        isVr = arguments?.getBoolean("isVR", false)?:false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtil.e("VodFragment", "${hashCode()}->onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        LogUtil.e("VodFragment", "${hashCode()}->onResume")
        super.onResume()
    }

    override fun onVisibleChange(visible: Boolean) {
        super.onVisibleChange(visible)
        // Becoming visible reloads favorites and history, so changes made on other pages show up.
        if (visible) {
            //重新获取历史和收藏
            refreshData()
        }
    }

    private fun refreshData() {
        // 获取用户信息
        val userInfo = UserInfoUtils.userInfo()
        // A non-empty token counts as logged in; requests fetch the first ten vod and live
        // entries, and only for sections the page has.
        if (userInfo.token.isNotEmpty()) { // 登录后刷新个人数据
            if (favoritePosition >= 0) {
                historyViewModel.getFavorites("vod,live", 0, 10)
            }
            if (historyPosition >= 0) {
                historyViewModel.getPlayHistory(0, 10, "vod,live")
            }
        } else { // 登出后，清空数据
            // Bounds are checked because the positions can outlive a list that has since been
            // rebuilt shorter.
            if (favoritePosition >= 0 && recommendItems.size > favoritePosition) {
                recommendItems[favoritePosition].recommend?.rContent?.clear()
            }
            if (historyPosition >= 0 && recommendItems.size > historyPosition) {
                recommendItems[historyPosition].recommend?.rContent?.clear()
            }
            // Pushed even when neither section exists, so the adapter always gets the current list
            // after logout.
            recommendAdapter.setList(recommendItems)
        }
    }

    override fun initVM(): HomeViewModel = HomeViewModel()

    override fun createViewLayoutId(): Int = R.layout.tablet_fragment_vod

    override fun startObserve() {
        //用户信息更新
        UserInfoUtils.userInfoUpdate.observe(this) {
            viewModel.menuRecommendLiveData.value?.let {
                buildRecommendItems(it)
                recommendAdapter.setList(recommendItems)
            }
        }

        // A new target from elsewhere triggers the same scroll that runs after each load.
        AppData.instance.targetMenuData.observe(this){
            postScrollToMenu()
        }

        viewModel.menuRecommendLiveData.observe(this) {
            // A null result only stops the spinner, so the sections already shown stay on screen.
            if (it == null) {
                dataBinding.refreshLayout.finishRefreshing()
                return@observe
            }
            // Sections are rebuilt before refreshData runs, because refreshData depends on the
            // positions found during the rebuild.
            recommendCount = it.count()
            buildRecommendItems(it)
            //结束刷新，
            dataBinding.refreshLayout.finishRefreshing()
            recommendAdapter.setList(recommendItems)
            /**
             * check login status and refresh history and favorite
             */
            refreshData()

            postScrollToMenu()
        }

        viewModel.categoryLiveData.observe(this) {
            // The strip is hidden on every result, though its adapter is still filled.
            recyclerView?.gone()
            val list = mutableListOf<CategoryX>()
            // Flattens the nested groups: groups holding 3 and 2 categories give a strip of 5.
            it.categorys?.forEach { category ->
                list.addAll(category.categorys)
            }
            categoryAdapter.setList(list)
        }

        // Results are ignored when the page has no favorite section; an empty result clears it.
        historyViewModel.favoritesLiveData.observe(this) { fav ->

            fav.contents.let { contents ->
                if (favoritePosition == -1) return@observe
                // This branch indexes favoritePosition without the size check used in the other
                // branch.
                if (contents.isNullOrEmpty()) {
                    recommendItems[favoritePosition].recommend?.rContent?.clear()
                    recommendAdapter.setList(recommendItems)
                } else {
                    if (recommendItems.size > favoritePosition) {
                        val rContents =
                            mutableListOf<HomeMenuRecommend.Menu.Recommend.RContent>()

                        // Vod entries take name, poster and contentId; other types take
                        // channelName, logo, scheduleId and channelId (0 when null); vod always
                        // gets channelId 0.
                        contents.forEach { ele ->
                            val rContent = HomeMenuRecommend.Menu.Recommend.RContent(
                                name = if (ele.type == "vod") ele.name else ele.channelName,
                                poster = if (ele.type == "vod") ele.poster else ele.logo,
                                type = ele.type,
                                url = if (ele.type == "vod") ele.contentId ?: ""
                                else ele.scheduleId ?: "",
                                channelId = if (ele.type == "vod") {
                                    0
                                } else {
                                    ele.channelId ?: 0
                                },
                                listSort = ele.playSort.let { playSort ->
                                    if (playSort.isNullOrEmpty()) {
                                        0
                                    } else {
                                        // Empty or null playSort gives 0; a non-numeric value
                                        // makes toInt throw NumberFormatException.
                                        ele.playSort.toInt()
                                    }
                                },
                                isShowTime = "Y"
                            )

                            rContents.add(rContent)
                        }
                        // The section's list is cleared and refilled in place so the item keeps
                        // the same list object.
                        recommendItems[favoritePosition].recommend?.rContent?.clear()
                        recommendItems[favoritePosition].recommend?.rContent?.addAll(
                            rContents
                        )
                        recommendAdapter.setList(recommendItems)
                    }
                }
            }
        }

        historyViewModel.watchHistoryLiveData.observe(this) { watchHistory ->
            val contents = watchHistory.contents
            // Stops if the page has no history section. It also stops when the section index is
            // out of range. An empty result clears the old items.
            if (historyPosition == -1) return@observe
            contents?.let { contents ->
                if (recommendItems.size <= historyPosition) return@observe
                if (contents.isNullOrEmpty()) {
                    recommendItems[historyPosition].recommend?.rContent?.clear()
                    recommendAdapter.setList(recommendItems)
                } else {
                    val rContents =
                        mutableListOf<HomeMenuRecommend.Menu.Recommend.RContent>()

                    contents.forEach { ele ->
                        val rContent = HomeMenuRecommend.Menu.Recommend.RContent(
                            name = if (ele.type == "vod") ele.name ?: "" else ele.channelName ?: "",
                            poster = if (ele.type == "vod") ele.poster else ele.poster.let { poster ->
                                if (poster.isNullOrEmpty()) {
                                    ele.logo
                                } else {
                                    ele.poster
                                }
                            },
                            type = ele.type,
                            url = if (ele.type == "vod") ele.contentId ?: ""
                            else ele.scheduleId ?: "",
                            channelId = if (ele.type == "vod") {
                                0
                            } else {
                                ele.channelId ?: 0
                            },
                            listSort = ele.playSort.let { playSort ->
                                if (playSort.isNullOrEmpty()) {
                                    0
                                } else {
                                    // The same parse as in favorites: 0 for null or empty, and an
                                    // exception for text that is not a number.
                                    ele.playSort.toInt()
                                }
                            },
                            isShowTime = "Y"
                        )

                        rContents.add(rContent)
                    }
                    recommendItems[historyPosition].recommend?.rContent?.clear()
                    recommendItems[historyPosition].recommend?.rContent?.addAll(
                        rContents
                    )
                    recommendAdapter.setList(recommendItems)
                }
            }
        }

        // startObserve also starts a refresh, so the list loads once both setup steps have run.
        dataBinding.refreshLayout.startRefresh()
    }

    /**
     *   List代表布局类型
     *   NORMAL = 1水平列表
     *   VERTICAL = 2垂直列表
     *   LOOP = 3G广告
     *   CATEGORY = 4分类
     *   BANNER = 5广告条
     */

    private fun buildRecommendItems(it: MutableList<HomeMenuRecommend.Menu.Recommend>) {
        //段落列表
        recommendItems.clear()
        // Positions are reset first, so a response without these sections leaves them at -1.
        favoritePosition = -1
        historyPosition = -1
        for (re in it) {
            // Favorite and history sections are always kept, with their content emptied to await
            // personal data; other sections with no content are dropped, so indices shift:
            // response [A empty, history, B] gives [history, B] and historyPosition 0.
            if (re.style == "style_history" || re.style == "style_favorite") {
                re.rContent = mutableListOf()
            } else if (re.rContent.isEmpty()) {
                continue
            }
            val recommendItem = RecommendItem()
            recommendItem.recommend = re

            // Maps the style text to a layout code for the adapter; any unknown style falls back
            // to 1, the same code as favorites and history.
            when (re.style) {
                "horizontal" -> {
                    recommendItem.layoutType = 1
                }

                "vertical" -> {
                    recommendItem.layoutType = 2
                }

                "gad" -> {
                    recommendItem.layoutType = 3
                }

                "style_category" -> {
                    recommendItem.layoutType = 4
                }

                "style_favorite" -> {
                    recommendItem.layoutType = 1
                    // The item is appended right after this switch, so the current size is the
                    // index it will get.
                    favoritePosition = recommendItems.size
                }

                "style_history" -> {
                    recommendItem.layoutType = 1
                    historyPosition = recommendItems.size
                }

                "bigVertical" -> {
                    recommendItem.layoutType = 13
                }

                "scrollBanner" -> {
                    recommendItem.layoutType = 14
                }

                "style_Banner" -> {
                    recommendItem.layoutType = 5
                }

                "ad" -> {
                    recommendItem.layoutType = 0
                }

                else -> {
                    recommendItem.layoutType = 1
                }
            }

            recommendItems.add(recommendItem)
        }
    }

    private fun openLiveContent(content: HomeMenuRecommend.Menu.Recommend.RContent){
        // Chooses by CommonManager.isVR(), not by this fragment's isVr field.
        if (CommonManager.isVR()) {
            VRViewModel().startPlayLive(requireContext(), content.url)
        } else {
            TabletLiveActivity.start(
                requireActivity(),
                content.url,
                content.channelId.toString()
            )
        }
    }

    private fun openVodContent(content: HomeMenuRecommend.Menu.Recommend.RContent) {
        if (CommonManager.isVR()) {
            // A new VRViewModel is made on each call and only launches the request; the error
            // message or VR player comes later.
            VRViewModel().startPlayVod(requireContext(), content.url)
        } else {
            TabletVodDetailActivity.start(
                requireContext(),
                content.url,
                content.listSort?.toString(),
                true
            )
        }
    }

    private fun postScrollToMenu() {
        // Nothing to scroll to before the first sections arrive; the target stays set for the next
        // load.
        if (recommendItems.isEmpty()) {
            return
        }
        // Posted to the list's message queue so it runs after the pending setList has been
        // handled.
        dataBinding.recommendRecyclerView.post {
            val value = AppData.instance.targetMenuData.value as MenuData?
            value?.let {
                val temporaryMenuId = menuIdData.value
                // Only the fragment whose menu id matches the target acts; others leave the target
                // for that fragment.
                if (temporaryMenuId == null || temporaryMenuId != it.menuId.toIntNotEmpty()) {
                    return@post
                }

                // Looks for the section whose id equals the target recommendId; with no match the
                // index is -1.
                val index =
                    recommendItems.indexOfFirst { item -> item.recommend?.id == it.recommendId.toIntNotEmpty() }
                (dataBinding.recommendRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    index,
                    0
                )
                // Cleared only after a matching fragment has scrolled, so the request is used
                // once.
                AppData.instance.targetMenuData.value = null
            }
        }
    }


    /**
     * Handles VR playback outside the fragment's own view model; each request goes through
     * launchUI and ends in either the VR player or a play-failure message.
     */
    class VRViewModel : BaseViewModel<Any, Any>() {
        /**
         * Requests play addresses for a live item; success needs resultCode 0 and a non-empty
         * list, from which filterBadUrl and getDefaultPlayInfo pick the stream.
         */
        fun startPlayLive(context: Context, contentId: String) = launchUI {
            Log.e("PlayAuth", contentId)
            val map = HashMap<String, String>()
            map["contentId"] = contentId
            map["type"] = "live"
            val apiService = ApiClient.liveApi()
            val data = apiService.getPlayAuth(getBody(map))
            val urlList = data.playUrlList
            if (data.resultCode == 0 && !urlList.isNullOrEmpty()) {
                val info: QualityInfo? = VodDetailUtils.getDefaultPlayInfo(VodDetailUtils.filterBadUrl(urlList))
                if (info != null) {
                    CommonManager.startPlayVRVideo(context, info.playUrl)
                } else {
                    MessageHelper.showMessage(context.getString(R.string.player_control_video_play_fail), context)
                }
            } else {
                MessageHelper.showMessage(context.getString(R.string.player_control_video_play_fail), context)
            }
        }

        /**
         * Two requests in order: the vod detail confirms the item and gives the contentId used for
         * the play request.
         */
        fun startPlayVod(context: Context, contentId: String) = launchUI {
            // 1 load detail
            val map = HashMap<String, String>()
            map["contentId"] = contentId
            val detailApiService = ApiClient.vodApi()
            val detailResponse = detailApiService.getVodDetails(getBody(map))
            val detail = detailResponse.contentInfo
            // Stops on a non-zero result or a missing contentId, so the play request always gets a
            // confirmed id.
            if (detailResponse.resultCode != 0 || detail?.contentId.isNullOrEmpty()) {
                MessageHelper.showMessage(context.getString(R.string.player_control_video_play_fail), context)
                return@launchUI
            }
            Log.e("PlayAuth", detail?.contentId.toString())
            // 2 load play url
            val playApiMap = HashMap<String, String>()
            // detail is not null here because of the earlier guard, so toString gives the real id.
            playApiMap["contentId"] = detail?.contentId.toString()
            playApiMap["type"] = "vod"
            val playApiService = ApiClient.vodApi()
            val playData = playApiService.getPlayAuth(getBody(playApiMap))
            val urlList = playData.playUrlList
            // Same choice as for live: resultCode 0 and a non-empty address list are both needed
            // before a stream is picked.
            if (playData.resultCode == 0 && !urlList.isNullOrEmpty()) {
                val info: QualityInfo? = VodDetailUtils.getDefaultPlayInfo(VodDetailUtils.filterBadUrl(urlList))
                if (info != null) {
                    CommonManager.startPlayVRVideo(context, info.playUrl)
                } else {
                    MessageHelper.showMessage(context.getString(R.string.player_control_video_play_fail), context)
                }
            } else {
                MessageHelper.showMessage(context.getString(R.string.player_control_video_play_fail), context)
            }
        }
    }
}
