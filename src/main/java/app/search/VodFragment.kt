/*
 * Shows one menu's recommendation rows in a pull-to-refresh list, plus a category strip, and turns
 * taps on tiles into navigation by content type. The factory puts menuId, categoryId and isVR into
 * the arguments, and onCreate posts them to LiveData. The refresh listener reads that LiveData to
 * load recommendations and categories through HomeViewModel. Each new recommend list is rebuilt
 * into recommendList by updateRecommendList, which records where the favorite and history rows
 * sit. reloadRecommend then fills those rows from the activity-scoped HistoryViewModel, whose
 * observers write tiles straight into the rows. Deep-link targets from DeepLinkRouter are scrolled
 * to once rows exist, and the target is cleared after it is used.
 */
package app.search

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tablet.model.HomeMenuRecommendItem as RecommendItem
import app.databinding.BaseSwipeRefreshBinding
import app.deeplink.DeepLinkRouter
import app.viewmodel.HistoryViewModel
import app.viewmodel.HomeViewModel
import calbefen.ActionTracker
import app.router.routes.TabletLiveRouter
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.collection.bean.RecommendActionData
import com.zalsaro.activity.TabletCategoryActivity
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.activity.TabletLiveEventDetailActivity
import com.zalsaro.activity.TabletShortVideoDetailsActivity
import com.zalsaro.activity.YoutubePlayerActivity
import com.zalsaro.activity.newVod.TabletSeriesInfoActivity
import com.zalsaro.activity.newVod.TabletVodDetailActivity
import com.zalsaro.adapter.vodFragment.VodCategoryAdapter
import com.zalsaro.adapter.vodFragment.VodRecommendRvAdapter
import com.zalsaro.category.TabletCategoryFilterActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.toIntNotEmpty
import com.zalsaro.common.util.LiveDataBus
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.CategoryX
import com.zalsaro.network.bean.FavoritesData
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend
import com.zalsaro.network.bean.VodSeasonData
import com.zalsaro.network.bean.WatchHistoryData
import java.util.regex.Pattern

/**
 * The view model is built directly in initVM, so this fragment gets its own HomeViewModel instance
 * rather than one from a provider.
 */
class VodFragment : BaseVMFragment<HomeViewModel, BaseSwipeRefreshBinding>() {
    private lateinit var headerView: RefreshHeaderView
    private lateinit var categoryAdapter: VodCategoryAdapter
    private var recyclerView: RecyclerView? = null
    /**
     * Size of the list the view model delivered, counted before empty rows are dropped, so it can
     * be larger than recommendList.size; it is only sent to the click tracker.
     */
    private var recommendCount = 0
    /**
     * Set from the "isVR" argument in onCreate; it is false when the argument or the arguments
     * bundle is missing.
     */
    var isVR = false
    /**
     * recommendAdapter is given this same list instance; the code mutates rows in place and then
     * hands the list back through setList.
     */
    private var recommendList = mutableListOf<RecommendItem>()
    /**
     * Lazy, so the adapter is created on first use and is bound to this fragment's lifecycle.
     */
    private val recommendAdapter: VodRecommendRvAdapter by lazy {
        VodRecommendRvAdapter(recommendList, lifecycle)
    }
    /**
     * postValue delivers on the main thread later, so right after onCreate the value may still be
     * null; onRefresh checks for that case.
     */
    private val menuIdLive = MutableLiveData<Int>()
    /**
     * Only set when a categoryId argument exists; without one the category load receives an empty
     * string.
     */
    private val categoryIdLive = MutableLiveData<String>()

