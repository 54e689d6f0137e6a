/*
 * Shows search results of one content type in a three-column grid and pages through them with
 * pull-to-refresh and load-more. The keyword arrives through onRefreshKeyWord, and onSearchKeyWord
 * or onResume starts a refresh. A refresh resets page to zero and asks SearchViewModel for
 * results. The searchResult observer then replaces or extends dataList according to page. The
 * fields page, pageCount, keyword and dataList are shared between the refresh listener and that
 * observer. A tapped item opens a screen chosen by type, and the tap is recorded and logged.
 */
package com.zalsaro.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import app.databinding.AbstractSearchItemBinding
import app.databinding.SwipeRefreshBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.collection.bean.SearchClickActionData
import com.zalsaro.activity.TabletLiveActivity
import com.zalsaro.activity.TabletLiveEventDetailActivity
import com.zalsaro.activity.TabletMgrSearchResultActivity
import com.zalsaro.activity.TabletShortVideoDetailsActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.mobile.provider.SearchFragmentService
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchResultData

import app.viewmodel.HomeViewModel
import app.viewmodel.SearchViewModel

import calbefen.ActionTracker

class SearchVideoLiveFragment : BaseVMFragment<SearchViewModel, SwipeRefreshBinding>(), SearchFragmentService {
    private lateinit var adapter: MgrSearchVideoAdapter
    private lateinit var dataList: ArrayList<SearchResultData.Content.SearchInfo>

    /**
     * Zero-based index of the last page requested; load-more increments it and a failed load-more
     * undoes the increment.
     */
    private var page = 0
    /**
     * Set from each non-null result and compared against (page + 1) * pageSize, so it is treated
     * as a total item count.
     */
    private var pageCount: Int = 0
    private val pageSize = 15
    /**
     * Fixed per instance from the "type" argument; it selects the request, the row layout branch
     * and the click target.
     */
    private var type: String = ""
    private var keyword: String = ""
    /**
     * Keyword of the most recent refresh that actually fetched; it stays empty until the first
     * non-blank search.
     */
    private var lastKeyword = ""

