/*
 * Shows paged search results for one content type in a pull-to-refresh list and opens the matching
 * player or detail screen when an item is tapped. The keyword arrives through onRefreshKeyWord,
 * but a search only runs when the refresh layout starts refreshing: onSearchKeyWord, onResume and
 * onVisibleChange trigger that, the last two only when the keyword differs from lastKeyword.
 * Refresh and load-more request a page through fetchSearchResult. The observer in startObserve
 * clears videos on page 0 or appends later pages into videos, the list handed to the adapter.
 * pageIndex, pageCount and lastKeyword are shared between the refresh listener and that observer.
 */
package app.search.result

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calbefen.ActionTracker
import analytics.AnalyticsLogger
import app.databinding3.AbstractManageBinding
import app.viewmodel.HomeViewModel
import app.viewmodel.SearchViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.collection.bean.SearchClickActionData
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.mobile.provider.SearchFragmentService
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.common.views.adapterItemDecoration.SpaceItemDecoration
import com.zalsaro.network.bean.search.SearchResultData
import com.zalsaro.ott.R
import com.zalsaro.ott.live.LiveActivity
import com.zalsaro.ott.liveEvent.LiveEventDetailActivity
import com.zalsaro.ott.search.adapter.SearchSmallVideoAdapter
import com.zalsaro.ott.vod.SeriesInfoActivity
import com.zalsaro.ott.vod.VodActivity

class SearchResultFragment : BaseVMFragment<SearchViewModel, AbstractManageBinding>(), SearchFragmentService {

    private lateinit var videoAdapter: SearchSmallVideoAdapter
    /**
     * Zero-based page: reset to 0 on refresh, raised by load-more, lowered again when a result
     * comes back null.
     */
    private var pageIndex: Int = 0
    /**
     * Set from each result and compared in onLoadMore against (pageIndex + 1) * pageSize to decide
     * whether another page exists.
     */
    private var pageCount: Int = 0
    private val pageSize: Int = 20
    private var videos: MutableList<SearchResultData.Content.SearchInfo> = mutableListOf()
    /**
     * Replaced in initView from the fragment argument, whose fallback "fra" matches none of the
     * click branches, so such a click is only logged.
     */
    private var type = "vod"
    /**
     * Keyword of the last search started by onRefresh, so resume and visibility changes skip
     * repeating a search for the same keyword.
     */
    private var lastKeyword = ""
    private var keyword = ""

