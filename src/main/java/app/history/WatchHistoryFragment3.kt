/*
 * Shows a paged, three-column grid of "wemedia" watch history entries and an edit mode for
 * selecting and deleting them. Pull-to-refresh and load-more ask the view model for a page of
 * pageSize entries. The weMediaHistoryLiveData observer replaces the list on page 0, appends on
 * later pages and reports emptiness through the callback. onCancelClick switches edit mode on and
 * off, turns refresh and load-more off while editing, and tells the hosting
 * TabletWatchHistoryActivity. After a delete, the historyDeleted observer drops the selected rows,
 * leaves edit mode and reloads from page 0.
 */
package app.history

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.zalsaro.tablet_mine.activity.TabletWatchHistoryActivity
import com.zalsaro.tablet_mine.adapter.history.WatchHistoryVideosAdapter
import app.viewmodel.HistoryViewModel
import tablet.mine.binding.RecyclerListBindingBase2

class WatchHistoryFragment3 : BaseVMFragment<HistoryViewModel, RecyclerListBindingBase2>() {

    /**
     * Zero-based page index; a null result steps it back so the next load-more asks for the same
     * page again.
     */
    private var page = 0
    private val pageSize = 15
    /**
     * Filled from data.pageCount and compared against (page + 1) * pageSize to decide whether
     * load-more fetches anything.
     */
    private var totalCount = 0
    /**
     * Counted by hand in onItemClick and recomputed from the adapter on select-all; every
     * edit-mode toggle resets it to 0.
     */
    private var selectedCount = 0
    private var editMode = false
    /**
     * Set only by setEmptyStateCallback, which must run before onResume or the first load result,
     * because the field is lateinit; it receives true when the list counts as empty.
     */
    private lateinit var callback: (Boolean) -> Unit

    override fun createViewLayoutId(): Int = R.layout.tablet_mine_fragment_watch_history

