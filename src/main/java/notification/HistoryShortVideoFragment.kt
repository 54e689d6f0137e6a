/*
 * Shows a paged list of short-video browsing history of type "wemedia", with pull-to-refresh,
 * load-more and a multi-select delete mode. The refresh and load-more listeners set pageIndex and
 * ask HistoryViewModel for a page. The weMediaHistoryLiveData observer then clears or appends to
 * dataList, which the adapter displays, and stops the spinners. Edit mode, toggled by
 * onCancelClick, turns off paging, shows the bottom delete menu and tells the host
 * HistoryActivity. A delete sends the selected ids to the view model, and the historyDeleted
 * observer removes those rows and starts a fresh refresh.
 */
package notification

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.HistoryActivity
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.adapter.HistoryShortVideoAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.WeMediaHistoryData.Browse
import app.databinding2.MessageListBinding
import app.viewmodel.HistoryViewModel

/**
 * shortVideo
 */
class HistoryShortVideoFragment :
    BaseVMFragment<HistoryViewModel, MessageListBinding>() {

    /**
     * Backing list handed to the adapter, so clearing or appending here changes the rows shown
     * once the adapter is notified.
     */
    private lateinit var dataList: MutableList<Browse>

    private lateinit var videoAdapter: HistoryShortVideoAdapter

    private var pageIndex = 0
    /**
     * Set from the response's pageCount and compared with (pageIndex + 1) * pageSize to decide
     * whether another page exists.
     */
    private var totalCount = 0
    /**
     * Tracked by hand from checkbox taps and select-all, and shown in the delete button's label.
     */
    private var selectedCount = 0
    private var editMode = false
    /**
     * Receives true when the list is empty; it is set by the host through setEmptyCallback and may
     * be null.
     */
    private var emptyCallback: ((Boolean) -> Unit)? = null
    private val pageSize = 20
    private val mediaType = "wemedia"
    private var keyword = ""


    override fun createViewLayoutId(): Int {
        return R.layout.fragment_history_short_video
    }

    override fun initView() {
        setupRecyclerView()
        dataBinding.tvAll.setOnClickListener {
            videoAdapter.toggleSelectAll()
            // The count is read back from the adapter after toggling, because select-all may have
            // selected or cleared every row.
            selectedCount = videoAdapter.selectedAssetIds.size
            updateDeleteButton(selectedCount)
        }
        dataBinding.deleteText.setOnClickListener {
            viewModel.deleteArticleHistory(videoAdapter.selectedIds)
        }
        // Starting a refresh fires onRefresh, which loads page 0.
        dataBinding.swipeRefresh.startRefresh()
    }

    fun onCancelClick() {
        selectedCount = 0
        updateDeleteButton(selectedCount)
        // Leaving edit mode always resets the count to 0 first, so the delete label never shows a
        // stale number.
        editMode = !editMode
        dataBinding.swipeRefresh.setEnableRefresh(!editMode)
        dataBinding.swipeRefresh.setEnableLoadmore(!editMode)
        if (editMode) {
            dataBinding.bottomMenu.visibility = View.VISIBLE
            setActivityEditMode(true)
        } else {
            dataBinding.bottomMenu.visibility = View.GONE
            setActivityEditMode(false)
        }
        videoAdapter.setEditMode(editMode)
        videoAdapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Forcing true before onCancelClick flips it to false, so edit mode is always left on
        // pause whatever its state.
        editMode = true
        onCancelClick()
    }

    override fun onResume() {
        super.onResume()
        emptyCallback?.invoke(videoAdapter.data?.isEmpty() == true)
    }


    fun setupRecyclerView() {
        dataList = mutableListOf<Browse>()
        videoAdapter = HistoryShortVideoAdapter(R.layout.item_search_result_shortvideo, dataList)
        videoAdapter.resetSelectState()
        videoAdapter.setOnItemClickListener { _, view, position ->
            if (videoAdapter.isEditMode()) {
                val checkbox: CheckBox = view.findViewById(R.id.checkbox)
                // The direction comes from the state before the click: a checked box means this
                // tap unchecks it, so the count drops by one.
                selectedCount = if (checkbox.isChecked) selectedCount - 1 else selectedCount + 1
                checkbox.performClick()
                updateDeleteButton(selectedCount)
            } else {
                open("/mobile/graphic/ShortVideoDetailActivity") {
                    withString("video_id", dataList[position].assetId)
                }
            }
        }
        videoAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        val layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.adapter = videoAdapter
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // With pageSize 20 and totalCount 40, at pageIndex 0 the check is 20 >= 40, which
                // is false, so page 1 loads. At pageIndex 1 it is 40 >= 40, so the footer just
                // closes.
                if (((pageIndex + 1) * pageSize) >= totalCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    pageIndex += 1
                    viewModel.getWeMediaHistory(pageIndex, type = mediaType)
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                pageIndex = 0
                viewModel.getWeMediaHistory(pageIndex, type = mediaType)
            }
        })
    }

    override fun initVM(): HistoryViewModel {
        return ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    override fun startObserve() {
        viewModel.weMediaHistoryLiveData.observe(viewLifecycleOwner, Observer {
            // A null response still ends the refresh and the load-more so neither spins forever.
            if (it == null) {
                dataBinding.swipeRefresh.finishRefreshing()
                dataBinding.swipeRefresh.finishLoadmore()
                // Rolling back the page that failed lets the next load-more request that same page
                // again.
                if (pageIndex > 0) pageIndex--
                return@Observer
            }
            totalCount = it.pageCount
            // Page 0 means a refresh, so old rows are dropped before the new page is added.
            if (pageIndex == 0) {
                dataList.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()

            val browseList: List<Browse>? = it.browseList
            // Only an empty first page reports empty. A later empty page reports false.
            emptyCallback?.invoke(pageIndex == 0 && browseList.isNullOrEmpty())
            // An empty first page clears every row shown and shows the empty view; an empty later
            // page keeps the rows already loaded.
            if (browseList.isNullOrEmpty()) {
                if (pageIndex == 0) {
                    dataList.clear()
                    videoAdapter.notifyDataSetChanged()
                    videoAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
                }
                return@Observer
            }

            dataList.addAll(browseList)
            videoAdapter.notifyDataSetChanged()
        })

        viewModel.historyDeleted.observe(viewLifecycleOwner,Observer {
            // Deleted rows are removed locally from the adapter's selection, then the list is
            // reloaded from page 0.
            dataList.removeAll(videoAdapter.selectedItems)
            videoAdapter.notifyDataSetChanged()
            // The edit flag is flipped here without going through onCancelClick, and hideEditBar
            // resets the menu, the adapter and the activity.
            editMode = !editMode
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            emptyCallback?.invoke(videoAdapter.data?.isEmpty() == true)
            hideEditBar()
            videoAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            dataBinding.swipeRefresh.startRefresh()
        })
    }

    /**
     * Returns whether the edit bar was showing and got hidden, so a caller can tell if anything
     * changed.
     */
    fun hideEditBar(): Boolean {
        if (dataBinding.bottomMenu.visibility == View.VISIBLE) {
            dataBinding.bottomMenu.visibility = View.GONE
            videoAdapter.setEditMode(false)
            setActivityEditMode(false)
            return true
        }
        return false
    }

    fun updateDeleteButton(selectedCount: Int) {
        if (selectedCount != 0) {
            // The selected count is appended in parentheses, for example "(3)", and the theme
            // colour marks the button as active.
            dataBinding.deleteText.text = getString(R.string.watch_history_delete) + "($selectedCount)"
            dataBinding.deleteText.setTextColor(resources.getColor(R.color.skin_theme))
        } else {
            dataBinding.deleteText.text = getString(R.string.watch_history_delete)
            dataBinding.deleteText.setTextColor(resources.getColor(R.color.skin_secondary_text))
        }
    }

    fun setEmptyCallback(callback: (Boolean) -> Unit) {
        this.emptyCallback = callback
    }

    /**
     * The host activity must be a HistoryActivity, otherwise the cast throws.
     */
    fun setActivityEditMode(mode: Boolean) {
        (activity as HistoryActivity).updateSearchButton(mode)
    }

}