    /**
     * Used only for the series lookup on click.
     */
    private val searchViewModel: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(context)
    }

    companion object {
        fun newInstance(type:String): SearchResultFragment {
            val args = Bundle()
            val fragment = SearchResultFragment()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only stores the keyword; no search starts until a refresh is triggered.
     */
    override fun onRefreshKeyWord(keyword: String) {
        this.keyword = keyword
    }

    override fun onResume() {
        super.onResume()
        if (keyword.isNotEmpty() && lastKeyword != keyword) {
            dataBinding.swipeRefresh.startRefresh()
        }
    }

    override fun onSearchKeyWord() {
        dataBinding.swipeRefresh.startRefresh()
    }

    override fun onVisibleChange(isVisible: Boolean) {
        if (isVisible  && lastKeyword != keyword) {
            if (keyword.isNotEmpty()) {
                dataBinding.swipeRefresh.startRefresh()
            }
        }
    }


    override fun createViewLayoutId(): Int {
        return R.layout.fragment_search_result_video
    }

    override fun initView() {
        type = requireArguments().getString("type", "fra")
        dataBinding.swipeRefresh.startRefresh()
        setupRecyclerView()
    }

    private fun onVideoItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var assetId = ""
        // position indexes videos directly, so it relies on the adapter showing exactly this list
        // in the same order.
        val selectedVideo = videos[position]
        // 记录点击日志
        AnalyticsLogger.logContentOpen(
            keyword =  keyword,
            contentId = selectedVideo.id,
            type = type
        )
        // The recorded assetId comes from a different field per type: id for vod and live, assetId
        // for liveevent, seasonsAssetId for series.
        when (type) {
            "vod" -> {
                assetId = selectedVideo.id
                VodActivity.launch(context, selectedVideo.id)
            }

            "live" -> {
                assetId = selectedVideo.id
                LiveActivity.openLive(requireContext(), selectedVideo.channelId.toString(), selectedVideo.id)
            }

            "liveevent" -> {
                assetId = selectedVideo.assetId
                LiveEventDetailActivity.launch(requireContext(), selectedVideo.assetId)
            }

            "series" -> {
                assetId = selectedVideo.seasonsAssetId
                loadingDialog.show()
                // With more than one content the series screen opens, with exactly one its
                // contentId plays in VodActivity, and with none nothing opens; the loading dialog
                // is dismissed in each case.
                searchViewModel.loadSeriesContent(
                    assetId
                ).observe(this) {
                    if (it.contents.size > 1) {
                        SeriesInfoActivity.launch(requireContext(), assetId)
                        loadingDialog.dismissDialog()
                    } else {
                        it.contents.firstOrNull()?.let {
                            VodActivity.launch(requireContext(), it.contentId)
                        }
                        loadingDialog.dismissDialog()
                    }
                    loadingDialog.dismissDialog()
                }
            }
        }
        // Runs right after dispatch, so for series it is recorded before the lookup answers; it
        // stores the tapped position and the current list size.
        val actionRecordSearchClick = SearchClickActionData(
            assetId, type, position, videos.size
        )
        viewModel.uploadSearchLog(type,keyword, assetId)
        ActionTracker.getInstance().recordSearchClick(actionRecordSearchClick)
    }

    private fun setupRecyclerView() {
        val layoutManager: RecyclerView.LayoutManager
        videos = mutableListOf()
        videoAdapter = SearchSmallVideoAdapter(R.layout.item_search_result_video, videos, type)
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            onVideoItemClick(adapter, view, position)
        }
        videoAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.adapter = videoAdapter
        // First row gets 22dp on top, last row 22dp at the bottom, and every other top or bottom
        // edge 10dp; with three rows: row 0 is 22 top/10 bottom, row 1 is 10/10, row 2 is 10/22.
        // Any other direction gets 0.
        dataBinding.recyclerView.addItemDecoration(object : SpaceItemDecoration() {

            //顶部和底部fix位移
            private val baseFix = DensityUtils.dp2px(context, 22f)

            //item之间的位移
            private val divideFix = DensityUtils.dp2px(context, 10f)
            override fun getItemOffset(
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
                position: Int,
                itemCount: Int,
                childCount: Int,
                rowCount: Int,
                direction: Direction
            ): Int {
                return if (direction == Direction.TOP && childCount == 0) {
                    baseFix
                } else if (direction == Direction.TOP) {
                    divideFix
                } else if (direction == Direction.BOTTOM && childCount == rowCount - 1) {
                    baseFix
                } else if (direction == Direction.BOTTOM) {
                    divideFix
                } else 0
            }
        })
        dataBinding.swipeRefresh.enableFootView();
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // With no keyword the spinner is stopped at once so it does not keep spinning.
                if (keyword.isEmpty()) {
                    dataBinding.swipeRefresh.finishRefreshing()
                } else {
                    pageIndex = 0
                    viewModel.fetchSearchResult(keyword, type, pageIndex)
                    lastKeyword = keyword
                }

            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // With pageCount 45: at page 0, 20 < 45 loads page 1; at page 1, 40 < 45 loads
                // page 2; at page 2, 60 >= 45 stops.
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    pageIndex++
                    viewModel.fetchSearchResult(keyword, type, pageIndex)
                }
            }
        })
    }

    override fun initVM(): SearchViewModel {
        return ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    override fun startObserve() {
        // 搜索
        viewModel.searchResult.observe(this) { searchResultData ->
            if (searchResultData == null) {
                dataBinding.swipeRefresh.finishRefreshing()
                dataBinding.swipeRefresh.finishLoadmore()
                if (pageIndex > 0) pageIndex -= 1
            } else {
                pageCount = searchResultData.pageCount
                viewModel.postSearchBehavior(keyword, type, pageCount)
                // Only the first page replaces the list; later pages append.
                if (pageIndex == 0) {
                    videos.clear()
                    dataBinding.swipeRefresh.finishRefreshing()
                }
                dataBinding.swipeRefresh.finishLoadmore()
                // Emptiness is judged by the first module only; when it has content, every
                // module's items are flattened into videos.
                if (searchResultData.contents.isNullOrEmpty() || searchResultData.contents[0].content.isNullOrEmpty()) {
                    videoAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
                } else {
                    for (module in searchResultData.contents) {
                        for (content in module.content) {
                            videos.add(content)
                        }
                    }
                }
                // Full redraw because a page can both clear and append.
                videoAdapter.notifyDataSetChanged()
            }
        }
    }

}
