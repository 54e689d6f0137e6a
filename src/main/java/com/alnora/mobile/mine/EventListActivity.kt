/*
 * Shows a paged event list with pull-to-refresh and load-more, and each row opens the event's
 * details. pageIndex starts at zero and goes up by one each time load-more fetches a page. A
 * refresh resets it to zero, and the observer then clears the adapter before adding the new items.
 * onResume starts a refresh, so the list is reloaded each time the screen comes back into view.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.adapter.EventListAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.views.CustomLoadMoreView
import app.databinding2.SwipeRefreshListBinding
import app.viewmodel.EventViewModel

class EventListActivity : BaseVMActivity<EventViewModel, SwipeRefreshListBinding>() {

    private lateinit var adapter: EventListAdapter
    private var pageIndex = 0
    /**
     * Set from each response and compared with items already requested, so it works as a total
     * item count rather than a number of pages.
     */
    private var pageCount = 0
    private val pageSize = 15

    override fun initVM(): EventViewModel {
        return EventViewModel()
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_event_list
    }

    override fun startObserve() {
        viewModel.eventList.observe(this) {
            pageCount = it.pageCount
            // Only a first-page response clears the list and ends the refresh animation; later
            // pages are appended.
            if (pageIndex == 0) {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                dataBinding.swipeRefreshLayout.finishRefreshing()
            }
            dataBinding.swipeRefreshLayout.finishLoadmore()
            val list = it.list
            // An empty page still ends the loading shown above, and after a refresh it leaves the
            // list empty.
            if (list.isNullOrEmpty()) {
                return@observe
            }
            adapter.addData(list)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initList()
        initToolbar2()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.swipeRefreshLayout.startRefresh()
    }

    private fun initToolbar2() {
        setToolbar(getString(R.string.event_list_title))
    }

    private fun initList() {
        adapter = EventListAdapter().apply {
            loadMoreModule.loadMoreView = CustomLoadMoreView()
        }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = adapter
        dataBinding.swipeRefreshLayout.enableFootView()
        dataBinding.swipeRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // With 40 items and pages of 15: index 0 gives 15, so page 1 loads; index 1 gives
                // 30, so page 2 loads; index 2 gives 45 ≥ 40, so loading stops.
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    //已经最后一页了
                    dataBinding.swipeRefreshLayout.finishLoadmore()
                    return
                }
                pageIndex += 1
                viewModel.fetchEventList(pageIndex, pageSize)
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                pageIndex = 0
                viewModel.fetchEventList(pageIndex, pageSize)
            }
        })

        adapter.setOnItemClickListener { adapter1, view, position ->
            val item = adapter.data[position]
            // The row's activityId becomes the event id that EventDetailsActivity reads.
            EventDetailsActivity.start(this, item.activityId)
        }
    }
}
