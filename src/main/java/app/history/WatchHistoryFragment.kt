/*
 * Shows one type of watch history as a paged four-column grid, with pull-to-refresh, automatic
 * load-more and an edit mode for selecting and deleting entries. Refresh and load-more call
 * getPlayHistory on the view model, and the fragment receives results through playHistoryLiveData.
 * Delete calls deletePlayHistory, and the fragment receives the outcome through historyDeleted.
 * The page, totalCount, selectedCount and editMode fields are shared between the refresh listener,
 * the observers and the click handlers. The list's emptiness is pushed to the callback, so
 * setCallback must run before onResume or the first result, or the lateinit access throws.
 */
package app.history

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.dpInt
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.views.RefreshFooterView
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.network.bean.WatchHistoryData
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletWatchHistoryActivity
import com.zalsaro.tablet_mine.adapter.history.WatchHistoryVodLiveAdapter
import app.viewmodel.HistoryViewModel
import tablet.mine.binding.RecyclerListBindingBase2

class WatchHistoryFragment :
    BaseVMFragment<HistoryViewModel, RecyclerListBindingBase2>() {
    private lateinit var adapter: WatchHistoryVodLiveAdapter
    /**
     * Zero-based index of the last requested page; startObserve rolls it back when a load fails.
     */
    private var page = 0
    private val pageSize = 15
    /**
     * Holds the latest response's pageCount. onLoadMore compares it with (page + 1) * pageSize to
     * decide whether another page exists.
     */
    private var totalCount = 0
    private var type = "vod"
    private var selectedCount = 0
    /**
     * Flipped by onCancelClick and the delete observer rather than set directly, so it stays
     * correct only if those flips stay paired.
     */
    private var editMode = false
    private lateinit var callback: (Boolean) -> Unit

    companion object {
        /**
         * The type is stored under "type", which initView reads. It selects both the history
         * requests and the route opened on item click.
         */
        fun newInstance(type: String): WatchHistoryFragment {
            val fragment = WatchHistoryFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_mine_fragment_watch_history
    }

    override fun initView() {
        // Select-all recounts the selection from the adapter instead of adjusting selectedCount
        // step by step.
        dataBinding.headerText.clickDelay {
            adapter.toggleSelectAll()
            selectedCount = adapter.getSelectedItems().size
            updateDeleteButton(selectedCount)
        }
        dataBinding.footerText.setOnClickListener { onDeleteClick(it) }
        // If the argument is missing, type becomes empty: requests are sent with an empty type and
        // no route branch in onItemClick matches.
        type = arguments?.getString("type") ?: ""
        adapter = WatchHistoryVodLiveAdapter()
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(4, 12f.dpInt, true))
        dataBinding.recyclerView.adapter = adapter
        initRefreshLayout()
        // startRefresh fires onRefresh, which performs the first load of page 0.
        dataBinding.swipeRefresh.startRefresh()
    }

    fun onCancelClick() {
        // Every toggle clears the count and the delete label. Refresh and load-more are disabled
        // while editing, so paging cannot change the list under a selection.
        selectedCount = 0
        updateDeleteButton(selectedCount)
        editMode = !editMode
        dataBinding.swipeRefresh.setEnableRefresh(!editMode)
        dataBinding.swipeRefresh.setEnableLoadmore(!editMode)
        if (editMode) {
            dataBinding.container.visible()
            setEditState(true)
            adapter.enterEditMode()
        } else {
            dataBinding.container.gone()
            setEditState(false)
            adapter.exitEditMode()
        }
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Reports emptiness again each time the fragment becomes visible.
        callback.invoke(adapter.data.isEmpty())
    }

    fun search(): Boolean {
        // Returns true only when a delete request was sent; otherwise it leaves edit mode.
        val assetIds = adapter.getSelectedAssetIds()
        if (assetIds.isEmpty()) {
            exitEditMode()
            return false
        }
        viewModel.deletePlayHistory(assetIds, type)
        return true
    }

    fun exitEditMode() {
        adapter.exitEditMode()
        // Forces the flag to true so that the toggle in onCancelClick always takes the exit
        // branch, whatever the current state.
        editMode = true
        onCancelClick()
    }

    fun initRefreshLayout() {
        val refreshLayout = dataBinding.swipeRefresh
        refreshLayout.enableFootView()
        refreshLayout.setAutoLoadMore(true)
        val headerView = RefreshHeaderView(context)
        refreshLayout.setHeaderView(headerView)
        val footerView = RefreshFooterView(context)
        refreshLayout.setBottomView(footerView)
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // No further page to load
                if ((page + 1) * pageSize >= totalCount) {
                    dataBinding.swipeRefresh?.finishLoadmore()
                } else {
                    page++
                    viewModel.getPlayHistory(page, pageSize, type)
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // A refresh always restarts at the first page; the observer clears the old rows
                // when page is 0.
                page = 0
                viewModel.getPlayHistory(page, pageSize, type)
            }
        })
        // Over-scroll is disabled; only the refresh header and load-more footer respond.
        refreshLayout.setEnableOverScroll(false)
    }

    override fun startObserve() {
        viewModel.playHistoryLiveData.observe(this) {
            if (it == null) {
                dataBinding.swipeRefresh.finishRefreshing()
                dataBinding.swipeRefresh.finishLoadmore()
                // A failed load stops both indicators and undoes the page increment, so the next
                // load-more requests the same page again.
                if (page > 0) page--
                return@observe
            }
            this@WatchHistoryFragment.totalCount = it.pageCount
            // A page-0 result replaces the list, so isEmpty below is measured after the old rows
            // are cleared.
            if (page == 0) {
                adapter.data.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()
            // The list counts as empty only when this response has no contents and no earlier rows
            // remain.
            val isEmpty = it.contents.isNullOrEmpty() && adapter.data.isEmpty()
            callback.invoke(isEmpty)
            if (isEmpty) {
                adapter.setNewData(null)
                adapter.setEmptyView(R.layout.common_tablet_fragment_empty)
            } else {
                it.contents?.let {
                    adapter.addData(it)
                }
            }
        }
        viewModel.historyDeleted.observe(
            this
        ) {
            val dataSet = adapter.data
            // The deleted rows are removed locally from the current selection, then the list is
            // reloaded from page 0.
            dataSet.removeAll(adapter.getSelectedItems())
            // Assumes edit mode was on, so that this flip turns it off.
            editMode = !editMode
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            adapter.exitEditMode()
            adapter.notifyDataSetChanged()
            hideBottomMenu()
            callback.invoke(adapter.data.isEmpty())
            dataBinding.swipeRefresh.startRefresh()
        }
    }

    override fun initVM() = ViewModelProvider(this)[HistoryViewModel::class.java]
    fun hideBottomMenu(): Boolean {
        // Returns whether the bottom menu was showing and has been hidden. It does not touch
        // editMode or the refresh switches.
        return if (dataBinding.container.visibility == View.VISIBLE) {
            dataBinding.container.visibility = View.GONE
            adapter.exitEditMode()
            setEditState(false)
            true
        } else {
            false
        }
    }

    private fun updateDeleteButton(count: Int) {
        if (count == 0) {
            dataBinding.footerText.text = getString(R.string.watch_history_delete)
            dataBinding.footerText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.skin_secondary_text
                )
            )
        } else {
            // For example, three selected entries show the delete label followed by "(3)" in the
            // theme color.
            dataBinding.footerText.text =
                getString(R.string.watch_history_delete) + "(" + count + ")"
            dataBinding.footerText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.skin_theme
                )
            )
        }
    }

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    fun setEditState(editState: Boolean) {
        (activity as TabletWatchHistoryActivity).updateCancelButton(editState)
        if (adapter.data.isEmpty()) {
            adapter.setEmptyView(R.layout.common_tablet_fragment_empty)
        }
    }

    private fun onDeleteClick(view: View) {
        search()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (this.adapter.isEditMode()) {
            val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
            // The count is adjusted from the state before the click: an unchecked box adds one.
            // performClick then toggles the box, and the adapter records the new state.
            selectedCount += if (checkBox.isChecked) -1 else 1
            checkBox.performClick()
            this.adapter.setItemChecked(position, checkBox.isChecked)
            updateDeleteButton(selectedCount)
        } else {
            val item = this.adapter.data[position]
            when (type) {
                "vod" -> {
                    open("/tablet/vod_detail"){
                        withString("contentId", item.contentId)
                        withString("sort", item.playSort)
                    }
                }

                "live" -> {
                    open("/tablet/live"){
                        withString("scheduleId", item.scheduleId)
                        // channelId is passed as a string, like the other route arguments.
                        withString("channelId", item.channelId.toString())
                    }
                }
                "liveevent" -> {
                    open("/tablet/liveEvent"){
                        withString("assetId", item.assetId)
                    }
                }
            }
        }
    }
}
