/*
 * Shows VOD search results in a four-column grid with pull-to-refresh and paged load-more. The
 * host pushes the keyword in through onRefreshKeyWord, and a search starts from onSearchKeyWord,
 * onResume or the refresh gesture. onRefresh asks the view model for page 0, and onLoadMore
 * advances pageIndex before asking for the next page. Results come back through the searchResult
 * observer, which stops both indicators and either replaces or appends to dataList. pageIndex,
 * pageCount and dataList are shared between the listener and the observer. Item clicks record
 * tracking data, upload a search log and open the detail screen.
 */
package com.zalsaro.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.EpisodeItemBinding3
import app.databinding.SwipeRefreshBinding
import app.viewmodel.SearchViewModel
import calbefen.ActionTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.collection.bean.SearchClickActionData
import com.zalsaro.activity.TabletMgrSearchResultActivity
import com.zalsaro.activity.newVod.TabletVodDetailActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.mobile.provider.SearchFragmentService
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchResultData

class SearchVodFragment : BaseVMFragment<SearchViewModel, SwipeRefreshBinding>(), SearchFragmentService {
    /**
     * Zero-based page of the last request. The observer reads it to choose between replacing and
     * appending, so it must still match the requested page when the result arrives.
     */
    private var pageIndex = 0
    /**
     * Copied from each result's pageCount and compared in onLoadMore against (pageIndex + 1) *
     * pageSize, so it is treated as a total item count.
     */
    private var pageCount = 0
    private lateinit var adapter : MgrSearchVodAdapter
    private lateinit var dataList: ArrayList<SearchResultData.Content.SearchInfo>
    /**
     * Keyword of the last refresh that actually sent a request. It stays empty until then, which
     * lets onResume skip the first resume.
     */
    private var lastKeyword = ""
    private var keyword = ""
    private val pageSize = 15

    override fun createViewLayoutId(): Int = R.layout.tablet_fragment_search_common

    override fun initView() {
        setupRecyclerView()
        setupRefresh()
        // This runs onRefresh, which only queries when a keyword is already set; otherwise it just
        // closes the indicator.
        dataBinding.swipeRefresh.startRefresh()
    }

