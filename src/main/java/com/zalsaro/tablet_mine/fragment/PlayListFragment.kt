package com.zalsaro.tablet_mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletPlayListActivity
import com.zalsaro.tablet_mine.adapter.favourites.PlayListAdapter
import app.viewmodel.HistoryViewModel
import tablet.mine.binding.RecyclerListBindingBase2

/**
 * The tablet playlist page of one type: the member's reserved titles, paged, with an edit mode
 * (TabletPlayListActivity's cancel button) in which the selected entries are cancelled.
 */
class PlayListFragment : BaseVMFragment<HistoryViewModel, RecyclerListBindingBase2>() {
    private val adapter = PlayListAdapter()
    private var type = "vod"
    private var page = 0
    private val pageSize = 15
    private var totalCount = 0
    private var emptyCallback: ((Boolean) -> Unit)? = null

    companion object {
        fun newInstance(type: String): PlayListFragment {
            val fragment = PlayListFragment()
            fragment.arguments = Bundle().apply { putString("type", type) }
            return fragment
        }
    }

    override fun createViewLayoutId(): Int = R.layout.tablet_mine_fragment_watch_history

    override fun initView() {
        type = arguments?.getString("type") ?: "vod"
        dataBinding.headerText.clickDelay {
            adapter.toggleSelectAll()
            updateDeleteButton(adapter.getSelectedItems().size)
        }
        dataBinding.footerText.setOnClickListener {
            if (adapter.getSelectedItems().isEmpty()) {
                handleEmptySelection()
            } else {
                viewModel.removePlayList(adapter.getSelectedIds(), false, type = type).observe(viewLifecycleOwner) {
                    if (it.resultCode == 0) {
                        adapter.data.removeAll(adapter.getSelectedItems())
                    }
                    handleEmptySelection()
                    emptyCallback?.invoke(adapter.data.isEmpty())
                }
            }
        }
        adapter.setOnItemClickListener { _, view, position -> onItemClick(view, position) }
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        dataBinding.recyclerView.adapter = adapter
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                page = 0
                viewModel.getPlayList(type, page, pageSize)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                if ((page + 1) * pageSize >= totalCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    page++
                    viewModel.getPlayList(type, page, pageSize)
                }
            }
        })
        dataBinding.swipeRefresh.startRefresh()
    }

    override fun initVM() = ViewModelProvider(this)[HistoryViewModel::class.java]

    override fun startObserve() {
        viewModel.playListLiveData.observe(this) {
            totalCount = it.pageCount
            if (page == 0) {
                adapter.data.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()
            adapter.addData(it.contents.filter { content -> content.type == type })
            adapter.notifyDataSetChanged()
            if (adapter.data.isEmpty()) {
                adapter.setEmptyView(R.layout.common_tablet_fragment_empty)
            }
            emptyCallback?.invoke(adapter.data.isEmpty())
        }
    }

    override fun onResume() {
        super.onResume()
        emptyCallback?.invoke(adapter.data.isEmpty())
    }

    /** The cancel button: enters edit mode, or leaves it. */
    fun onCancelClick() {
        if (adapter.isEditMode()) {
            handleEmptySelection()
            return
        }
        adapter.enableEditMode()
        dataBinding.container.visible()
        dataBinding.swipeRefresh.setEnableRefresh(false)
        dataBinding.swipeRefresh.setEnableLoadmore(false)
        updateDeleteButton(0)
        (activity as TabletPlayListActivity).updateCancelButton(true)
    }

    /** Leaves edit mode with nothing selected. */
    fun handleEmptySelection() {
        adapter.disableEditMode()
        dataBinding.container.gone()
        dataBinding.swipeRefresh.setEnableRefresh(true)
        dataBinding.swipeRefresh.setEnableLoadmore(true)
        (activity as TabletPlayListActivity).updateCancelButton(false)
    }

    /** True when the edit bar was showing and is now hidden. */
    fun hideBottomMenu(): Boolean {
        if (dataBinding.container.visibility != View.VISIBLE) return false
        handleEmptySelection()
        return true
    }

    fun setEmptyCallback(callback: (Boolean) -> Unit) {
        emptyCallback = callback
    }

    private fun updateDeleteButton(count: Int) {
        dataBinding.footerText.text =
            if (count == 0) getString(R.string.watch_history_delete) else getString(R.string.watch_history_delete) + "(" + count + ")"
        dataBinding.footerText.setTextColor(
            ContextCompat.getColor(requireContext(), if (count == 0) R.color.skin_secondary_text else R.color.skin_theme)
        )
    }

    private fun onItemClick(view: View, position: Int) {
        if (adapter.isEditMode()) {
            val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
            checkBox.performClick()
            adapter.setItemChecked(position, checkBox.isChecked)
            updateDeleteButton(adapter.getSelectedItems().size)
            return
        }
        val item = adapter.data[position]
        when (type) {
            "vod" -> open("/tablet/vod_detail") { withString("contentId", item.assetId) }
            "live" -> open("/tablet/live") {
                withString("scheduleId", item.assetId)
                withString("channelId", item.channelId)
            }
        }
    }
}