    /**
     * This is a HomeViewModel scoped to this fragment, used only to load series content on click.
     */
    private val searchViewModel: HomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }

    /**
     * Internal so SeasonDetailHandler can dismiss it once series content arrives.
     */
    internal val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(context)
    }

    override fun createViewLayoutId(): Int = R.layout.tablet_fragment_search_common

    /**
     * The adapter and refresh listener must exist before startRefresh, or the first refresh would
     * have nothing to fetch into.
     */
    override fun initView() {
        type = requireArguments().getString("type") ?: ""

        initAdapter()
        initRefresh()
        dataBinding.swipeRefresh.startRefresh()
    }

    /**
     * This only stores the keyword; nothing is fetched until onSearchKeyWord or onResume starts a
     * refresh.
     */
    override fun onRefreshKeyWord(keyword: String) {
        this.keyword = keyword
    }

    override fun onSearchKeyWord() {
        dataBinding.swipeRefresh.startRefresh()
    }

    override fun onResume() {
        super.onResume()

        // Refreshes only if a search has run before and the keyword has changed since, so
        // returning with the same keyword keeps the current list.
        if (lastKeyword.isNotEmpty() && lastKeyword != keyword) {
            dataBinding.swipeRefresh.startRefresh()
        }
    }

    companion object{
        fun newInstance(
            type: String,
        ): SearchVideoLiveFragment {
            return SearchVideoLiveFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

    private fun initAdapter(){
        dataList = ArrayList()
        // The adapter gets the same type, so every row in one list takes the same branch in
        // convert.
        adapter = MgrSearchVideoAdapter(type)
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        dataBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(3, getDpInt(16f), true)
        )
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        dataBinding.recyclerView.adapter = adapter
    }

    private fun initRefresh() {
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // With pageSize 15 and pageCount 40, page 0 loads page 1 (15 < 40) and page 1
                // loads page 2 (30 < 40). On page 2, 45 >= 40, so only the footer spinner is
                // stopped.
                if ((page + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    page++
                    if (keyword.trim().isNotEmpty()) {
                        viewModel.fetchSearchResult(keyword, type, page)
                    }
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Resetting to zero makes the observer clear dataList instead of appending. A
                // blank or whitespace-only keyword just ends the spinner.
                page = 0
                if (keyword.trim().isNotEmpty()) {
                    viewModel.fetchSearchResult(keyword, type, page)
                    lastKeyword = keyword
                } else {
                    dataBinding.swipeRefresh.finishRefreshing()
                }
            }
        })
    }

    override fun initVM(): SearchViewModel = ViewModelProvider(this)[SearchViewModel::class.java]
    override fun startObserve() {
        viewModel.searchResult.observe(this, FunctionObserver {
            // A null result only ends the spinners and leaves the shown list as it is.
            if (it == null) {
                dataBinding.swipeRefresh.finishRefreshing()
                dataBinding.swipeRefresh.finishLoadmore()
                if (page > 0) page -= 1
                return@FunctionObserver
            }
            (activity as TabletMgrSearchResultActivity).hideKeyboard()

            pageCount = it.pageCount
            // The search behaviour is posted on every non-null result, including load-more pages.
            viewModel.postSearchBehavior(keyword, type, pageCount)
            if (page == 0) {
                dataList.clear()
            }

            dataBinding.swipeRefresh.finishRefreshing()
            dataBinding.swipeRefresh.finishLoadmore()
            // Only the first group's content is checked for emptiness. A first group with no
            // content counts as an empty result even if later groups have items.
            if (it.contents.isEmpty() || it.contents[0].content.isEmpty()) {
                // An empty later page keeps the pages already shown.
                if (page > 0) return@FunctionObserver
                // For page 0, setting the emptied list and the empty-view layout replaces the
                // previous results with a tip.
                dataList.clear()
                adapter.setList(dataList)
                adapter.setEmptyView(R.layout.tablet_empty_recycler_view_tips)
                adapter.notifyDataSetChanged()
            } else {
                // Flattens every group's content, in order, into one list for the grid.
                for (i in 0 until it.contents.size) {
                    for (j in 0 until it.contents[i].content.size) {
                        dataList.add(it.contents[i].content.get(j))
                    }
                }
                // On page 0 dataList was cleared above, so this replaces the rows; on later pages
                // it holds the earlier rows plus the new ones.
                adapter.setList(dataList)
            }
        })
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter row is a SearchInfo, which holds for
        // MgrSearchVideoAdapter.
        val bean = adapter.data[position] as SearchResultData.Content.SearchInfo
        // This stays empty for a type with no branch below, and the click is still recorded and
        // logged with it.
        var assetId = ""
        when (type) {
            "series" -> {
                assetId = bean.seasonsAssetId
                // The dialog stays up until SeasonDetailHandler receives the season detail and
                // dismisses it.
                loadingDialog.show()
                searchViewModel.loadSeriesContent(bean.seasonsAssetId).observe(this, FunctionObserver(SeasonDetailHandler(this, assetId)))
            }

            "liveevent" -> {
                assetId = bean.assetId
                TabletLiveEventDetailActivity.start(requireContext(), bean.assetId)
            }

            "live" -> {
                assetId = bean.assetId
                TabletLiveActivity.start(requireContext(), bean.assetId, bean.channelId.toString())
            }

            "wemedia" -> {
                assetId = bean.assetId
                TabletShortVideoDetailsActivity.start(context, bean.assetId)
            }
        }

        // This records the tapped position and the current number of rows in the list.
        ActionTracker.getInstance().apply {
            recordSearchClick(SearchClickActionData(assetId, type, position, adapter.data.size))
        }

        viewModel.uploadSearchLog(type, keyword, assetId)
    }

    class MgrSearchVideoAdapter(val type: String) :
        BaseQuickAdapter<SearchResultData.Content.SearchInfo, BaseDataBindingHolder<AbstractSearchItemBinding>>(
            R.layout.tablet_item_search_video
        ), LoadMoreModule {

        override fun convert(
            holder: BaseDataBindingHolder<AbstractSearchItemBinding>,
            item: SearchResultData.Content.SearchInfo
        ) {

            holder.dataBinding?.searchInfo = item
            holder.dataBinding?.executePendingBindings()

            // Each branch sets all the views it uses, so rows look the same whichever row a
            // recycled holder showed before.
            when (type) {
                "series" -> {
                    holder.getView<TextView>(R.id.title).text = item.seasonsName
                    holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
                    holder.getView<View>(R.id.duration).gone()
                    holder.getView<View>(R.id.play).gone()
                    holder.getView<View>(R.id.playing_img).gone()
                    holder.getView<View>(R.id.avatar).gone()
                    holder.getView<View>(R.id.name).gone()
                }

                "live" -> {
                    holder.getView<ImageView>(R.id.poster).loadImage(context, item.phoneLogo)
                    holder.getView<View>(R.id.duration).gone()
                    holder.getView<TextView>(R.id.title).text = item.name
                    holder.getView<View>(R.id.play).gone()
                    holder.getView<View>(R.id.playing_img).visible()
                    holder.getView<View>(R.id.avatar).gone()
                    holder.getView<View>(R.id.name).gone()
                }

                "liveevent" -> {
                    holder.getView<TextView>(R.id.title).text = item.name
                    holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
                    holder.getView<View>(R.id.duration).gone()
                    holder.getView<View>(R.id.play).gone()
                    holder.getView<View>(R.id.playing_img).gone()
                    holder.getView<View>(R.id.avatar).gone()
                    holder.getView<View>(R.id.name).gone()
                }

                "wemedia" -> {
                    holder.getView<TextView>(R.id.title).text = item.title
                    holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
                    // The wemedia branch sets the duration text instead of hiding it and shows
                    // play_count with the hit count.
                    holder.getView<TextView>(R.id.duration).text =
                        TimeUtils.stampSecondToVideoTime(item.duration)
                    holder.getView<View>(R.id.play_count).visible()
                    holder.getView<TextView>(R.id.play_count).text = item.hitCount
                }
            }
        }
    }
}