    companion object {
        // A null categoryId is left out of the bundle, so onCreate then leaves categoryIdLive
        // unset.
        fun newInstance(menuId: Int, categoryId: String?, isVR: Boolean = false): VodFragment {
            val fragment = VodFragment()
            val bundle = Bundle().apply {
                putInt("menuId", menuId)
                categoryId?.let { putString("categoryId", it) }
                putBoolean("isVR", isVR)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewLayoutId() = R.layout.tablet_fragment_vod

    override fun initVM(): HomeViewModel {
        return HomeViewModel()
    }

    /**
     * The refresh listener is installed before startRefresh, so the refresh started here runs
     * onRefresh and triggers the first load.
     */
    override fun initView() {
        observeResumeEvent()
        initRefresh()
        initCategory()
        initRecyclerView()
        dataBinding.swipeRefresh.startRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 for a missing key, so any arguments bundle posts a menu id,
            // possibly 0.
            val menuId = it.getInt("menuId")
            menuIdLive.postValue(menuId)
        }
        arguments?.let {
            val categoryId = it.getString("categoryId")
            categoryId?.let {
                categoryIdLive.postValue(it)
            }
        }
        isVR = arguments?.getBoolean("isVR", false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        LogUtil.e("VodFragment", "${hashCode()}->onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        LogUtil.e("VodFragment", "${hashCode()}->onResume")
        super.onResume()
    }

    /**
     * Each time the fragment becomes visible, the favorite and history rows are fetched again, or
     * cleared when no user is logged in.
     */
    override fun onVisibleChange(isVisible: Boolean) {
        super.onVisibleChange(isVisible)
        if (isVisible) {
            reloadRecommend()
        }
    }

    override fun startObserve() {
        // On a user change, the last delivered list is rebuilt, which empties the favorite and
        // history rows and recomputes their positions; they are refilled later by reloadRecommend.
        UserInfoUtils.userInfoUpdate.observe(this@VodFragment) {
            viewModel.recommendList.value?.run {
                updateRecommendList(this)
                recommendAdapter.setList(recommendList)
            }
        }

        val homeViewModel = viewModel
        // A new deep-link target asks for a scroll; if no rows exist yet, the recommend observer
        // below retries after the list arrives.
        DeepLinkRouter.getInstance().menuLiveData.observe(this@VodFragment) {
            scrollToTarget()
        }

        // A null list only stops the refresh spinner and keeps the rows already shown.
        homeViewModel.recommendList.observe(this@VodFragment) { list ->
            if (list == null) {
                dataBinding.swipeRefresh.finishRefreshing()
            } else {
                recommendCount = list.size
                // This must run before reloadRecommend, because it sets favoritePosition and
                // historyPosition, which decide what reloadRecommend fetches.
                updateRecommendList(list)
                dataBinding.swipeRefresh.finishRefreshing()
                recommendAdapter.setList(recommendList)
                reloadRecommend()
                scrollToTarget()
            }
        }
        // Flattens the nested category groups into one list; for example, groups of 3 and 2
        // categories give 5 strip items.
        homeViewModel.vodCategory.observe(this@VodFragment) {
            recyclerView?.gone()
            val items = arrayListOf<CategoryX>()
            it.categorys?.forEach { category ->
                items.addAll(category.categorys)
            }
            categoryAdapter.setList(items)
        }

        sharedViewModel.apply {
            this.favoritesLiveData.observe(this@VodFragment) { favoritesData ->
                val contentBean: List<FavoritesData.Content>? = favoritesData?.contents
                // -1 means the current menu has no favorite row, so favorites results are ignored.
                if (favoritePosition != -1) {
                    // A null or empty favorites response leaves the favorite row with no tiles.
                    if (contentBean == null || contentBean.isEmpty()) {
                        val recommend =
                            recommendList.getOrNull(favoritePosition)?.recommend
                        recommend?.rContent?.clear()
                        recommendAdapter.setList(recommendList)
                    } else {
                        // Guards against a position that no longer fits after the list was
                        // rebuilt.
                        if (recommendList.size > favoritePosition) {
                            val datas =
                                mutableListOf<Recommend.RContent>()
                            for (i in contentBean.indices) {
                                val isVod = contentBean[i].type == "vod"
                                // A "vod" item takes its name, poster and contentId; any other
                                // type takes channelName, logo, scheduleId and channelId. listSort
                                // is 0 when playSort is null or empty, otherwise its integer
                                // value, so "3" gives 3.
                                val onceData: Recommend.RContent =
                                    Recommend.RContent(
                                        name = if (isVod) contentBean[i].name else contentBean[i].channelName,
                                        poster = if (isVod) contentBean[i].poster else contentBean[i].logo,
                                        type = contentBean[i].type,
                                        resAssetId = if (isVod) contentBean[i].contentId ?: "" else contentBean[i].scheduleId ?: "",
                                        listSort = if (contentBean[i].playSort.isNullOrEmpty()) 0 else contentBean[i].playSort.toInt(),
                                        channelId = if (isVod) 0 else contentBean[i].channelId,
                                        duration = 0,
                                        isBookmark = "Y"
                                    )
                                // A click opens url, so the tile keeps its id there as well.
                                onceData.url = onceData.resAssetId
                                datas.add(onceData)
                            }
                            // The row's existing content list is replaced in place, so the adapter
                            // sees the change through the same list instance.
                            recommendList[favoritePosition].recommend?.rContent?.clear()
                            recommendList[favoritePosition].recommend?.rContent?.addAll(
                                datas
                            )
                            recommendAdapter.setList(recommendList)
                        }
                    }
                }
            }
            this.playHistoryLiveData.observe(this@VodFragment) { data ->
                if (historyPosition != -1) {
                    // A null or empty history response returns here, so the history row keeps
                    // whatever tiles it already had.
                    if (data?.contents.isNullOrEmpty()) {
                        return@observe
                    }
                    // Same bounds guard as for favorites, using the history row's position.
                    if (recommendList.size > historyPosition) {
                        val contentBean: List<WatchHistoryData.Content>? =
                            data.contents
                        if (contentBean == null || contentBean.isEmpty()) {
                            val recommend =
                                recommendList[historyPosition].recommend
                            recommend?.rContent?.clear()
                            recommendAdapter.setList(recommendList)
                        } else {
                            val datas =
                                mutableListOf<Recommend.RContent>()
                            for (i in contentBean.indices) {
                                val isVod = contentBean[i].type == "vod"
                                // Unlike favorites, a non-vod history item uses its poster and
                                // falls back to the logo only when the poster is null or empty.
                                val onceData: Recommend.RContent =
                                    Recommend.RContent(
                                        name = if (isVod) contentBean[i].name ?: "" else contentBean[i].channelName
                                            ?: "",
                                        poster = if (isVod) contentBean[i].poster else if (contentBean[i].poster.isNullOrEmpty()) contentBean[i].logo else contentBean[i].poster,
                                        type = contentBean[i].type,
                                        resAssetId = if (isVod) contentBean[i].contentId ?: "" else contentBean[i].scheduleId ?: "",
                                        listSort = if (contentBean[i].playSort.isNullOrEmpty()) 0 else contentBean[i].playSort.toInt(),
                                        channelId = if (isVod) 0 else contentBean[i].channelId,
                                        duration = 0,
                                        isBookmark = "Y"
                                    )
                                // A click opens url, so the tile keeps its id there as well.
                                onceData.url = onceData.resAssetId
                                datas.add(onceData)
                            }
                            recommendList[historyPosition].recommend?.rContent?.clear()
                            recommendList[historyPosition].recommend?.rContent?.addAll(datas)
                            recommendAdapter.setList(recommendList)
                        }
                    }
                }
            }
        }
        // Starts a refresh once the observers are registered, so the loaded data reaches them.
        dataBinding.swipeRefresh.startRefresh()
    }

    /**
     * Index of the favorite row in recommendList, or -1 when the menu has none; reset on every
     * rebuild.
     */
    private var favoritePosition: Int = -1
    /**
     * Index of the history row in recommendList, or -1 when there is none; reset on every rebuild.
     */
    private var historyPosition: Int = -1
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * LiveData.
     */
    private val sharedViewModel: HistoryViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HistoryViewModel::class.java)
    }

    /**
     * Lazy, so the dialog is only created when an episode tile is first tapped.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(context) }

    /**
     * With a token, it requests the first 10 "vod,live" favorites and history items for whichever
     * rows exist, and the results arrive through the observers in startObserve. Without a token,
     * it empties those rows directly and redraws.
     */
    private fun reloadRecommend() {
        if (UserInfoUtils.userInfo().token.isNotEmpty()) {
            if (favoritePosition >= 0) {
                sharedViewModel.getFavorites("vod,live", 0, 10)
            }
            if (historyPosition >= 0) {
                sharedViewModel.getPlayHistory(0, 10, "vod,live")
            }
        } else {
            if (favoritePosition >= 0 && recommendList.size > favoritePosition) {
                val recommend =
                    recommendList[favoritePosition].recommend
                recommend?.rContent?.clear()
            }
            if (historyPosition >= 0 && recommendList.size > historyPosition) {
                val recommend =
                    recommendList[historyPosition].recommend
                recommend?.rContent?.clear()
            }
            recommendAdapter.setList(recommendList)
        }
    }

    /**
     * Positions are indexes in the filtered list, not the input. For example, [horizontal with no
     * content, style_favorite, vertical] skips the first entry, puts the favorite row at 0 with
     * itemType 1, and puts vertical at 1 with itemType 2, so favoritePosition becomes 0.
     */
    private fun updateRecommendList(recommends: List<Recommend>) {
        recommendList.clear()
        favoritePosition = -1
        historyPosition = -1
        for (i in 0 until recommends.size) {
            val recommend = recommends[i]
            if (recommend.style == "style_history" || recommend.style == "style_favorite") {
                // Favorite and history rows get a new empty list on the passed-in Recommend, so
                // they are kept even with no tiles and show nothing until reloadRecommend fills
                // them.
                recommend.rContent = arrayListOf()
            } else if (recommend.rContent.isEmpty()) {
                // Any other row with no content is dropped from the displayed list.
                continue
            }

            val item = RecommendItem()
            item.recommend = recommend
            // view types understood by VodRecommendRvAdapter
            when (recommends[i].style) {
                "vertical" ->
                    item.itemType = 2
                "scrollBanner" ->
                    item.itemType = 14
                "bigVertical" ->
                    item.itemType = 13
                "ad" ->
                    item.itemType = 0
                "gad" ->
                    item.itemType = 3
                "horizontal" -> {
                    item.itemType = 1
                }
                "style_favorite" -> {
                    item.itemType = 1
                    // recommendList.size before the add is the index this row is about to take.
                    favoritePosition = recommendList.size
                }
                "style_history" -> {
                    item.itemType = 1
                    historyPosition = recommendList.size
                }
                "style_Banner" ->
                    item.itemType = 5
                "style_category" ->
                    item.itemType = 4

                else -> {
                    // Unknown styles fall back to the same view type as "horizontal".
                    item.itemType = 1
                }
            }

            recommendList.add(item)
        }
    }

    private fun isUrl(url: String): Boolean {
        return Pattern.matches("[a-zA-z]+://[^\\s]*", url)
    }

    private fun initRefresh() {
        headerView = RefreshHeaderView(context)
        // Only pull-to-refresh is used, with load-more turned off.
        dataBinding.swipeRefresh.setEnableLoadmore(false)
        dataBinding.swipeRefresh.setHeaderView(headerView)
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                LogUtil.e("VodFragment", "${this@VodFragment.hashCode()}->swipeRefresh")
                val menuId = menuIdLive.value
                // The posted menu id may not have arrived yet; in that case the spinner is stopped
                // without loading.
                if (menuId == null) {
                    dataBinding.swipeRefresh.finishRefreshing()
                    return
                }
                // Results come back through the recommendList and vodCategory observers, which
                // also stop the spinner.
                viewModel.loadMenuRecommend(menuId)
                viewModel.loadVodCategory(categoryIdLive.value?:"")
            }
        })
        dataBinding.swipeRefresh.setEnableOverScroll(false)
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.adapter = recommendAdapter
        // Keeps up to 10 off-screen row views cached.
        dataBinding.recyclerView.setItemViewCacheSize(10)
        recommendAdapter.setItemClickListener(object : VodRecommendRvAdapter.ItemClickListener {
            override fun onItemClick(
                content: Recommend.RContent,
                recommend: Recommend,
                positionInList: Int,
                positionInContent: Int
            ) {
                // -1 is reported as row 0, both as the tracked index and for the recommend id
                // lookup.
                var pos = positionInList
                if (pos == -1) {
                    pos = 0
                }

                // The click is recorded before any navigation, including for types that then do
                // nothing.
                ActionTracker.getInstance().recordRecommendClick(
                    RecommendActionData(
                        contentId = content.url,
                        menuId = menuIdLive.value!!,
                        contentIndex = positionInContent,
                        recommendId = recommendList.getOrNull(pos)?.recommend?.id.toString(),
                        contentSize = recommendCount,
                        contentType = content.type,
                        recommendIndex = pos,
                        recommendSize = recommendList.size + 1,
                        recommendTitle = recommend.title,
                        recommendType = content.type,
                    )
                )


                // The tile's type picks the destination; unknown types do nothing.
                when (content.type) {
                    "vod" -> {
                        // A positive listSort is passed as its string. Otherwise
                        // listSort?.toString() is passed, which is null when listSort is null.
                        if ((content.listSort ?: 0) > 0) {
                            TabletVodDetailActivity.start(requireContext(),
                                content.url, (content.listSort ?: 0).toString())
                        } else {
                            TabletVodDetailActivity.start(requireContext(),
                                content.url, content.listSort?.toString())

                        }
                    }
                    "vr_vod" -> {
                        TabletVodDetailActivity.start(requireContext(),
                            content.url, content.listSort?.toString(), true)
                    }
                    "live" -> {
                        // The host must be TabletHomeActivity, or the cast throws
                        // ClassCastException.
                        val intent = Intent()
                        intent.putExtra("scheduleId", content.url)
                        intent.putExtra("channelId", content.channelId.toString())
                        val activity: TabletHomeActivity = getActivity() as TabletHomeActivity
                        activity.openLiveActivity(intent)
                    }
                    "epg_recommend" -> {
                        // EPG tiles open the live route by channel and resAssetId rather than by
                        // url.
                        TabletLiveRouter(content.channelId.toString(),
                            content.resAssetId).open(requireContext())
                    }
                    "youtube_content","youtube_category" -> {
                        YoutubePlayerActivity.launch(context, content.url)
                    }
                    "article" -> {
                        // The article screen is reached by its ARouter path, with resAssetId as
                        // article_id.
                        ARouter.getInstance().build("/tablet_graphics/TabletNewsDetailActivity")
                            .withString("article_id", content.resAssetId).navigation()
                    }
                    "category" -> {
                        // The content title is shown only when the row's isDisplayContentTitle is
                        // "Y".
                        TabletCategoryActivity.start(requireContext(),
                            content.url, content.title, content.style,
                            recommend.isDisplayContentTitle == "Y")
                    }
                    "url" -> {
                        // Tiles whose url fails isUrl are ignored, so no VIEW intent is started
                        // for them.
                        if (!isUrl(content.url)) {
                            return
                        }
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val contentUrl = Uri.parse(content.url)
                        intent.data = contentUrl
                        startActivity(intent)
                    }
                    "episode" -> {
                        // A season with more than one content opens the series screen, and exactly
                        // one opens its detail. None opens nothing. The dialog is dismissed in
                        // every case, and each tap observes a new LiveData.
                        loadingDialog.show()
                        viewModel.loadSeriesContent(content.url)
                            .observe(this@VodFragment) {
                                if (it.contents.size > 1) {
                                    TabletSeriesInfoActivity.start(requireContext(),
                                        content.url)
                                } else {
                                    val contentBean: VodSeasonData.SeasonsDetail.Content? = it.contents.firstOrNull()
                                    contentBean?.let {
                                        TabletVodDetailActivity.start(requireContext(),
                                            contentBean.contentId,
                                            contentBean.listSort.toString(),
                                            true)
                                    }
                                }
                                loadingDialog.dismissDialog()
                            }
                    }
                    "liveevent" -> {
                        // Live events open by url.
                        TabletLiveEventDetailActivity.start(requireContext(), content.url)
                    }
                    "wemedia" -> {
                        // Short videos open by resAssetId.
                        TabletShortVideoDetailsActivity.start(context, content.resAssetId)
                    }
                    else -> {

                    }

                }

            }
        })
    }

    /**
     * Posting defers the scroll until after the RecyclerView has handled pending layout for the
     * new rows.
     */
    private fun scrollToTarget() {
        if (recommendList.isEmpty()){
            return
        }
        dataBinding.recyclerView.post {
            scrollToRecommend()
        }
    }

    private fun scrollToRecommend() {
        // Only acts when the deep-link menuId matches this fragment's menu, for example "12"
        // against menu 12. Otherwise the target is left for another fragment.
        val vodContent = DeepLinkRouter.getInstance().menuLiveData.value ?: return
        if (menuIdLive.value?.run {
                this == vodContent.menuId.toIntNotEmpty()
            } == true) {
            val index =
                recommendList.indexOfFirst { it.recommend?.run { id == vodContent.recommendId.toIntNotEmpty() } == true }
            val layoutManager = dataBinding.recyclerView.layoutManager as? LinearLayoutManager
            layoutManager?.apply {
                scrollToPositionWithOffset(index, 0)
            }
            // Clearing the target stops later list updates from scrolling again.
            DeepLinkRouter.getInstance().menuLiveData.value = null
        }
    }

    /**
     * Sets up the category adapter and its tap handling; layout, decoration and adapter are
     * applied only if recyclerView is non-null.
     */
    private fun initCategory() {
        categoryAdapter = VodCategoryAdapter()
        recyclerView?.addItemDecoration(
            LinerItemDecoration(
                12f.getDpInt(),
                24f.getDpInt(),
                true
            )
        )
        recyclerView?.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView?.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            onCategoryClick(
                adapter,
                view,
                position
            )
        }

    }

    private fun observeResumeEvent() {
        // Each "event_resume" post on the bus refreshes the favorite and history rows.
        LiveDataBus.get().with("event_resume", String::class.java).observe(this) {
            reloadRecommend()
        }
    }

    /**
     * Opens the category filter screen with the tapped category's name and its id converted to a
     * string.
     */
    private fun onCategoryClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val name = categoryAdapter.data[position].categoryName
        val id = categoryAdapter.data[position].categoryId

        TabletCategoryFilterActivity.start(context, name, id.toString())
    }

}
