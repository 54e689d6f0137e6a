/*
 * Shows a paged two-column grid of events that reloads from the first page each time the screen
 * resumes. The refresh layout drives paging: pull-to-refresh resets pageIndex to 0, load-more
 * advances it, and each asks the view model for a page of pageSize items. The single eventList
 * observer stores pageCount, clears the adapter for a page-0 response, ends the refresh or
 * load-more animation, and appends any items. Tapping an item opens the details screen with its id
 * and title.
 */
package com.zalsaro.event

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.home.R
import app.databinding.SwipeRecyclerFragmentBinding
import app.viewmodel.EventViewModel

@Route(path = "/tablet/TabletEventListActivity")
class TabletEventListActivity : BaseVMActivity<EventViewModel, SwipeRecyclerFragmentBinding>() {
    /**
     * Zero-based index of the last page requested; the observer uses 0 to tell a fresh load from
     * an appended page.
     */
    private var pageIndex = 0
    private val pageSize = 15
    /**
     * Filled from every response and compared in onLoadMore as a total item count.
     */
    private var pageCount = 0

    private lateinit var adapter: TabletEventListAdapter

    override fun initVM() = EventViewModel()

    override fun provideContentViewId(): Int = R.layout.tablet_activity_event_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initToolbar3()
    }

    override fun onResume() {
        super.onResume()
        // Starting a refresh here triggers onRefresh, so coming back from the details screen
        // reloads page 0.
        dataBinding.swipeRefresh.startRefresh()
    }

    override fun startObserve() {
        viewModel.eventList.observe(this, Observer {
            pageCount = it.pageCount

            // Old items are cleared only when the page-0 response arrives, so they stay visible
            // during the pull.
            if (pageIndex == 0) {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                dataBinding.swipeRefresh.finishRefreshing()
            }

            dataBinding.swipeRefresh.finishLoadmore()
            // An empty or null list adds nothing; the load-more animation has already been stopped
            // above.
            if (it.list?.isEmpty() == true) {
                return@Observer
            }
            val list = it.list
            if (!list.isNullOrEmpty()) {
                adapter.addData(list)
            }
        })
    }

    private fun initToolbar3() {
        setToolbar(getString(R.string.event_list_title))
    }

    private fun setupViews() {
        adapter = TabletEventListAdapter()

        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 16, true))
        dataBinding.recyclerView.adapter = adapter

        dataBinding.swipeRefresh.enableFootView()

        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            // With pageSize 15 and pageCount 40, pages 0 to 2 are fetched, then (2+1)*15=45 >= 40
            // ends paging.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // Stop once the next page would reach past the total count
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    ++pageIndex
                    viewModel.fetchEventList(pageIndex, pageSize)
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Resetting to 0 makes the observer clear the adapter before adding the first
                // page.
                pageIndex = 0
                viewModel.fetchEventList(pageIndex, pageSize)
            }
        })

        // The clicked position indexes adapter.data directly to get the id and title passed as
        // extras.
        adapter.setOnItemClickListener { _, _, position ->
            val eventId = adapter.data[position].activityId
            val title = adapter.data[position].title
            TabletEventDetailsActivity.start(this, eventId, title)
        }
    }
}
