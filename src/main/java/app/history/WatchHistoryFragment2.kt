/*
 * Shows the user's article watch history as a paged pull-to-refresh list, with an edit mode for
 * selecting and deleting entries. The refresh layout's refresh and load-more callbacks request
 * pages from HistoryViewModel. The observers in startObserve share the page counters with those
 * callbacks and either append the returned rows or clear the list. Edit mode is switched by
 * onCancelClick and reported to the hosting TabletWatchHistoryActivity. A delete goes to the view
 * model, whose historyDeleted result removes the selected rows and reloads from page zero.
 * setCallback must run before onResume or the first response, because the lateinit callback
 * reports whether the list is empty.
 */
package app.history

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.views.RefreshFooterView
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletWatchHistoryActivity
import com.zalsaro.tablet_mine.adapter.history.WatchHistoryNewsAdapter
import app.viewmodel.HistoryViewModel
import tablet.mine.binding.RecyclerListBindingBase2

/**
 * @description this is a watch history fragment
 */

class WatchHistoryFragment2 : BaseVMFragment<HistoryViewModel, RecyclerListBindingBase2>() {

    companion object {}
    private lateinit var adapter: WatchHistoryNewsAdapter
    /**
     * Tracks the adapter's edit mode. onCancelClick flips it, so callers that need a fixed end
     * state set it first.
     */
    private var editMode = false
    /**
     * Number of checked rows shown on the delete button. It is reset to zero each time
     * onCancelClick toggles edit mode.
     */
    private var selectedCount = 0
    /**
     * Called with true when the list ends up with no rows.
     */
    private lateinit var callback: (Boolean) -> Unit
    override fun createViewLayoutId() =
        R.layout.tablet_mine_fragment_watch_history

    override fun initView() {

        // Select-all takes the count from the adapter rather than adjusting selectedCount, so the
        // button matches whatever the toggle produced.
        dataBinding.headerText.clickDelay {
            adapter.toggleSelectAll()
            val count = adapter.getSelectedItems().size
            selectedCount = count
            updateDeleteButton(count)
        }

        dataBinding.footerText.setOnClickListener {
            deleteSelected()
        }
        adapter = WatchHistoryNewsAdapter()

        adapter.setOnItemClickListener { _, view, position ->
            if (adapter.isEditMode()) {
                val checkbox = view.findViewById<CheckBox>(R.id.checkbox)
                // The change is computed from the state before performClick flips the box. A
                // checked box means this tap unchecks it, so the count drops by one.
                selectedCount += if (checkbox.isChecked) -1 else 1
                checkbox.performClick()
                // isChecked is read after the click, so the adapter stores the new state.
                adapter.setItemChecked(position, checkbox.isChecked)
                updateDeleteButton(selectedCount)
            } else {
                val item = adapter.data[position]
                // Outside edit mode a tap opens the article detail screen, passing the row's
                // assetId as article_id.
                requireActivity().open("/tablet_graphics/TabletNewsDetailActivity") {
                    withString("article_id", item.assetId)
                }
            }
        }

        dataBinding.recyclerView.addItemDecoration(
            VerticalItemDecoration(
                10,
                true
            )
        )
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter

        initRefreshLayout()


        // Starting a refresh triggers onRefresh, which requests page 0.
        dataBinding.swipeRefresh.startRefresh()
    }

    /**
     * While editing, pull-to-refresh and load-more are disabled so no page load replaces rows
     * during selection. The bottom container holding the delete button is shown only in edit mode.
     */
    fun onCancelClick() {

        selectedCount = 0
        updateDeleteButton(0)
        editMode = !editMode

        dataBinding.swipeRefresh.setEnableRefresh(!editMode)
        dataBinding.swipeRefresh.setEnableLoadmore(!editMode)

        if (editMode) {
            dataBinding.container.visible()
            updateEditState(isEditState = true)
            adapter.enableEditMode()
        } else {
            dataBinding.container.gone()
            updateEditState(isEditState = false)
            adapter.disableEditMode()
        }
        // Rebinds every row so each one is redrawn for the new mode.
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        callback.invoke(adapter?.data?.isEmpty() == true)
    }


    /**
     * Returns false and leaves edit mode when nothing is selected. Otherwise it sends the ids to
     * the view model and returns true, and the historyDeleted observer finishes the work.
     */
    fun deleteSelected(): Boolean {
        val selectedIds = adapter.getSelectedIds()
        if (selectedIds.isNullOrEmpty()) {
            exitEditMode()
            return false

        } else {
            viewModel.deleteArticleHistory(selectedIds)
            return true
        }
    }