    override fun initView() {
        // After the toggle, the count is read back from the adapter rather than adjusted step by
        // step.
        dataBinding.headerText.clickDelay {
            adapter.toggleSelectAll()
            selectedCount = adapter.getSelectedItems().size
            updateDeleteButton(selectedCount)
        }
        
        dataBinding.footerText.setOnClickListener {
            deleteSelectedVideos()
        }

        // 设置适配器
        adapter = WatchHistoryVideosAdapter().apply {
            setOnItemClickListener(this@WatchHistoryFragment3::onItemClick)
        }
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 10, true))
        dataBinding.recyclerView.adapter = adapter

        initRefreshLayout()
        // startRefresh fires onRefresh, so the first page-0 request comes from here.
        dataBinding.swipeRefresh.startRefresh()
    }

    /**
     * Assigned in initView; onResume, the observers and the click handlers all assume initView has
     * already run.
     */
    private lateinit var adapter: WatchHistoryVideosAdapter

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (this.adapter.isEditMode()) {
            val checkbox = view.findViewById<CheckBox>(R.id.checkbox)
            // The count is adjusted from the checkbox state before performClick flips it, so an
            // unchecked box counts as a new selection; the adapter is then given the state after
            // the click.
            if (checkbox.isChecked) {
                selectedCount -= 1
            } else {
                selectedCount += 1
            }
            checkbox.performClick()
            this.adapter.setItemChecked(position, checkbox.isChecked)
            updateDeleteButton(selectedCount)
        } else {
            // Outside edit mode, opens the video route and passes the entry's assetId as
            // "video_id".
            val item = this.adapter.data[position]
            open("/tablet/TabletShortVideoActivity") {
                withString("video_id", item.assetId)
            }
        }
    }

    /**
     * Each call flips editMode and clears the selection count; refresh and load-more stay disabled
     * for as long as editing is on.
     */
    fun onCancelClick() {
        selectedCount = 0
        updateDeleteButton(0)
        editMode = !editMode
        dataBinding.swipeRefresh.setEnableRefresh(!editMode)
        dataBinding.swipeRefresh.setEnableLoadmore(!editMode)
        if (editMode) {
            dataBinding.container.visible()
            updateActivityEditMode(true)
            adapter.enableEditMode()
        } else {
            dataBinding.container.gone()
            updateActivityEditMode(false)
            adapter.disableEditMode()
        }
        // A full rebind redraws every visible item so its checkbox appears or disappears with the
        // mode.
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // When the data list is null, this call reports false (not empty).
        callback.invoke(adapter.data?.isEmpty() ?: false)
    }

    /**
     * 删除选中的视频
     * @return 如果有选中项则返回true
     */
    fun deleteSelectedVideos(): Boolean {
        val ids = adapter.getSelectedIds()
        // With nothing selected, this leaves edit mode and returns false without asking the view
        // model to delete.
        if (ids.isNullOrEmpty()) {
            exitEditMode()
            return false
        }
        viewModel.deleteArticleHistory(ids)
        return true
    }

    /**
     * 退出编辑模式
     */
    fun exitEditMode() {
        adapter.disableEditMode()
        // Forcing true makes the flip in onCancelClick land on false, so this always ends in the
        // non-editing state with the count reset.
        editMode = true
        onCancelClick()
    }

    private fun initRefreshLayout() {
        dataBinding.swipeRefresh.apply {
            enableFootView()
            setAutoLoadMore(true)
            setHeaderView(RefreshHeaderView(this@WatchHistoryFragment3.context))
            setBottomView(RefreshFooterView(this@WatchHistoryFragment3.context))
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    page = 0
                    viewModel.getWeMediaHistory(page, pageSize, "wemedia")
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                    // Example: pageSize 15, totalCount 40, page 2 gives (2+1)*15 = 45 >= 40, so
                    // load-more just stops and page stays 2.
                    if ((page + 1) * pageSize >= totalCount) {
                        dataBinding.swipeRefresh?.finishLoadmore()
                    } else {
                        page++
                        viewModel.getWeMediaHistory(page, pageSize, "wemedia")
                    }
                }
            })
            setEnableOverScroll(false)
        }
    }

    override fun initVM(): HistoryViewModel = ViewModelProvider(this).get(HistoryViewModel::class.java)

    override fun startObserve() {
        viewModel.weMediaHistoryLiveData.observe(this, Observer { data ->
            if (data == null) {
                // A null result stops both indicators, because it may answer either a refresh or a
                // load-more.
                dataBinding.swipeRefresh.finishRefreshing()
                dataBinding.swipeRefresh.finishLoadmore()
                if (page > 0) page--
                return@Observer
            }

            totalCount = data.pageCount
            // Page 0 clears the old rows, so a refresh replaces the list instead of appending to
            // it.
            if (page == 0) {
                adapter.data.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()

            // 通知空状态回调
            callback.invoke(data.browseList.isNullOrEmpty() && page == 0)

            // The empty view is shown only for an empty first page; an empty later page adds
            // nothing.
            if (data.browseList.isNullOrEmpty() && page == 0) {
                adapter.setNewData(null)
                adapter.setEmptyView(R.layout.common_tablet_fragment_empty)
            } else {
                data.browseList?.let { adapter.addData(it) }
            }
        })

        viewModel.historyDeleted.observe(this, Observer {
            // Deleted rows are removed locally from the current selection, then the list is
            // reloaded from page 0.
            adapter.data.removeAll(adapter.getSelectedItems())
            editMode = !editMode
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            adapter.disableEditMode()
            adapter.notifyDataSetChanged()
            hideBottomMenu()
            // Here a null data list counts as empty.
            callback.invoke(adapter.data?.isEmpty() ?: true)
            // Reloads from page 0, so the list is rebuilt from what the server returns after the
            // delete.
            dataBinding.swipeRefresh.startRefresh()
        })
    }

    /**
     * 隐藏底部菜单
     * @return 是否成功隐藏
     */
    fun hideBottomMenu(): Boolean {
        // Acts only while the container is visible, and returns whether it hid it.
        return if (dataBinding.container.visibility == View.VISIBLE) {
            dataBinding.container.visibility = View.GONE
            adapter.disableEditMode()
            updateActivityEditMode(false)
            true
        } else {
            false
        }
    }

    /**
     * A count of 0 shows the plain label in the secondary colour; a count of 3 shows the label
     * followed by "(3)" in the theme colour.
     */
    private fun updateDeleteButton(count: Int) {
        if (count == 0) {
            dataBinding.footerText.setText(getString(R.string.watch_history_delete))
            dataBinding.footerText.setTextColor(requireActivity().resources.getColor(R.color.skin_secondary_text, null))
        } else {
            dataBinding.footerText.setText(getString(R.string.watch_history_delete) + "(" + count + ")")
            dataBinding.footerText.setTextColor(requireActivity().resources.getColor(R.color.skin_theme, null))
        }
    }

    // 设置空状态回调
    fun setEmptyStateCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    private fun updateActivityEditMode(edit: Boolean){
        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        val activity = activity as TabletWatchHistoryActivity
        activity.updateCancelButton(edit)
        // An empty list gets the empty view again when the edit mode changes.
        if(adapter.data.isEmpty()){
            adapter.setEmptyView(R.layout.common_tablet_fragment_empty)
        }
    }

    companion object {
    }
}
