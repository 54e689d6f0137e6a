/*
 * Shows a paged three-column grid of "wemedia" favourites with pull-to-refresh, automatic
 * load-more and an edit mode for deleting several entries at once. Refresh and load-more call
 * viewModel.getFavorites, and the favoritesLiveData observer clears the list for page 0 or appends
 * for later pages. Deletion runs from deleteSelected through viewModel.deleteFavorites to the
 * favoritesDeleted observer, which drops the selected rows and starts a fresh refresh. setCallback
 * must be called before onResume or the first result, and the host activity must be a
 * TabletFavouritesActivity.
 */
package app.tablet.favourites

import android.view.View
import android.widget.CheckBox
import com.alibaba.android.arouter.launcher.ARouter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.views.RefreshFooterView
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletFavouritesActivity
import com.zalsaro.tablet_mine.adapter.favourites.FavouritesVideosAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.viewmodel.HistoryViewModel
import tablet.mine.binding.RecyclerListBindingBase2

class WatchHistoryFragment2 :
    BaseVMFragment<HistoryViewModel, RecyclerListBindingBase2>() {
    /**
     * page is zero-based and is moved before a request is sent, then moved back if the observer
     * receives null.
     */
    private var page = 0
    private val pageSize = 15
    private var pageCount = 0
    /**
     * Kept by hand beside the adapter's own selection: recomputed on select-all, stepped by item
     * clicks and reset to 0 by onCancelClick.
     */
    private var selectedCount = 0
    private var editMode = false
    private lateinit var callback: (isEmpty: Boolean) -> Unit
    private lateinit var adapter: FavouritesVideosAdapter

    override fun createViewLayoutId(): Int = R.layout.tablet_mine_fragment_watch_history

    override fun initView() {
        dataBinding.headerText.clickDelay {
            adapter.toggleSelectAll()
            // The count is read back from the adapter after toggling, because select-all may
            // either select or clear every row.
            selectedCount = adapter.getSelectedItems().size
            updateDeleteButton(selectedCount)
        }
        dataBinding.footerText.setOnClickListener {
            deleteSelected()
        }
        adapter = FavouritesVideosAdapter()
        adapter.setOnItemClickListener { _, view, position ->
            if (adapter.isSelectionMode()) {
                val cb = view.findViewById<CheckBox>(R.id.checkbox)
                // The count is adjusted from the checkbox state before performClick flips it: an
                // unchecked box with count 2 gives 3, and the click then checks it and the adapter
                // stores the new state.
                selectedCount = if (cb.isChecked) selectedCount - 1 else selectedCount + 1
                cb.performClick()
                adapter.setItemSelected(position, cb.isChecked)
                updateDeleteButton(selectedCount)
            } else {
                // Outside selection mode a tap opens the short-video screen with the row's assetId
                // as video_id.
                val content = adapter.data[position]
                ARouter.getInstance().build("/tablet/TabletShortVideoActivity")
                    .withString("video_id", content.assetId).navigation(requireActivity())
            }
        }
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        // The decoration's span count matches the layout manager's 3 columns so the spacing lines
        // up with the grid.
        dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 10, true))
        dataBinding.recyclerView.adapter = adapter
        setupRefresh()
        // startRefresh fires onRefresh, which requests page 0 and fills the grid through the
        // observer.
        dataBinding.swipeRefresh.startRefresh()
    }

    /**
     * Toggles edit mode. While editing, refresh and load-more are off, the bottom container is
     * shown and the activity's cancel button is updated; leaving reverses all of this.
     */
    fun onCancelClick() {
        selectedCount = 0
        updateDeleteButton(selectedCount)
        editMode = !editMode
        dataBinding.swipeRefresh.setEnableRefresh(!editMode)
        dataBinding.swipeRefresh.setEnableLoadmore(!editMode)
        if (editMode) {
            dataBinding.container.visible()
            setActivityEditMode(true)
            adapter.enterSelectionMode()
        } else {
            dataBinding.container.gone()
            setActivityEditMode(false)
            adapter.exitSelectionMode()
        }
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // callback is lateinit, so onResume throws if setCallback has not been called.
        callback.invoke(adapter.data?.isEmpty() == true)
    }

    fun deleteSelected(): Boolean {
        val ids = adapter.getSelectedAssetIds()
        // With nothing selected, enterEditMode runs and false is returned; with a selection the
        // delete request is sent and true is returned.
        return if (ids.isNullOrEmpty()) {
            enterEditMode()
            false
        } else {
            viewModel.deleteFavorites(ids, "wemedia")
            true
        }
    }

    fun enterEditMode() {
        adapter.exitSelectionMode()
        // Setting editMode to true first makes the toggle in onCancelClick always land on false,
        // so the call leaves edit mode and re-enables refresh.
        editMode = true
        onCancelClick()
    }

    private fun setupRefresh() {
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setAutoLoadMore(true)
        dataBinding.swipeRefresh.setHeaderView(RefreshHeaderView(context))
        dataBinding.swipeRefresh.setBottomView(RefreshFooterView(context))
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(layout: TwinklingRefreshLayout?) {
                // pageCount is compared with an item count: with pageSize 15 and pageCount 40,
                // page 1 is loaded (15 < 40), page 2 as well (30 < 40), then at page 2 the check
                // gives 45 >= 40 and loading stops.
                if ((page + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh?.finishLoadmore()
                } else {
                    page++
                    viewModel.getFavorites("wemedia", page, pageSize)
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                page = 0
                viewModel.getFavorites("wemedia", page, pageSize)
            }
        })
        dataBinding.swipeRefresh.setEnableOverScroll(false)
    }

    override fun initVM(): HistoryViewModel {
        return ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    override fun startObserve() {
        viewModel.favoritesLiveData.observe(this) {
            // A null result stops both spinners and keeps the current list.
            if (it == null) {
                dataBinding.swipeRefresh.finishRefreshing()
                dataBinding.swipeRefresh.finishLoadmore()
                // Undoes the page++ from onLoadMore so the next load-more asks for the same page
                // again.
                if (page > 0) page--
                return@observe
            }
            pageCount = it.pageCount
            if (page == 0) {
                adapter.data.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()
            // On page 0 the list has just been cleared, so the flag reduces to whether the new
            // result is empty.
            callback.invoke(adapter.data.isNullOrEmpty() && it.contents.isNullOrEmpty())
            if (it.contents.isNullOrEmpty()) {
                // An empty later page keeps the rows already shown; only an empty first page shows
                // the empty view.
                if (page != 0) return@observe
                adapter.setNewData(null)
                adapter.setEmptyView(R.layout.common_tablet_fragment_empty)
                return@observe
            }
            it.contents?.let { c -> adapter.addData(c) }
        }

        viewModel.favoritesDeleted.observe(this) {
            // The selected rows are removed from the local list, then the list is reloaded from
            // page 0.
            adapter.data.removeAll(adapter.getSelectedItems())
            // Toggled rather than set, so coming from edit mode it returns to false.
            editMode = !editMode
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            adapter.exitSelectionMode()
            adapter.notifyDataSetChanged()
            hideBottomMenu()
            callback.invoke(adapter.data.isNullOrEmpty())
            dataBinding.swipeRefresh.startRefresh()
        }
    }

    /**
     * Returns true only if the bottom container was visible and has been hidden, and false when
     * there was nothing to close.
     */
    fun hideBottomMenu(): Boolean {
        if (dataBinding.container.visibility == View.VISIBLE) {
            dataBinding.container.visibility = View.GONE
            adapter.exitSelectionMode()
            setActivityEditMode(false)
            return true
        }
        return false
    }

    fun updateDeleteButton(count: Int) {
        // With count 3 the button reads the delete text followed by "(3)" in the theme colour;
        // with 0 it shows the plain text in the secondary colour.
        if (count != 0) {
            dataBinding.footerText.text =
                getString(R.string.watch_history_delete) + "(" + count + ")"
            dataBinding.footerText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.skin_theme
                )
            )
        } else {
            dataBinding.footerText.text = getString(R.string.watch_history_delete)
            dataBinding.footerText.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.skin_secondary_text
                )
            )
        }
    }

    fun setCallback(callback: (isEmpty: Boolean) -> Unit) {
        this.callback = callback
    }

    /**
     * 通知 TabletFavouritesActivity 当前是否处于编辑模式
     */
    private fun setActivityEditMode(isEditMode: Boolean) {
        (activity as TabletFavouritesActivity).updateCancelButtonState(isEditMode)
    }

    companion object
}
