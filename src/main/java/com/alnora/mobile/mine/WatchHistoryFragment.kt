/*
 * Shows a paged, pull-to-refresh list of watch history for one content type, lets the user
 * multi-select entries for deletion, and opens a detail screen when an entry is tapped outside
 * edit mode. Refresh and load-more listeners request pages from HistoryViewModel, and the
 * playHistoryLiveData observer merges each page into dataList, which backs the adapter. Edit state
 * lives in the editMode field, the adapter, the bottom menu and HistoryActivity's search button,
 * so onCancelClick switches them together. Deletion sends the adapter's selected asset ids, and
 * the historyDeleted observer then removes the selected items locally instead of reloading.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.SwipeListBaseBinding
import app.router.routes.LiveEventDetailRouter
import app.router.routes.VodDetailRouter
import app.viewmodel.HistoryViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.adapter.HistoryVodLiveAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.dpInt
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.router.base.ActivityRouter
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.network.bean.WatchHistoryData

class WatchHistoryFragment : BaseVMFragment<HistoryViewModel, SwipeListBaseBinding>() {

    /**
     * Read from the arguments in initView and passed to the adapter and every history request;
     * stays "vod" when no argument is given.
     */
    private var type: String = "vod"
    private var callback: ((Boolean) -> Unit)? = null
    private val pageSize = 20
    /**
     * Zero-based page number; while it is 0 the next response replaces the list instead of
     * appending.
     */
    private var pageIndex = 0
    /**
     * Overwritten by each response and compared with (pageIndex + 1) * pageSize in onLoadMore, so
     * it is used as a total item count rather than a number of pages.
     */
    private var pageCount = 0
    private lateinit var videoAdapter: HistoryVodLiveAdapter
    /**
     * Counted by hand in onItemClick, reset by onCancelClick and recomputed from the adapter by
     * select all.
     */
    private var selectedCount = 0
    private var editMode: Boolean = false
    /**
     * The same list is handed to the adapter in initList and mutated in place, each change
     * followed by notifyDataSetChanged.
     */
    private lateinit var dataList: ArrayList<WatchHistoryData.Content>

    companion object {
        // Stores the type under the "type" key that initView reads back.
        fun newInstance(type: String): WatchHistoryFragment {
            val args = Bundle().apply {
                putString("type", type)
            }
            val fragment = WatchHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_history_video
    }

    override fun initView() {
        dataBinding.tvDelete.textColor(R.color.secondary_text_color)
        arguments?.let {
            it.getString("type")?.let { value -> type = value }
        }

        // Initialize RecyclerView
        initList()

        // Handle select all click
        dataBinding.tvAll.setOnClickListener { onSelectAllClick(it) }
        // Handle delete button click
        dataBinding.tvDelete.setOnClickListener { onDeleteClick(it) }

        // Start pull-to-refresh
        dataBinding.swipeRefresh.startRefresh()
    }

    /**
     * Must run before the first refresh and before any observer fires, because dataList and
     * videoAdapter are lateinit and both are used there.
     */
    fun initList() {

        dataList = arrayListOf()
        
        // Initialize the adapter
        videoAdapter =
            HistoryVodLiveAdapter(R.layout.item_watch_history, dataList, type)

        videoAdapter.setEmptyView(R.layout.empty_recycler_view_tips);
        videoAdapter.initSelectState()

        videoAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = videoAdapter

        val spaceApps = 20f.dpInt
        dataBinding.recyclerView.addItemDecoration(
            VerticalItemDecoration(spaceApps, true)
        )

        // Configure TwinkleRefreshLayout
        dataBinding.swipeRefresh.apply {
            enableFootView()
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    // Going back to page 0 makes the observer clear the list before adding the new
                    // results.
                    pageIndex = 0
                    viewModel.getPlayHistory(pageIndex, type = type)
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {

                    // With pageCount 45, page 1 loaded: 2 * 20 = 40 < 45, so page 2 is requested;
                    // on page 2, 3 * 20 = 60 >= 45, so loading just stops.
                    if ((pageIndex + 1) * pageSize >= pageCount) {
                        dataBinding.swipeRefresh.finishLoadmore()
                    } else {
                        pageIndex++
                        viewModel.getPlayHistory(pageIndex, type = type)
                    }

                }
            })
        }
    }

    override fun initVM(): HistoryViewModel {
        return ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    override fun startObserve() {
        // Runs after a delete request succeeds; the selected items are dropped from the local list
        // and edit mode is toggled off, which assumes it was on.
        viewModel.historyDeleted.observe(viewLifecycleOwner) {
            val selectedIds = videoAdapter.selectedItems
            for (content in selectedIds) {
                dataList.remove(content)
            }
            videoAdapter.notifyDataSetChanged()
            editMode = !editMode
            dataBinding.swipeRefresh.apply {
                setEnableRefresh(true)
                setEnableLoadmore(true)
            }
            // Tells the host whether the list is now empty.
            callback?.invoke(videoAdapter.data.isEmpty())
            hideBottomMenu()

            videoAdapter.setEmptyView(R.layout.empty_recycler_view_tips);
        }

        viewModel.playHistoryLiveData.observe(viewLifecycleOwner) { data ->
            if (data == null) {
                // A null response only stops the refresh spinner; the list and paging state stay
                // as they were.
                dataBinding.swipeRefresh.finishRefreshing()
                return@observe
            }

            pageCount = data.pageCount

            // The first page clears the old entries before new ones are added below.
            if (pageIndex == 0) {
                dataList.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            // Called for every non-null response, so a pending load-more always finishes.
            dataBinding.swipeRefresh.finishLoadmore()

            // An empty or null first page clears the whole list and reports empty to the callback.
            if (data.contents.isNullOrEmpty() && pageIndex == 0) {
                dataList.clear()
                videoAdapter.notifyDataSetChanged()
                videoAdapter.setEmptyView(R.layout.empty_recycler_view_tips);
                callback?.invoke(true)
            } else {
                dataList.addAll(data?.contents ?: arrayListOf())
                videoAdapter.notifyDataSetChanged()
                callback?.invoke(videoAdapter.data.isEmpty())
            }

        }

    }

    /**
     * Despite its name this toggles edit mode in both directions, resetting the selection count
     * and turning pull-to-refresh and load-more off while editing.
     */
    fun onCancelClick() {
        // Reset the selection count
        selectedCount = 0
        updateDeleteButton(selectedCount)
        editMode = ! editMode

        // Toggle edit mode
        dataBinding.swipeRefresh.apply {
            setEnableRefresh(!editMode)
            setEnableLoadmore(!editMode)
        }

        if (editMode) {
            dataBinding.bottomMenu.visible()
            updateActivityEditMode(true)
        } else {
            dataBinding.bottomMenu.gone()
            updateActivityEditMode(false)
        }

        videoAdapter.setEditMode(editMode)
        // Refresh RecyclerView to update selection indicators
        videoAdapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Forcing true first makes the toggle in onCancelClick always end in browse mode, with the
        // menu hidden and refresh re-enabled.
        editMode = true
        // Leave edit mode
        onCancelClick()
    }

    override fun onResume() {
        super.onResume()
        // Reports emptiness again on each resume so the host can update itself.
        callback?.invoke(videoAdapter.data.isEmpty())
    }

    /**
     * Returns true only when it actually closed the menu, so a caller can tell whether there was
     * anything to close. It does not change the editMode field or re-enable refresh.
     */
    fun hideBottomMenu(): Boolean {
        if (dataBinding.bottomMenu.visibility == View.VISIBLE) {
            dataBinding.bottomMenu.visibility = View.GONE
            videoAdapter.setEditMode(false)
            updateActivityEditMode(false)
            return true
        }
        return false
    }

    /**
     * With i = 3 the label becomes the delete text followed by "(3)" in the theme color; with 0 it
     * returns to the plain secondary-colored text.
     */
    fun updateDeleteButton(i: Int) {
        if (i != 0) {
            dataBinding.tvDelete.text = getString(R.string.watch_history_delete) + "($i)"
            dataBinding.tvDelete.setTextColor(resources.getColor(R.color.skin_theme))
        } else {
            dataBinding.tvDelete.text = getString(R.string.watch_history_delete)
            dataBinding.tvDelete.setTextColor(resources.getColor(R.color.skin_secondary_text))
        }
    }

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    fun updateActivityEditMode(isEditMode: Boolean) {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val temp = activity as HistoryActivity
        temp.updateSearchButton(isEditMode)
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Handle item click
        if (videoAdapter.isEditMode()) {
            // In edit mode, toggle selection
            val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
            // The state is read before performClick flips it, so the count moves in the same
            // direction as the coming toggle.
            if (checkBox.isChecked) {
                selectedCount--
            } else {
                selectedCount++

            }
            checkBox.performClick()

            updateDeleteButton(selectedCount)

        } else {
            // Navigate to the detail page for the content type
            when(type) {
                "vod" -> {
                    // A missing contentId is passed as an empty string.
                    val router: ActivityRouter = VodDetailRouter(
                        dataList[position].contentId ?: "",
                        dataList[position].playSort
                    )
                    router.open(this@WatchHistoryFragment)
                }

                "live" -> {
                    open("/mobile/LiveDetailActivity") {
                        withString("scheduleId", dataList[position].scheduleId)
                        withString("channelId", dataList[position].channelId.toString())
                    }
                }

                "liveevent" -> {

                    val router: ActivityRouter = LiveEventDetailRouter(
                        dataList[position].assetId?: "",
                    )
                    // Unlike the vod branch, this route is opened from the context instead of the
                    // fragment.
                    router.open(requireContext())
                }
            }
        }
    }

    private fun onSelectAllClick(view: View) {
        // Select all or deselect all
        videoAdapter.toggleSelectAll()

        // Update selected count
        selectedCount = videoAdapter.getSelectedIds().size
        // Taking the count from the adapter after the toggle keeps it in step, however many items
        // were selected by hand before.
        updateDeleteButton(selectedCount)
    }


    private fun onDeleteClick(view: View) {
        // The result arrives through historyDeleted, whose observer updates the list.
        viewModel.deletePlayHistory(videoAdapter.selectedAssetIds, type)
    }
}
