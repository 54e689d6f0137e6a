/*
 * Shows a paged list of favourite articles from HistoryViewModel in a pull-to-refresh list, with
 * an edit mode for selecting and deleting entries. The refresh listener asks the view model for
 * pages. startObserve replaces the list on a page-0 result, appends later pages, remembers
 * pageCount and reports through callback whether the list is empty. onCancelClick switches edit
 * mode: it shows the bottom container, stops refresh and load-more, and tells the host activity. A
 * delete request goes to the view model, and the favoritesDeleted observer removes the selected
 * items and leaves edit mode. callback is lateinit, so setCallback must run before onResume or the
 * first result.
 */
package app.tablet.favourites

import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.views.RefreshFooterView
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletFavouritesActivity
import com.zalsaro.tablet_mine.adapter.favourites.FavouritesNewsAdapter
import app.viewmodel.HistoryViewModel
import com.alibaba.android.arouter.launcher.ARouter
import tablet.mine.binding.RecyclerListBindingBase2

class WatchHistoryFragment : BaseVMFragment<HistoryViewModel, RecyclerListBindingBase2>() {
    private lateinit var adapter: FavouritesNewsAdapter
    private var page = 0
    private val pageSize = 15
    /**
     * Holds the total from the latest result. onLoadMore compares it with (page + 1) * pageSize,
     * so it is treated as a count of items.
     */
    private var pageCount = 0
    /**
     * Counts the ticked items for the delete label. Every edit-mode toggle resets it to 0.
     */
    private var selectedCount = 0
    private var editMode = false
    private lateinit var callback: (Boolean) -> Unit

    override fun createViewLayoutId(): Int = R.layout.tablet_mine_fragment_watch_history

    override fun initView() {
        dataBinding.headerText.clickDelay {
            adapter.toggleSelectAll()

            selectedCount = adapter.getSelectedItems().size
            updateDeleteButton(selectedCount)
        }

        dataBinding.footerText.setOnClickListener {
            deleteSelected()
        }
        adapter = FavouritesNewsAdapter()
        adapter.setOnItemClickListener { _, view, pos ->
            if (adapter.isSelectionMode()) {
                val checkbox = view.findViewById<CheckBox>(R.id.checkbox)
                // The checkbox has not flipped yet at this point. If it is checked now, this tap
                // unticks it, so the count goes down by one.
                selectedCount = if (checkbox.isChecked) selectedCount - 1 else selectedCount + 1
                checkbox.performClick()
                // After performClick, isChecked holds the new state. Storing it in the adapter
                // lets getSelectedAssetIds see this item.
                adapter.setItemSelected(pos, checkbox.isChecked)
                updateDeleteButton(selectedCount)
            } else {
                val content = adapter.data[pos]
                ARouter.getInstance().build("/tablet_graphics/TabletNewsDetailActivity")
                    .withString("article_id", content.assetId).navigation()
            }
        }
        dataBinding.recyclerView.addItemDecoration(
            VerticalItemDecoration(10, true),
        )
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter
        setupRefresh()
        // Starting the refresh calls onRefresh, which loads page 0 as the first data.
        dataBinding.swipeRefresh.startRefresh()
    }

    // Toggles edit mode together with the bottom delete menu
    fun onCancelClick() {
        selectedCount = 0
        updateDeleteButton(0)
        editMode = !editMode
        // Refresh and load-more are off during editing, so the list can't reload while items are
        // selected.
        dataBinding.swipeRefresh.setEnableRefresh(!editMode)
        dataBinding.swipeRefresh.setEnableLoadmore(!editMode)
        if (editMode) {
            dataBinding.container.visible()
            setActivityEditing(true)
            adapter.enterSelectionMode()
        } else {
            dataBinding.container.gone()
            setActivityEditing(false)
            adapter.exitSelectionMode()
        }
        // Redraws every row so the rows show or hide their selection state.
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        callback(adapter.data?.isEmpty() == true)
    }

