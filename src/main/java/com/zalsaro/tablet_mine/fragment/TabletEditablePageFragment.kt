package com.zalsaro.tablet_mine.fragment

import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.tablet_mine.R
import app.viewmodel.HistoryViewModel
import tablet.mine.binding.RecyclerListBindingBase2

/**
 * What the tablet favourites and playlist pages share: a paged four-column grid of one type, and
 * the edit bar in which the selected titles are deleted.
 */
abstract class TabletEditablePageFragment : BaseVMFragment<HistoryViewModel, RecyclerListBindingBase2>() {
    protected var type = "vod"
    protected var page = 0
    private val pageSize = 15
    private var totalCount = 0

    /** Asks the view model for the page `page` of `pageSize` titles of `type`. */
    protected abstract fun loadPage(page: Int, pageSize: Int)

    override fun createViewLayoutId(): Int = R.layout.tablet_mine_fragment_watch_history

    override fun initVM() = ViewModelProvider(this)[HistoryViewModel::class.java]

    /** The grid: pulling refreshes from the first page, loading more stops after the last one. Starts the first load. */
    protected fun setUpGrid(adapter: BaseQuickAdapter<*, *>) {
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        dataBinding.recyclerView.adapter = adapter
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                page = 0
                loadPage(page, pageSize)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                if ((page + 1) * pageSize >= totalCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    page++
                    loadPage(page, pageSize)
                }
            }
        })
        dataBinding.swipeRefresh.startRefresh()
    }

    /** Adds a loaded page (the first page replaces the list); the empty view when no title is left. */
    protected fun <T> showPage(adapter: BaseQuickAdapter<T, *>, pageCount: Int, contents: List<T>) {
        totalCount = pageCount
        if (page == 0) {
            adapter.data.clear()
            dataBinding.swipeRefresh.finishRefreshing()
        }
        dataBinding.swipeRefresh.finishLoadmore()
        adapter.addData(contents)
        adapter.notifyDataSetChanged()
        if (adapter.data.isEmpty()) {
            adapter.setEmptyView(R.layout.common_tablet_fragment_empty)
        }
    }

    /** Shows or hides the edit bar; the list refreshes and loads more only while it is hidden. */
    protected fun showEditBar(show: Boolean) {
        if (show) dataBinding.container.visible() else dataBinding.container.gone()
        dataBinding.swipeRefresh.setEnableRefresh(!show)
        dataBinding.swipeRefresh.setEnableLoadmore(!show)
    }

    /** A tap in edit mode ticks the row's checkbox; gives its new state. */
    protected fun tickCheckBox(view: View): Boolean {
        val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
        checkBox.performClick()
        return checkBox.isChecked
    }

    protected fun updateDeleteButton(count: Int) {
        dataBinding.footerText.text =
            if (count == 0) getString(R.string.watch_history_delete) else getString(R.string.watch_history_delete) + "(" + count + ")"
        dataBinding.footerText.setTextColor(
            ContextCompat.getColor(requireContext(), if (count == 0) R.color.skin_secondary_text else R.color.skin_theme)
        )
    }
}
