/*
 * Shows article search results in a two-column grid with pull-to-refresh and load-more paging. The
 * host hands over a keyword through onRefreshKeyWord, and a refresh starts from onSearchKeyWord,
 * onResume or a pull. Refresh and load-more ask the view model for a page, and startObserve
 * appends each response to dataList and pushes the whole list to the adapter. The listener and the
 * observer share page, pageCount and lastKeyword: page steps back when a response is null, and
 * lastKeyword lets onResume skip a keyword it has already searched.
 */
package com.zalsaro.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.activity.TabletMgrSearchResultActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.dpInt
import com.zalsaro.common.mobile.provider.SearchFragmentService
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchResultData
import app.databinding.SearchResultBinding
import app.databinding.SwipeRefreshBinding
import router.RouterHelper
import app.viewmodel.SearchViewModel

class SearchNewsFragment : BaseVMFragment<SearchViewModel, SwipeRefreshBinding>(),
    SearchFragmentService {
    private lateinit var newsAdapter: MgrSearchNewsAdapter
    private lateinit var dataList: ArrayList<SearchResultData.Content.SearchInfo>
    /**
     * Zero-based index of the most recently requested page, advanced by onLoadMore and reset to 0
     * by onRefresh.
     */
    private var page = 0
    /**
     * Set from each non-null response and compared against (page + 1) * pageSize to decide whether
     * more items remain.
     */
    private var pageCount = 0
    /**
     * Keyword of the last refresh that actually fetched, so onResume can tell whether the keyword
     * changed in the meantime.
     */
    private var lastKeyword = ""
    private val type = "article"   //搜索结果：新闻
    private val pageSize = 15       //新闻列表通过接口控制第几页，一页展示多少个

    private var keyword = ""

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_fragment_search_common
    }

    override fun initView() {
        initRecyclerView()
        initRefresh()
        // Fires onRefresh straight away; if no keyword has been set yet, it only ends the refresh
        // animation.
        dataBinding.swipeRefresh.startRefresh()
    }

    fun initRecyclerView() {
        dataList = ArrayList()
        newsAdapter = MgrSearchNewsAdapter()
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The true flag passes edge spacing to the decoration alongside the 16dp gap.
        dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 16f.dpInt, true))
        newsAdapter.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        newsAdapter.setOnItemClickListener { _, _, position ->
            viewModel.uploadSearchLog(type, keyword, dataList[position].id)
            RouterHelper.getInstance().build("/tablet_graphics/TabletNewsDetailActivity")
                .withString("article_id", newsAdapter.data[position].assetId).navigation()
        }
        dataBinding.recyclerView.adapter = newsAdapter
    }

    fun initRefresh() {
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // For example, with pageCount 40 and pageSize 15: page 0 gives 15 < 40, so page 1
                // loads; page 1 gives 30 < 40, so page 2 loads; page 2 gives 45 >= 40, so loading
                // stops.
                if ((page + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                    return
                }
                page += 1
                if (keyword.trim().isNotEmpty()) {
                    viewModel.fetchSearchResult(keyword, type = type, page = page)
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Page 0 tells the observer to clear the old list and finish the refresh animation
                // instead of appending.
                page = 0
                if (keyword.trim().isNotEmpty()) {
                    viewModel.fetchSearchResult(keyword, type = type, page = page)
                    lastKeyword = keyword
                } else {
                    dataBinding.swipeRefresh.finishRefreshing()
                }
            }

        })
    }

    override fun onRefreshKeyWord(keyword: String) {
        // Only stores the keyword; the search itself waits for onSearchKeyWord, onResume or a
        // pull.
        this.keyword = keyword
    }

    override fun onResume() {
        super.onResume()
        if (keyword.isNotEmpty()) {
            // Re-searches on return only when the keyword differs from the one last fetched.
            if (lastKeyword != keyword) {
                dataBinding.swipeRefresh?.startRefresh()
            }
        }
    }

    override fun onSearchKeyWord() {
        dataBinding.swipeRefresh?.startRefresh()
    }

    override fun initVM(): SearchViewModel =
        ViewModelProvider(this).get(SearchViewModel::class.java)

    override fun startObserve() {
        viewModel.searchResult.observe(this) {
            if (null == it) {
                // A null result ends both animations and undoes the load-more increment, so the
                // same page is asked for next time.
                dataBinding.swipeRefresh.finishRefreshing()
                dataBinding.swipeRefresh.finishLoadmore()
                if (page > 0) page -= 1
            } else {
                //搜索成功，收起键盘
                (activity as TabletMgrSearchResultActivity).hideKeyboard()
                pageCount = it.pageCount
                //上传一个搜索行为
                viewModel.postSearchBehavior(keyword, type, pageCount)
                // Only a refresh clears the list and closes the refresh header; load-more keeps
                // earlier pages.
                if (page == 0) {
                    dataList.clear()
                    dataBinding.swipeRefresh.finishRefreshing()
                }
                dataBinding.swipeRefresh.finishLoadmore()
                // Emptiness is checked only on the first group, but when it has items every group
                // is flattened in order.
                if (it.contents?.isNotEmpty() == true && it.contents[0].content?.isNotEmpty() == true) {
                    for (i in it.contents.indices) {
                        for (j in it.contents[i].content.indices) {
                            dataList.add(it.contents[i].content[j])
                        }
                    }
                    newsAdapter.setList(dataList)
                } else if (page == 0) {
                    // An empty response to a refresh clears everything shown and shows
                    // the empty tips layout.
                    dataList.clear()
                    newsAdapter.setList(dataList)
                    // An empty response to load-more leaves the current list untouched.
                    newsAdapter.setEmptyView(R.layout.tablet_empty_recycler_view_tips)
                }
            }
        }
    }

    class MgrSearchNewsAdapter :
        BaseQuickAdapter<SearchResultData.Content.SearchInfo, BaseDataBindingHolder<SearchResultBinding>>(
            R.layout.tablet_item_search_news
        ), LoadMoreModule {

        override fun convert(
            holder: BaseDataBindingHolder<SearchResultBinding>,
            item: SearchResultData
                .Content
                .SearchInfo
        ) {
            // The item is assigned to the binding and its pending bindings are run at once, so the
            // recycled row shows the new item immediately.
            val binding = holder.dataBinding
            binding?.searchInfo = item
            binding?.executePendingBindings()
        }
    }
}