    fun deleteSelected(): Boolean {
        val selectedAssetIds = adapter.getSelectedAssetIds()
        // If nothing is selected, the fragment simply leaves edit mode and returns false.
        // Otherwise the deletion runs through the view model and ends in the favoritesDeleted
        // observer.
        return if (selectedAssetIds.isNullOrEmpty()) {
            cancelEdit()
            false
        } else {
            viewModel.deleteFavorites(selectedAssetIds, "article")
            true
        }
    }

    fun cancelEdit() {
        adapter.exitSelectionMode()
        // editMode is forced to true so that the toggle in onCancelClick always lands on false.
        // Whatever the state before, edit mode ends.
        editMode = true
        onCancelClick()
    }

    fun setupRefresh() {
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setAutoLoadMore(true)
        dataBinding.swipeRefresh.setHeaderView(RefreshHeaderView(context))
        dataBinding.swipeRefresh.setBottomView(RefreshFooterView(context))
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                page = 0
                viewModel.getFavorites("article", page, pageSize)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // All pages already loaded
                if ((page + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh?.finishLoadmore()
                } else {
                    // page is incremented before the request. The observer then sees a non-zero
                    // page and appends instead of clearing.
                    viewModel.getFavorites("article", ++page, pageSize)
                }
            }
        })
        dataBinding.swipeRefresh.setEnableOverScroll(false)
    }

    override fun initVM(): HistoryViewModel =
        ViewModelProvider(this).get(HistoryViewModel::class.java)

    override fun startObserve() {

        viewModel.favoritesLiveData.observe(this) {
            // A null result only stops the refresh indicator and leaves the list as it is.
            if (it == null) {
                dataBinding.swipeRefresh.finishRefreshing()
                return@observe
            }
            pageCount = it.pageCount

            // onRefresh reset page to 0, so this result replaces the list instead of extending it.
            if (page == 0) {
                adapter.data.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }

            dataBinding.swipeRefresh.finishLoadmore()
            val contents = it.contents
            callback(adapter.data.isEmpty() && contents.isNullOrEmpty())
            // An empty result keeps the items of earlier pages (a page 0 has cleared them above),
            // and the empty view shows only when there are none.
            if (contents.isNullOrEmpty()) {
                adapter.notifyDataSetChanged()
                adapter.setEmptyView(R.layout.common_tablet_fragment_empty)
                return@observe
            }
            adapter.addData(contents)

        }
        viewModel.favoritesDeleted.observe(this) {
            // Removal needs the adapter's selection still in place. exitSelectionMode is called
            // only after it.
            adapter.data.removeAll(adapter.getSelectedItems())

            // editMode was true while deleting, so flipping it here leaves edit mode.
            editMode = !editMode
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            adapter.exitSelectionMode()
            adapter.notifyDataSetChanged()
            hideBottomMenu()
            callback(adapter.data.isNullOrEmpty())
        }
    }

    fun hideBottomMenu(): Boolean {
        // Returns true only when the container was visible and has now been hidden.
        return if (dataBinding.container.visibility == View.VISIBLE) {
            dataBinding.container.visibility = View.GONE
            adapter.exitSelectionMode()
            setActivityEditing(false)
            true
        } else {
            false
        }
    }

    private fun updateDeleteButton(selectedCount: Int) {
        // With 3 selected, the label reads as the delete text followed by (3), in the theme
        // colour. With 0 selected, it shows the plain text in the secondary colour.
        if (selectedCount != 0) {
            dataBinding.footerText.text =
                "${getString(R.string.watch_history_delete)}($selectedCount)"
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
                    requireContext(),
                    R.color.skin_secondary_text
                )
            )
        }
    }

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    fun setActivityEditing(editing: Boolean) {
        (activity as TabletFavouritesActivity).updateCancelButtonState(editing)
    }

    companion object

}
