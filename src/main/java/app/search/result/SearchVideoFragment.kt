/*
 * Shows the short-video search results for the current keyword as a paged list inside a
 * TwinklingRefreshLayout. The host sets the keyword, and a refresh fetches page 0 and records
 * lastKeyword, while load-more fetches the next page. startObserve replaces the contents list on
 * page 0 and appends later pages to it. A null result empties the list as well as stopping the
 * spinners. Tapping a row logs the search and opens that video's detail screen.
 */
package app.search.result

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.mobile.provider.SearchFragmentService
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.search.SearchResultData
import com.zalsaro.ott.R
import com.zalsaro.ott.newShortVideo.ShortVideoDetailActivity
import com.zalsaro.ott.search.adapter.SearchRecommendAdapter
import app.databinding3.AbstractManageBinding
import app.viewmodel.SearchViewModel

class SearchVideoFragment : BaseVMFragment<SearchViewModel, AbstractManageBinding>(),
    SearchFragmentService {
    private lateinit var recommendAdapter: SearchRecommendAdapter
    /**
     * Index of the last page requested. onRefresh sets it to 0 and onLoadMore advances it before
     * fetching.
     */
    private var pageNum = 0
    private var pageCount = 0
    private var contents: MutableList<SearchResultData.Content.SearchInfo> = arrayListOf()
    /**
     * Page size used by onLoadMore's end check. With pageCount 50, pageNum 0 and 1 fetch pages 1
     * and 2, and at pageNum 2 the check 60 >= 50 stops loading.
     */
    private val pageSize = 20

    private val type = "wemedia"

    //上次的关键字
    private var lastKeyword = ""

    //输入的关键字
    private var keyword = ""

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_search_result_video
    }

    override fun initView() {
        dataBinding.swipeRefresh.startRefresh()
        setupViews()
    }

    private fun setupViews() {
        contents = arrayListOf()
        recommendAdapter =
            SearchRecommendAdapter(R.layout.item_short_video_detail_recommend, contents)

        (recommendAdapter).setOnItemClickListener { adapter, view, position ->

            //上传搜索日志
            viewModel.uploadSearchLog(type, keyword, contents[position].id)

            //跳转短视频详情
            val bundle = Bundle()
            // The log call above sends the row's id, while the detail screen receives the row's
            // assetId under video_id.
            bundle.putString("video_id", contents[position].assetId)
            // Without an attached context nothing opens, though the search log has already been
            // sent.
            context?.let { ctx ->
                val intent = Intent(ctx, ShortVideoDetailActivity::class.java)
                intent.putExtras(bundle)
                ctx.startActivity(intent)
            }
        }
        recommendAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        val manager = LinearLayoutManager(context)
        dataBinding.recyclerView.layoutManager = manager
        dataBinding.recyclerView.adapter = recommendAdapter

        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                //刷新
                if (keyword.isNullOrEmpty()) {
                    dataBinding.swipeRefresh.finishRefreshing()
                } else {
                    pageNum = 0
                    viewModel.fetchSearchResult(keyword, type, pageNum)
                    // Recorded so onResume and onVisibleChange start a new search only for a
                    // keyword not yet fetched.
                    lastKeyword = keyword
                }
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                if ((pageNum + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    pageNum++
                    viewModel.fetchSearchResult(keyword, type, pageNum)
                }
            }
        })
    }

    override fun initVM(): SearchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)

    override fun onRefreshKeyWord(keyword: String) {
        this.keyword = keyword
    }

    override fun onResume() {
        super.onResume()
        // Re-runs the search when the keyword was changed while this page was not shown.
        if (keyword.isNotEmpty() && lastKeyword != keyword) {
            dataBinding.swipeRefresh.startRefresh()
        }
    }

    override fun onSearchKeyWord() {
        dataBinding.swipeRefresh.startRefresh()
    }

    override fun onVisibleChange(visible: Boolean) {
        if (!visible) {
            return
        }
        if (lastKeyword != keyword && keyword.isNotEmpty()) {
            dataBinding.swipeRefresh.startRefresh()
        }
    }

    override fun startObserve() {
        viewModel.searchResult.observe(this) { result ->
            if (result == null) {
                // A null result clears the rows shown, not just the spinners.
                contents.clear()
                recommendAdapter.notifyDataSetChanged()
                dataBinding.swipeRefresh.finishRefreshing()
                dataBinding.swipeRefresh.finishLoadmore()
                // Steps back the increment from onLoadMore so the next load-more requests the
                // failed page again.
                if (pageNum > 0) pageNum -= 1
                return@observe
            }

            pageCount = result.pageCount
            viewModel.postSearchBehavior(keyword, type, pageCount)
            // Page 0 comes from a refresh, so old rows are dropped and the top spinner is stopped.
            // Later pages append to the rows already shown.
            if (pageNum == 0) {
                contents.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()
            val contentList = result.contents
            // Only the first group is checked. If it is empty, the empty-view layout is set and no
            // rows are added.
            if (contentList.isNullOrEmpty() || contentList[0].content.isNullOrEmpty()) {
                recommendAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
                recommendAdapter.notifyDataSetChanged()
                return@observe
            }

            // Flattens every group's content into contents, in order.
            for (i in contentList.indices) {
                for (j in contentList[i].content.indices) {
                    contents.add(contentList[i].content[j])
                }
            }
            recommendAdapter.notifyDataSetChanged()
        }
    }
}
