/*
 * Shows search results of one content type, taken from the "type" argument that newInstance sets,
 * in a vertical list with pull-to-refresh and load-more. The host pushes the keyword through
 * onRefreshKeyWord, then onSearchKeyWord or onResume starts a refresh. onRefresh resets pageIndex
 * and asks SearchViewModel for results of contentType. The observer keeps only response groups
 * whose type matches and either replaces or appends adapter data depending on pageIndex. Tapping a
 * row opens the vod detail screen when contentType is "vod" and otherwise opens TabletHomeActivity
 * in live mode.
 */
package app.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefreshListBinding2
import app.shortvideo.ui.ShortVideoFragment
import app.viewmodel.SearchViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.activity.TabletHomeActivity
import com.zalsaro.activity.newVod.TabletVodDetailActivity
import com.zalsaro.adapter.search.SearchVideoAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.mobile.provider.SearchFragmentService
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchResultData
import androidx.lifecycle.ViewModelProvider

class SearchVideoFragment : BaseVMFragment<SearchViewModel, RefreshListBinding2>(), SearchFragmentService {

    private var pageIndex = 0
    /**
     * Page size used in the load-more bound check.
     */
    private val pageSize = 20
    private var pageCount = 0
    private var videoAdapter: SearchVideoAdapter? = null
    /**
     * Filled from the fragment arguments in initView; it is used both as the request type and as
     * the filter on response groups.
     */
    private var contentType = String().orEmpty()
    private var lastKeyword = ""
    private var keyword = ""
    override fun createViewLayoutId(): Int = R.layout.tablet_fragment_search_result

    override fun initView() {
        // requireArguments throws if the fragment was created without arguments, which newInstance
        // always sets.
        contentType = requireArguments().getString("type").orEmpty()
        setupAdapter()
        setupRefresh()
        dataBinding.refreshLayout.startRefresh()
    }

    private fun onVideoItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped row's data is cast, and both branches dereference it with !!.
        val searchInfo = videoAdapter!!.data[position] as SearchResultData.Content.SearchInfo?
        if (contentType == "vod") {
            TabletVodDetailActivity.start(context, searchInfo!!.id)
        } else {
            val intent = Intent(context, TabletHomeActivity::class.java)
            // SINGLE_TOP with CLEAR_TOP reuses an existing TabletHomeActivity in the task, which
            // then receives this intent instead of a new instance starting.
            intent.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("showLive", true)
            intent.putExtra("type", "live")
            intent.putExtra("scheduleId", searchInfo!!.id)
            // channelId is passed as a string extra, while scheduleId keeps the id's own type.
            intent.putExtra("channelId", searchInfo.channelId.toString())
            startActivity(intent)
        }
    }

    private fun setupAdapter() {
        videoAdapter = SearchVideoAdapter()
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        videoAdapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        videoAdapter?.setOnItemClickListener { adapter, view, position ->
            onVideoItemClick(adapter, view, position)
        }
        dataBinding.recyclerView.adapter = videoAdapter
    }

    private fun setupRefresh() {
        dataBinding.refreshLayout.enableFootView()
        dataBinding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // With pageSize 20 and pageCount 45: page 0 gives 20 < 45 and loads page 1; page 1
                // gives 40 < 45 and loads page 2; page 2 gives 60 >= 45 and stops.
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.refreshLayout.finishLoadmore()
                    return
                }
                pageIndex++
                if (keyword.trim().isNotEmpty()) viewModel.fetchSearchResult(keyword, contentType, pageIndex)
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                pageIndex = 0
                // Trimming makes a whitespace-only keyword end the refresh without a request.
                if (keyword.trim().isNotEmpty()){
                    viewModel.fetchSearchResult(keyword, contentType, pageIndex)
                    lastKeyword =keyword
                }else{
                    dataBinding.refreshLayout.finishRefreshing()
                }
            }
        })
    }

    override fun initVM(): SearchViewModel {
        return ViewModelProvider(this)[SearchViewModel::class.java]
    }

    override fun onRefreshKeyWord(keyword: String) {
        this.keyword = keyword
    }

    override fun onResume() {
        super.onResume()
        if (keyword.isNotEmpty() && lastKeyword != keyword){
            dataBinding.refreshLayout?.startRefresh()
        }
    }

    override fun onSearchKeyWord() {
        // Starts a refresh only once isLoaded is true.
        if (isLoaded) dataBinding.refreshLayout.startRefresh()
    }

    override fun startObserve() {
        viewModel.searchResult.observe(this) {
            if (it == null) {
                // A null result only ends the refresh animation and leaves the list as it was.
                dataBinding.refreshLayout.finishRefreshing()
                return@observe
            } else {
                pageCount = it.pageCount
                dataBinding.refreshLayout.finishRefreshing()
                dataBinding.refreshLayout.finishLoadmore()
                // Only the group whose type equals contentType is shown. Page 0 replaces the
                // adapter's contents, and later pages are appended to what is displayed.
                if (pageIndex == 0 && it.contents.none { result -> result.type == contentType }) {
                    // Clears the list when a fresh search has no group of this type.
                    videoAdapter?.setList(null)
                }
                it.contents.forEach { result ->
                    if (result.type == contentType) {
                        // The group's content is cast to a mutable list so that it can be passed
                        // to setList or addData.
                        val list = result.content as MutableList<SearchResultData.Content.SearchInfo>
                        if (pageIndex == 0) videoAdapter?.setList(list) else videoAdapter?.addData(list)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Stores the type in the arguments, where initView reads it back as contentType.
         */
        fun newInstance(type: String): SearchVideoFragment {
            val fragment = SearchVideoFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
