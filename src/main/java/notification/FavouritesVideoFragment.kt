/*
 * Shows the user's favourite short videos of one channel type as a paged list with pull-to-refresh
 * and load-more, plus an edit mode for selecting and deleting entries. Refresh and load-more
 * gestures call the view model's getFavorites with the current page, and the favoritesLiveData
 * observer then clears or appends to dataList, which the adapter shares by reference, so
 * notifyDataSetChanged is enough to redraw. In edit mode, item clicks toggle checkboxes and keep
 * selectedCount in step, and delete sends the adapter's selected ids to the view model. Edit state
 * is mirrored to the hosting activity, and an optional selectionCallback learns whether the list
 * is empty.
 */
package notification

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.alnora.mobile.mine.FavouritesActivity
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.adapter.FavouritesSmallVideoAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.FavoritesData
import app.databinding2.BottomMenuListBaseBinding
import app.viewmodel.HistoryViewModel

class FavouritesVideoFragment : BaseVMFragment<HistoryViewModel, BottomMenuListBaseBinding>() {

    private lateinit var videoAdapter: FavouritesSmallVideoAdapter
    /**
     * The same list instance is handed to the adapter, so it must be mutated in place rather than
     * reassigned.
     */
    private lateinit var dataList: MutableList<FavoritesData.Content>
    /**
     * Zero-based page index; 0 means the next result replaces the list instead of extending it.
     */
    private var page = 0
    /**
     * Taken from each response and compared against (page + 1) * pageSize to decide whether
     * load-more may fetch again.
     */
    private var pageCount = 0
    /**
     * Kept in step by hand on item clicks and recomputed from the adapter on select-all.
     */
    private var selectedCount = 0
    private var editMode = false
    private var selectionCallback: ((Boolean) -> Unit)? = null
    private val pageSize = 20
    private val channelType = "wemedia"
    private var query = ""


    override fun createViewLayoutId(): Int = R.layout.fragment_favour_vod

    override fun initView() {
        dataBinding.secondTextView.textColor(R.color.secondary_text_color)
        setupRecyclerView()
        setupButtonListeners()
        // Kicks off the first load through the refresh listener installed in setupRecyclerView, so
        // that method must run first.
        dataBinding.swipeRefreshLayout?.startRefresh()
    }

    fun setupRecyclerView() {
        dataList = mutableListOf()
        videoAdapter = FavouritesSmallVideoAdapter(R.layout.item_search_result_shortvideo, dataList).apply {
            resetSelectState()
        }
        videoAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }

        videoAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        val videoLayoutManager = LinearLayoutManager(context)

        dataBinding.recyclerView.apply {
            layoutManager = videoLayoutManager
            adapter = videoAdapter
        }

