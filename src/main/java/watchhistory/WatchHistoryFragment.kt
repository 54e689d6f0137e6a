/*
 * Shows the signed-in member's interactive messages in a paged list with pull-to-refresh and
 * load-more. A refresh resets currentPage to 0, and a load-more raises it, before the view model
 * is asked for that page. The observer in startObserve applies each result: page 0 replaces the
 * rows, later pages append to them, and it closes both loading indicators. The adapter shares
 * dataList, so the list is changed in place and followed by notifyDataSetChanged.
 */
package watchhistory

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.adapter.notification.TabletInteractiveAdapter
import app.feed.items.InteractiveItem
import app.viewmodel.HomePagerViewModel
import tablet.mine.binding.RecyclerListBindingBase2

class WatchHistoryFragment : BaseVMFragment<HomePagerViewModel, RecyclerListBindingBase2>() {
    private var currentPage = 0
    /**
     * Taken from the last non-empty result; load-more treats it as a total row count.
     */
    private var pageCount: Int = 0
    private var pageSize: Int = 15

    private lateinit var dataList: ArrayList<InteractiveItem>
    private lateinit var interactiveAdapter: TabletInteractiveAdapter

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores clicks on a position the list no longer holds.
        if (dataList.size > position) {
            openMessage(dataList[position].message)
        }
    }

    override fun createViewLayoutId() = R.layout.tablet_mine_fragment_watch_history

    override fun initView() {
        initAdapter()
        // initAdapter has already set the lateinit fields and listeners that the refresh uses.
        dataBinding.swipeRefresh.startRefresh()
    }

    private fun initAdapter() {
        dataList = arrayListOf()
        // The adapter reads this same list, so later clear and add calls change what it shows.
        interactiveAdapter = TabletInteractiveAdapter(dataList)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = interactiveAdapter
        interactiveAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                currentPage = 0
                viewModel.getInteractive(
                    UserInfoUtils.userInfo()?.userInfo?.memberId.toString(),
                    currentPage,
                    pageSize
                )
            }

            // Example with pageSize 15 and pageCount 40: page 0 covers 15 rows and page 1 covers
            // 30, so both go on to load; page 2 covers 45, which is at least 40, so the next
            // load-more only stops the footer.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // all pages already loaded
                if ((currentPage + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    currentPage++
                    viewModel.getInteractive(
                        UserInfoUtils.userInfo()?.userInfo?.memberId.toString(),
                        currentPage,
                        pageSize
                    )
                }
            }
        })
    }

    override fun initVM() = HomePagerViewModel()

    override fun startObserve() {
        viewModel.interactiveLiveData.observe(this) {
            // A null result ends both loaders, steps back from an unloaded page and leaves the
            // list unchanged.
            if (it == null) {
                if (currentPage > 0) currentPage--
                dataBinding.swipeRefresh.finishRefreshing()
                dataBinding.swipeRefresh.finishLoadmore()
                return@observe
            }
            // An empty page shows the empty view and keeps pageCount; a refresh drops the old rows.
            if (it.massages.isEmpty()) {
                if (currentPage == 0) {
                    dataList.clear()
                    interactiveAdapter.notifyDataSetChanged()
                } else {
                    // Step back so the next load-more asks for this page again.
                    currentPage--
                }
                interactiveAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
                dataBinding.swipeRefresh.finishRefreshing()
                dataBinding.swipeRefresh.finishLoadmore()
                return@observe
            }
            pageCount = it.pageCount
            // Page 0 comes from a refresh, so the old rows are dropped before the new ones are
            // added.
            if (currentPage == 0) {
                dataList.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()
            if (it.massages.isNullOrEmpty()) {
                interactiveAdapter.setEmptyView(R.layout.common_tablet_fragment_empty)
                return@observe
            }
            it.massages.forEach { message ->
                // item view type chosen by the message action
                var item: InteractiveItem?
                when (message.action) {
                    "1" -> {
                        // Action "1" maps to view type 2 and "2" to view type 1; any other action
                        // gets 0. For example, action "2" gives InteractiveItem(1).
                        item = InteractiveItem(2)
                    }

                    "2" -> {
                        item = InteractiveItem(1)
                    }

                    else -> {
                        item = InteractiveItem(0)
                    }
                }
                item.message = message
                dataList.add(item)
            }
            // Redraws the whole list once, after every message of the page has been added.
            interactiveAdapter.notifyDataSetChanged()
        }
    }
}