    fun exitEditMode() {
        adapter.disableEditMode()
        // Set to true so that the toggle in onCancelClick always ends at false, whatever the
        // previous value.
        editMode = true
        onCancelClick()

    }

    /**
     * page is the zero-based index of the last requested page. pageCount comes from the latest
     * response.
     */
    private var page = 0
    private var pageCount = 0;
    private val pageSize = 15;

    private fun initRefreshLayout() {
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setAutoLoadMore(true)
        val headView = RefreshHeaderView(context)
        dataBinding.swipeRefresh.setHeaderView(headView)
        val bottomView = RefreshFooterView(context)
        dataBinding.swipeRefresh.setBottomView(bottomView)

        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                page = 0

                viewModel.getWeMediaHistory(page, pageSize, "article")
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // With pageSize 15 and pageCount 40, page 2 gives (2+1)*15 = 45 ≥ 40, so the load
                // stops. Page 1 gives 30 < 40, so page 2 is requested.
                if ((page + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh?.finishLoadmore()

                    return
                }
                // The page is advanced before the request, and the observer steps it back if the
                // response is null.
                page++
                viewModel.getWeMediaHistory(page, pageSize, "article")

            }
        })
        dataBinding.swipeRefresh.setEnableOverScroll(false)

    }

    override fun initVM(): HistoryViewModel {
        return ViewModelProvider(this)[HistoryViewModel::class.java]
    }


    override fun startObserve() {
        viewModel.weMediaHistoryLiveData.observe(this) { weMediaHistoryResp ->
            //若当前返回值是 null 结束所有刷新加载view
            if (weMediaHistoryResp == null) {
                dataBinding.swipeRefresh.finishRefreshing()
                dataBinding.swipeRefresh.finishLoadmore()
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again.
                if (page > 0) page--
                return@observe
            }
            pageCount = weMediaHistoryResp.pageCount
            //清除adapter
            if (page == 0) {
                // Page 0 means a refresh, so the old rows are dropped before the new page is
                // added.
                adapter.data.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()
            //有数据,设置adapter数据
            val list = weMediaHistoryResp.browseList
            // Reports empty only when the current rows and the new page are both empty. After a
            // refresh has cleared the adapter, this means the first page returned nothing.
            callback.invoke(adapter.data.isNullOrEmpty() && list.isNullOrEmpty())
            if (list.isNullOrEmpty()) {
                // An empty later page adds nothing. Only an empty first page switches to the empty
                // view.
                if (page != 0) return@observe
                adapter.setNewData(null)
                adapter.setEmptyView(R.layout.common_mobile_fragment_empty)

            } else {
                adapter.addData(list)
            }
        }

        viewModel.historyDeleted.observe(this) {
            val selectedItem = adapter.data
            // The selected rows are removed locally, then the list is reloaded from page 0 so the
            // page counters match the server after the deletion.
            selectedItem.removeAll(adapter.getSelectedItems())
            editMode = !editMode
            dataBinding.swipeRefresh.setEnableRefresh(true)
            dataBinding.swipeRefresh.setEnableLoadmore(true)
            adapter.disableEditMode()
            adapter.notifyDataSetChanged()
            hideBottomMenu()
            dataBinding.swipeRefresh.startRefresh()
            callback.invoke(adapter.data.isNullOrEmpty())
        }
    }

    /**
     * Returns true only if the container was visible. It does not change editMode or the refresh
     * switches.
     */
    fun hideBottomMenu(): Boolean {
        if (dataBinding.container.visibility == View.VISIBLE) {
            dataBinding.container.visibility = View.GONE
            adapter.disableEditMode()
            updateEditState(isEditState = false)
            return true
        }
        return false
    }

    /**
     * With count 3 the label becomes the delete text followed by (3), in the theme color. A count
     * of zero shows the bare label in the secondary text color.
     */
    fun updateDeleteButton(count: Int) {
        if (count != 0) {
            dataBinding.footerText.text =
                "${getString(R.string.watch_history_delete)}($count)"
            dataBinding.footerText.setTextColor(
                requireActivity().resources.getColor(
                    R.color.skin_theme,
                    null
                )
            )
        } else {
            dataBinding.footerText.text =
                getString(R.string.watch_history_delete)
            dataBinding.footerText.setTextColor(
                requireActivity().resources.getColor(
                    R.color.skin_secondary_text,
                    null
                )
            )
        }
    }

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    fun updateEditState(isEditState: Boolean) {
        (activity as TabletWatchHistoryActivity).updateCancelButton(isEditState)
        // Sets the tablet empty layout whenever the list has no rows on either edit transition.
        if (adapter.data.isEmpty()) {
            adapter.setEmptyView(R.layout.common_tablet_fragment_empty)
        }
    }

}
