/*
 * The type argument drives both the request and a client-side filter on its results. Edit mode
 * spans the adapter, the edit bar and the host's cancel button, which handleEmptySelection resets
 * together. emptyCallback reports an empty list after each page, removal and resume. The host must
 * be a TabletPlayListActivity, or the casts fail.
 */
package com.zalsaro.tablet_mine.fragment

import android.os.Bundle
import android.view.View
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.tablet_mine.activity.TabletPlayListActivity
import com.zalsaro.tablet_mine.adapter.favourites.PlayListAdapter

/**
 * The tablet playlist page of one type: the member's reserved titles, paged, with an edit mode
 * (TabletPlayListActivity's cancel button) in which the selected entries are cancelled.
 */
class PlayListFragment : TabletEditablePageFragment() {
    private val adapter = PlayListAdapter()
    private var emptyCallback: ((Boolean) -> Unit)? = null

    companion object {
        fun newInstance(type: String): PlayListFragment {
            val fragment = PlayListFragment()
            fragment.arguments = Bundle().apply { putString("type", type) }
            return fragment
        }
    }

    override fun initView() {
        // A missing argument falls back to "vod", e.g. for a fragment created without newInstance.
        type = arguments?.getString("type") ?: "vod"
        dataBinding.headerText.clickDelay {
            adapter.toggleSelectAll()
            updateDeleteButton(adapter.getSelectedItems().size)
        }
        dataBinding.footerText.setOnClickListener {
            // With nothing selected the footer just leaves edit mode without calling the server.
            if (adapter.getSelectedItems().isEmpty()) {
                handleEmptySelection()
            } else {
                viewModel.removePlayList(adapter.getSelectedIds(), false, type = type).observe(viewLifecycleOwner) {
                    // Items are dropped locally only on resultCode 0; on failure they stay, but
                    // edit mode is left either way.
                    if (it.resultCode == 0) {
                        adapter.data.removeAll(adapter.getSelectedItems())
                    }
                    handleEmptySelection()
                    emptyCallback?.invoke(adapter.data.isEmpty())
                }
            }
        }
        adapter.setOnItemClickListener { _, view, position -> onItemClick(view, position) }
        setUpGrid(adapter)
    }

    override fun loadPage(page: Int, pageSize: Int) {
        viewModel.getPlayList(type, page, pageSize)
    }

    override fun startObserve() {
        viewModel.playListLiveData.observe(this) {
            // Keeps only contents of this page's type, so a page can show fewer than pageSize
            // items while pageCount still comes from the server.
            showPage(adapter, it.pageCount, it.contents.filter { content -> content.type == type })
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
        showEditBar(true)
        updateDeleteButton(0)
        (activity as TabletPlayListActivity).updateCancelButton(true)
    }

    /** Leaves edit mode with nothing selected. */
    fun handleEmptySelection() {
        adapter.disableEditMode()
        showEditBar(false)
        (activity as TabletPlayListActivity).updateCancelButton(false)
    }

    /** True when the edit bar was showing and is now hidden. */
    fun hideBottomMenu(): Boolean {
        // Decided by the edit bar's visibility: when it is hidden this returns false and changes
        // nothing.
        if (dataBinding.container.visibility != View.VISIBLE) return false
        handleEmptySelection()
        return true
    }

    fun setEmptyCallback(callback: (Boolean) -> Unit) {
        emptyCallback = callback
    }

    private fun onItemClick(view: View, position: Int) {
        if (adapter.isEditMode()) {
            // In edit mode a tap stores tickCheckBox's result as that position's checked state and
            // refreshes the delete count, instead of opening the item.
            adapter.setItemChecked(position, tickCheckBox(view))
            updateDeleteButton(adapter.getSelectedItems().size)
            return
        }
        val item = adapter.data[position]
        // vod opens the detail by asset id, and live opens the live screen with the asset id as
        // scheduleId plus the channel id; any other type opens nothing.
        when (type) {
            "vod" -> open("/tablet/vod_detail") { withString("contentId", item.assetId) }
            "live" -> open("/tablet/live") {
                withString("scheduleId", item.assetId)
                withString("channelId", item.channelId)
            }
        }
    }
}
