/*
 * Shows one type of favourites ("vod", "liveevent" or "live") as a paged list, loaded through
 * HistoryViewModel and refreshed by pull-down or extended by load-more. Each page arrives on
 * favoritesLiveData and is added to dataList, the same list the adapter was built on, so changes
 * show after notifyDataSetChanged. An edit mode, switched by onCancelClick, shows a bottom bar
 * where items are selected and sent to deleteFavorites; favoritesDeleted then removes them and
 * leaves edit mode. The callback tells the host whether the list is empty.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.BottomMenuRefreshBaseBinding
import app.router.routes.LiveEventDetailRouter
import app.router.routes.VodDetailRouter
import app.viewmodel.HistoryViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.adapter.FavoritesAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.network.bean.FavoritesData

class FavoritesVideoFragment :
        BaseVMFragment<HistoryViewModel, BottomMenuRefreshBaseBinding>() {
    private var type = "vod"
    private lateinit var adapter: FavoritesAdapter
    /**
     * Count of checked items shown on the delete label; item clicks and select-all keep it
     * current, and every edit-mode toggle resets it to 0.
     */
    private var selectedCount = 0
    private val pageSize = 20
    /**
     * Zero-based index of the last requested page; 0 means the next result replaces the list
     * instead of extending it.
     */
    private var currentPage = 0
    /**
     * Set from each result's pageCount and compared in onLoadMore as a total number of items.
     */
    private var pageCount = 0
    private lateinit var dataList: ArrayList<FavoritesData.Content>
    private var editMode: Boolean = false


    companion object {
        fun newInstance(type: String) = FavoritesVideoFragment().apply {
            arguments = Bundle().apply {
                putString("type", type)
            }
        }
    }


    private fun onSelectAllClick(view: View){
        adapter.toggleSelectAll()
        
        // 更新选中计数
        selectedCount = adapter.getSelectedAssetIds().size  // 使用实际选中的数量
        
        updateDeleteLabel(selectedCount)
    }

    private fun onConfirmDeleteClick(view: View) {
        // Sends the adapter's selected ids with this fragment's type; the list itself only changes
        // once favoritesDeleted reports back.
        viewModel.deleteFavorites(adapter.getSelectedIds(), type)
    }

    override fun createViewLayoutId(): Int = R.layout.fragment_favour_short_video
    private var callback: ((Boolean) -> Unit)? = null

    override fun initView() {
        dataBinding.tvDelete.textColor(R.color.secondary_text_color)
        // Must run before setupRecyclerView, since the adapter and every request take the type.
        arguments?.getString("type")?.let { type = it }
        setupRecyclerView()

        dataBinding.tvAll.setOnClickListener { onSelectAllClick(it) }
        dataBinding.tvDelete.setOnClickListener { onConfirmDeleteClick(it) }


        // Triggers onRefresh, which loads page 0; the listener is set in setupRecyclerView, so
        // this has to come after it.
        dataBinding.swipeRefreshLayout.startRefresh()
    }


    /**
     * Toggles edit mode: the count restarts at 0, refresh and load-more are off while editing, and
     * the bottom bar, the activity's cancel label and the adapter follow the new mode.
     */
    fun onCancelClick() {
        selectedCount = 0
        updateDeleteLabel(selectedCount)
        editMode = !editMode
        dataBinding.swipeRefreshLayout.setEnableRefresh(!editMode)
        dataBinding.swipeRefreshLayout.setEnableLoadmore(!editMode)

        if (editMode) {
            dataBinding.rootLayout.visibility = View.VISIBLE
            setActivityEditMode(true)
        } else {
            dataBinding.rootLayout.visibility = View.GONE
            setActivityEditMode(false)
        }

        adapter.setEditMode(editMode)
        adapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Forces editMode to true so the toggle in onCancelClick always ends with edit mode off
        // when the fragment pauses.
        editMode = true
        onCancelClick()
    }

    override fun onResume() {
        super.onResume()
        // Reports emptiness to the host again each time the fragment resumes.
        callback?.invoke(adapter.data.isEmpty())
    }


    private fun setupRecyclerView() {
        dataList = ArrayList()
        adapter = FavoritesAdapter(
                R.layout.item_search_result_video, dataList, type
        )
        adapter.resetSelectState()
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            onItemClick(quickAdapter, view, position)
        }

        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        val linearLayoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.layoutManager = linearLayoutManager
        dataBinding.recyclerView.adapter = adapter
        val space = getDpInt(20f)
        dataBinding.recyclerView.addItemDecoration(VerticalItemDecoration(space, true))
        dataBinding.swipeRefreshLayout.enableFootView()
        dataBinding.swipeRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // Stops when the next page would start at or past pageCount; e.g. pageCount 45,
                // pageSize 20: pages 1 (20 < 45) and 2 (40 < 45) load, page 3 (60 >= 45) does not.
                if ((currentPage + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefreshLayout.finishLoadmore()
                    return
                }
                currentPage += 1
                viewModel.getFavorites(type, currentPage, pageSize)
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                currentPage = 0
                viewModel.getFavorites(type, currentPage, pageSize)
            }
        })
    }

    override fun initVM(): HistoryViewModel {
        return ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    override fun startObserve() {
        viewModel.favoritesDeleted.observe(viewLifecycleOwner) {
            // When the delete succeeded, selected items are removed from the list the adapter was
            // built on; then the adapter is redrawn.
            if (it) adapter.getSelectedItems().forEach { item -> dataList.remove(item) }
            adapter.notifyDataSetChanged()
            editMode = !editMode
            dataBinding.swipeRefreshLayout.setEnableRefresh(true)
            dataBinding.swipeRefreshLayout.setEnableLoadmore(true)
            callback?.invoke(adapter.data.isEmpty())
            hideEditBar()
            adapter.setEmptyView(R.layout.empty_recycler_view_tips)
        }

        viewModel.favoritesLiveData.observe(viewLifecycleOwner, {
            // A null result stops both loaders, steps back from an unloaded page and leaves the
            // list unchanged.
            if (it == null) {
                if (currentPage > 0) currentPage--
                dataBinding.swipeRefreshLayout.finishRefreshing()
                dataBinding.swipeRefreshLayout.finishLoadmore()
                return@observe
            }
            pageCount = it.pageCount
            // Page 0 is a fresh load, so old items are cleared and the pull-down indicator
            // stopped; later pages append.
            if (currentPage == 0) {
                dataList.clear()
                dataBinding.swipeRefreshLayout.finishRefreshing()
            }
            dataBinding.swipeRefreshLayout.finishLoadmore()
            // After a page-0 clear this reports empty only when the first page has no items; on
            // later pages dataList already holds items, so it reports false.
            callback?.invoke(dataList.isEmpty() && it.contents.isEmpty())
            // An empty page adds nothing; the tips layout is set as the empty view so an empty
            // list shows it.
            if (it.contents.isEmpty()) {
                adapter.setList(dataList)
                adapter.setEmptyView(R.layout.empty_recycler_view_tips)
                return@observe
            }
            it.contents.forEach { entity ->
                dataList.add(entity)
            }
                adapter.notifyDataSetChanged()
        })

    }


    /**
     * Hides the edit bar and takes the adapter and activity label out of edit mode; returns true
     * only if the bar was visible, and leaves editMode and the refresh switches as they are.
     */
    fun hideEditBar(): Boolean {
        if (dataBinding.rootLayout.visibility == View.VISIBLE) {
            dataBinding.rootLayout.visibility = View.GONE
            adapter.setEditMode(false)
            setActivityEditMode(false)
            return true
        }
        return false
    }

    private fun updateDeleteLabel(count: Int) {

        // With a count of 3 the label reads as the delete text followed by "(3)" in the theme
        // colour; with 0 it is the plain text in the secondary colour.
        if (count != 0) {
            dataBinding.tvDelete.setText(getString(R.string.watch_history_delete) + "(" + count + ")")

            dataBinding.tvDelete.textColor(R.color.skin_theme)

        } else {
            dataBinding.tvDelete.setText(getString(R.string.watch_history_delete))
            dataBinding.tvDelete.textColor(R.color.skin_secondary_text)
        }
    }


    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    /**
     * Casts the host activity, so this fragment only works inside FavouritesActivity.
     */
    private fun setActivityEditMode(editMode: Boolean) {
        (activity as FavouritesActivity).updateCancelLabel(editMode)
    }

    private fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        if (adapter.isEditMode()) {
            val checkbox = view.findViewById<CheckBox>(R.id.checkbox)
            // The checkbox still shows its state before the click, so a checked box is about to be
            // cleared and the count drops.
            if (checkbox.isChecked) selectedCount-- else selectedCount++
            checkbox.performClick()
            updateDeleteLabel(selectedCount)
        } else {
            // Outside edit mode the click opens a detail screen chosen by type, passing a missing
            // content or asset id as an empty string; other types do nothing.
            when (type) {
                "vod" -> VodDetailRouter(dataList[position].contentId ?: "",sortOrder = dataList[position].playSort).open(this)
                "liveevent" -> LiveEventDetailRouter(dataList[position].assetId ?: "").open(this.requireContext())
                "live" -> open("/mobile/LiveDetailActivity") {
                    withString("channelId", dataList[position].channelId.toString())
                    withString("scheduleId", dataList[position].scheduleId)
                }
            }
        }
    }
}