    private fun setupRecyclerView() {
        dataList = arrayListOf()
        adapter = MgrSearchVodAdapter()
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        dataBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(4, getDpInt(12f), true)
        )
        adapter.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        adapter.setOnItemClickListener(::handleItemClick)
        dataBinding.recyclerView.adapter = adapter
    }

    private fun setupRefresh() {
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                pageIndex = 0
                keyword = keyword
                //刷新逻辑
                if (keyword.trim().isNotEmpty()) {
                    viewModel.fetchSearchResult(keyword, "vod", pageIndex)
                    lastKeyword = keyword
                } else {
                    dataBinding.swipeRefresh.finishRefreshing()
                }
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                //加载更多

                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    // Incremented before the request so that the observer sees a non-zero index
                    // and appends instead of replacing.
                    ++pageIndex
                    if (keyword.trim().isNotEmpty()) {
                        viewModel.fetchSearchResult(keyword, "vod", pageIndex)
                    }
                }
            }
        })
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var item=this.adapter.data[position];
        var id = item.id
        var type = item.type
        var contentPosition = position
        var homeMode = this.adapter.data.size
        // The record carries the item's id and type, its position and the number of items loaded
        // so far.
        val recordSearchClick = SearchClickActionData(id, type, contentPosition, homeMode)
        ActionTracker.getInstance().recordSearchClick(recordSearchClick)
        viewModel.uploadSearchLog("vod", keyword, dataList[position].id)
        TabletVodDetailActivity.start(context, this.adapter.data[position].id)
    }

    //刷新搜索关键词
    override fun onRefreshKeyWord(keyword: String) {
        // Only stores the keyword; the search itself runs later through onSearchKeyWord, a refresh
        // gesture or onResume.
        this.keyword = keyword
    }

    override fun onResume() {
        super.onResume()
        //不是第一次 && 与上一次不一致，需要触发刷新
        if (lastKeyword.isNotEmpty() && lastKeyword != keyword) {
            dataBinding.swipeRefresh?.startRefresh()
        }
    }

    override fun onSearchKeyWord() {
        dataBinding.swipeRefresh.startRefresh()
    }

    override fun initVM(): SearchViewModel = ViewModelProvider(this)[SearchViewModel::class.java]

    override fun startObserve() {
        viewModel.searchResult.observe(this) {
            // A null result only ends the refresh and load-more indicators and leaves the current
            // list in place.
            if (it == null) {
                dataBinding.swipeRefresh.finishRefreshing()
                dataBinding.swipeRefresh.finishLoadmore()
                // Undoes the increment made by onLoadMore, so the next load-more asks for the same
                // page again.
                if (pageIndex > 0) pageIndex -= 1
                return@observe
            }

            // The cast requires the host to be TabletMgrSearchResultActivity; any other host makes
            // it throw ClassCastException.
            val parentActivity = activity as TabletMgrSearchResultActivity
            parentActivity.hideKeyboard()

            pageCount = it.pageCount
            viewModel.postSearchBehavior(keyword, "vod", pageCount)

            // Page 0 means a fresh search, so old results are dropped before the new ones are
            // added.
            if (pageIndex == 0) {
                dataList.clear()
            }

            dataBinding.swipeRefresh.finishRefreshing()
            dataBinding.swipeRefresh.finishLoadmore()

            // Only the first group decides emptiness. If its content is empty on the first page, the
            // whole list is cleared and the empty view shown; a later empty page keeps the list.
            if (!it.contents.isNullOrEmpty() && !it.contents[0].content.isNullOrEmpty()) {
                // Flattens every group, in order, into the one list the adapter shows.
                for (num in it.contents.indices) {
                    for (j in it.contents[num].content.indices) {
                        dataList.add((it.contents[num].content[j]))
                    }
                }
                adapter.setList(dataList)
            } else if (pageIndex == 0) {
                //全部数据清除
                dataList.clear()
                adapter.setList(dataList)
                // The empty view is set only on the first page.
                adapter.setEmptyView(R.layout.tablet_empty_recycler_view_tips)
                adapter.notifyDataSetChanged()
            }
        }
    }

    class MgrSearchVodAdapter :
        BaseQuickAdapter<SearchResultData.Content.SearchInfo, BaseDataBindingHolder<EpisodeItemBinding3>>(R.layout.tablet_item_search_vod),
        LoadMoreModule {

        override fun convert(
            holder: BaseDataBindingHolder<EpisodeItemBinding3>,
            item: SearchResultData.Content.SearchInfo
        ) {
            holder.dataBinding?.let { dataBinding ->
                dataBinding.setSearchInfo(item)
                // Applies the binding right away, before the episode label is adjusted below.
                dataBinding.executePendingBindings()
                // Only items whose templateModel is "TVSERIES" show the episode label; all others
                // hide it with GONE.
                if (item.templateModel == "TVSERIES"){
                    dataBinding.episode?.visible()
                    var cur = item.episodeUpdated
                    var max = item.episodeTotal
                    dataBinding.episode?.run {
                         // When the updated and total counts are equal, episodeTotal is wrapped in
                         // one pair of strings; otherwise episodeUpdated is wrapped in another
                         // pair.
                         if (cur== max){
                             text =  this@MgrSearchVodAdapter.context.getString(R.string.live_related_item_all_episode)+item.episodeTotal + this@MgrSearchVodAdapter.context.getString(R.string.live_related_item_episode)
                         }else{
                             text = this@MgrSearchVodAdapter.context.getString(R.string.live_related_item_new_episode)+item.episodeUpdated + this@MgrSearchVodAdapter.context.getString(R.string.live_related_item_episode)
                         }
                    }

                } else {
                    dataBinding.episode?.visibility = View.GONE
                }
            }
        }
    }

}