        dataBinding.swipeRefreshLayout?.apply {
            enableFootView()
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                    // Nothing more to load once the next page would start past the total
                    if ((page + 1) * pageSize >= pageCount) {
                        dataBinding.swipeRefreshLayout?.finishLoadmore()
                        return
                    }
                    page++
                    viewModel.getFavorites(channelType, page)
                }

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    page = 0
                    viewModel.getFavorites(channelType, page)
                }
            })
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (videoAdapter.isEditMode()) {
            val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
            // The count is adjusted from the state before performClick flips it, so an unchecked
            // box adds one and then becomes checked.
            if (checkBox.isChecked) {
                selectedCount--
            } else {
                selectedCount++
            }
            checkBox.performClick()
            updateDeleteButton(selectedCount)
        } else {
            open("/mobile/graphic/ShortVideoDetailActivity") {
                withString("video_id", dataList[position].assetId)
            }
        }
    }

    private fun setupButtonListeners() {
        dataBinding.apply {
            firstTextView.setOnClickListener { onSelectAllClick(it) }
            secondTextView.setOnClickListener { onDeleteClick(it) }
        }
    }
    private fun onSelectAllClick(view: View) {
        videoAdapter.toggleSelectAll()
        // Recounted from the adapter rather than adjusted, because select-all may check or uncheck
        // many rows at once.
        selectedCount = videoAdapter.getSelectedAssetIds().size
        updateDeleteButton(selectedCount)
    }

    private fun onDeleteClick(view: View) {
        viewModel.deleteFavorites(videoAdapter.getSelectedIds(), channelType)
    }

    fun onCancelClick() {
        selectedCount = 0
        // Runs before editMode is flipped, so entering edit mode (editMode still false) disables
        // refresh and load-more and leaving it enables them again.
        dataBinding.swipeRefreshLayout.setEnableRefresh(editMode)
        dataBinding.swipeRefreshLayout.setEnableLoadmore(editMode)
        updateDeleteButton(0)

        editMode = !editMode

        if (editMode) {
            dataBinding.rootLayout.visibility = View.VISIBLE
            updateActivityEditMode(true)
        } else {
            dataBinding.rootLayout.visibility = View.GONE
            updateActivityEditMode(false)
        }
        videoAdapter.setEditMode(editMode)
        videoAdapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Always leave edit mode when the page is no longer in front
        editMode = true
        onCancelClick()
    }

    override fun onResume() {
        super.onResume()
        selectionCallback?.invoke(videoAdapter.data.isEmpty())
    }


    override fun initVM(): HistoryViewModel {
        return ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    override fun startObserve() {
        viewModel.favoritesDeleted.observe(viewLifecycleOwner) {
            // Removes exactly the rows the adapter reports as selected from the shared list.
            dataList.removeAll(videoAdapter.getSelectedItems())
            videoAdapter.notifyDataSetChanged()
            editMode = !editMode
            dataBinding.swipeRefreshLayout.setEnableRefresh(true)
            dataBinding.swipeRefreshLayout.setEnableLoadmore(true)

            selectionCallback?.invoke(videoAdapter.data.isEmpty())
            hideEditBarIfShown()
            videoAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
        }

        viewModel.favoritesLiveData.observe(viewLifecycleOwner) {
            // A null result only stops the refresh spinner and leaves the list and pageCount
            // untouched.
            if (it == null) {
                dataBinding.swipeRefreshLayout.finishRefreshing()
                return@observe
            }
            pageCount = it.pageCount

            if (page == 0) {
                // A first-page response replaces earlier rows, so a refresh never duplicates
                // items.
                dataList.clear()
                dataBinding.swipeRefreshLayout.finishRefreshing()
            }
            dataBinding.swipeRefreshLayout?.finishLoadmore()

            val contents = it.contents
            // Reports true only for an empty first page; an empty later page reports false.
            selectionCallback?.invoke(page == 0 && contents.isNullOrEmpty())
            // An empty first page clears everything shown and shows the empty view; an empty later
            // page keeps the rows already loaded.
            if (contents.isNullOrEmpty()) {
                if (page == 0) {
                    dataList.clear()
                    videoAdapter.setList(dataList)
                    videoAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
                }
                return@observe
            }
            dataList.addAll(contents)
            videoAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns true only when the edit bar was visible and has now been hidden, letting a caller
     * tell whether anything was undone.
     */
    fun hideEditBarIfShown(): Boolean {
        return if (dataBinding.rootLayout.visibility == View.VISIBLE) {
            dataBinding.rootLayout.visibility = View.GONE
            videoAdapter.setEditMode(false)
            updateActivityEditMode(false)
            true
        } else {
            false
        }
    }

    fun updateDeleteButton(count: Int) {
        if (count != 0) {
            // A non-zero count is appended in parentheses, e.g. 3 selected shows the delete label
            // followed by (3), in the theme colour.
            dataBinding.secondTextView.text = "${getString(R.string.watch_history_delete)}(${count})"
            dataBinding.secondTextView.textColor(R.color.skin_theme)
        } else {
            dataBinding.secondTextView.text = getString(R.string.watch_history_delete)
            dataBinding.secondTextView.textColor(R.color.skin_secondary_text)
        }
    }

    /**
     * The callback receives true when the list is empty; it is called on resume, after deletions
     * and after each loaded page.
     */
    fun setSelectionCallback(callback: (Boolean) -> Unit) {
        selectionCallback = callback
    }


    fun updateActivityEditMode(isEditMode: Boolean) {
        (activity as FavouritesActivity).updateCancelLabel(isEditMode)
    }
}
