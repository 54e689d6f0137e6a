/*
 * Shows a paged list of praise records for the member whose id arrives in the "member_id" extra,
 * and opens a detail screen when an item is tapped. onCreate builds the list, then requests page 0
 * from HomePagerViewModel. Pull-to-refresh and load-more ask for more pages. Each result comes
 * back through praiseLiveData, whose observer merges it into dataList. dataList is the same list
 * the adapter shows, and currentPage and totalCount are the paging state that the observer and the
 * refresh listener share.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.adapter.TabletGetPraiseAdapter
import app.viewmodel.HomePagerViewModel
import tablet.mine.binding.SwipeRecyclerBindingBase
import router.RouterHelper
import model.PraiseItem

class TabletGetPraiseActivity : BaseVMActivity<HomePagerViewModel, SwipeRecyclerBindingBase>() {

    /**
     * Zero-based page index. onLoadMore moves it forward, onRefresh resets it, and the observer
     * steps it back when a result is null.
     */
    private var currentPage = 0
    private var pageSize = 15
    /**
     * Taken from the last result's pageCount. onLoadMore compares it with the number of items
     * loaded so far.
     */
    private var totalCount = 0
    private lateinit var dataList: ArrayList<PraiseItem>
    private lateinit var getPariseAdapter: TabletGetPraiseAdapter
    private lateinit var memberId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.praise_title))

        initRecyclerView()
        // Throws if the extra is missing. initRecyclerView runs first, but its listeners only read
        // memberId later, when they fire.
        memberId = intent.getStringExtra("member_id")!!
        viewModel.getPraiseList(memberId, currentPage, pageSize)
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_follow
    }

    override fun startObserve() {
        viewModel.praiseLiveData.observe(this) {

            // A null result leaves the list as it is, steps back from an unloaded page and stops
            // the loaders.
            if (it == null){
                if (currentPage > 0) currentPage-- else dataBinding.swipeRefreshLayout.finishRefreshing()
                dataBinding.swipeRefreshLayout.finishLoadmore()
                return@observe
            }

            totalCount = it.pageCount

            // A page-0 result replaces the list rather than appending to it. This is how a refresh
            // drops stale items.
            if (currentPage == 0) {
                dataList.clear()
                dataBinding.swipeRefreshLayout.finishRefreshing()
            }
            dataBinding.swipeRefreshLayout.finishLoadmore()

            // After a page-0 clear, this leaves the adapter empty so it shows the empty view. On
            // later pages it returns with the list unchanged.
            if (it.praiseList.isNullOrEmpty()) {
                getPariseAdapter.setEmptyView(R.layout.common_tablet_fragment_empty)

                return@observe
            }

            // For example, "wemedia" becomes view type 2, "article" becomes 0, and "comment" or
            // any other type becomes 1.
            it.praiseList?.forEach { praises ->
                // item view type by praise type
                val item = when (praises.praiseType) {
                    "wemedia" -> {
                        PraiseItem(2)
                    }
                    "article" -> {
                        PraiseItem(0)
                    }
                    "comment" -> {
                        PraiseItem(1)
                    }
                    else -> {
                        PraiseItem(1)
                    }
                }
                item.praises = praises
                dataList.add(item)
            }

            // Redraws the whole list, because items may have been cleared as well as appended.
            getPariseAdapter.notifyDataSetChanged()

        }
    }

    /**
     * dataList is handed to the adapter by reference, so the observer's changes to it show up
     * after a notify.
     */
    private fun initRecyclerView() {
        dataList = arrayListOf()
        getPariseAdapter = TabletGetPraiseAdapter(dataList)
        getPariseAdapter.setOnItemClickListener { _, _, position ->
            onPraiseItemClick(position)
        }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this@TabletGetPraiseActivity)
        dataBinding.recyclerView.adapter = getPariseAdapter

        dataBinding.swipeRefreshLayout.enableFootView()
        dataBinding.swipeRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Going back to page 0 makes the observer clear the list when the response
                // arrives.
                currentPage = 0
                viewModel.getPraiseList(memberId, currentPage, pageSize)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // For example, with pageSize 15 and totalCount 40, currentPage 1 gives 30 and
                // requests page 2. At currentPage 2 it gives 45, which is 40 or more, so loading
                // stops.
                val maxPage = (currentPage + 1) * pageSize
                // all pages already loaded
                if (maxPage >= totalCount) {
                    dataBinding.swipeRefreshLayout.finishLoadmore()
                } else {
                    currentPage++
                    viewModel.getPraiseList(memberId, currentPage, pageSize)
                }
            }

        })
    }

    /**
     * Only "wemedia" and "article" items navigate. Other types, or a null assetId, leave the tap
     * with no effect.
     */
    private fun onPraiseItemClick(position: Int) {
        val newsItem = getPariseAdapter.data[position]
        when(newsItem.praises.praiseType){
            "wemedia"->{
                newsItem.praises.assetId?.let {
                    RouterHelper.getInstance()
                        .build("/tablet/TabletShortVideoActivity")
                        .withString("video_id", it)
                        .navigation(this)
                }
            }
            "article"->{
                newsItem.praises.assetId?.let {
                    RouterHelper.getInstance()
                        .build("/tablet_graphics/TabletNewsDetailActivity")
                        .withString("article_id", it)
                        .navigation()
                }
            }
        }
    }

    override fun initVM(): HomePagerViewModel {
        return HomePagerViewModel()
    }
}
