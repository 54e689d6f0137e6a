/*
 * Shows a paged, selectable list of play-list entries of one type and lets the user delete several
 * at once. Refresh and load-more callbacks from the refresh layout ask HistoryViewModel for pages.
 * The results arrive through playListLiveData in startObserve, which fills dataList, the list
 * PlayListAdapter displays. onCancelClick toggles edit mode on editMode and the adapter, shows the
 * bottom bar and tells the hosting activity. selectedCount drives the delete button label.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.BottomMenuRefreshBaseBinding
import app.viewmodel.HistoryViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.adapter.PlayListAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.dpInt
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.network.bean.PlayListData

class PlayListFragment : BaseVMFragment<HistoryViewModel, BottomMenuRefreshBaseBinding>() {

    private lateinit var videoAdapter: PlayListAdapter
    /**
     * The adapter is built on this same list, so changing it and then calling a notify method is
     * what updates the screen.
     */
    private lateinit var dataList: ArrayList<PlayListData.Content>
    private var selectedCount = 0
    private var editMode = false
    private var onEmptyStateChanged: ((Boolean) -> Unit)? = null
    /**
     * Index of the last requested page: -1 until the first refresh sets it to 0, and the observer
     * treats page 0 as a full reload.
     */
    private var currentPage = -1
    private val pageSize = 20
    /**
     * Taken from the last response and compared with (currentPage + 1) * pageSize in onLoadMore.
     */
    private var pageCount = 0
    /**
     * Any value other than "vod" opens live detail, and only content whose type equals it is kept.
     */
    private var type = "vod"

    companion object {
        /**
         * The type is stored in the arguments under "type"; initView reads it back, falling back
         * to "vod".
         */
        fun newInstance(type: String): PlayListFragment {
            val fragment = PlayListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_favour_short_video
    }

    override fun initView() {
        dataBinding.tvDelete.textColor(R.color.secondary_text_color)
        arguments?.let {
            type = it.getString("type") ?: "vod"
        }
        // Type must be read first because it is passed into PlayListAdapter.
        setupRecyclerView()
        dataBinding.tvAll.setOnClickListener(this::onSelectAllClick)
        dataBinding.tvDelete.setOnClickListener(this::onDeleteClick)

        // Starting a refresh runs onRefresh, which loads page 0.
        dataBinding.swipeRefreshLayout?.startRefresh()
    }

    /**
     * Toggles edit mode, resets the selection count and blocks refresh and load-more while editing
     * so the list cannot change under a selection.
     */
    fun onCancelClick() {
        selectedCount = 0
        updateDeleteButton(0)
        editMode = !editMode
        dataBinding.swipeRefreshLayout.setEnableRefresh(!editMode)
        dataBinding.swipeRefreshLayout.setEnableLoadmore(!editMode)

        if (editMode) {
            dataBinding.rootLayout.visibility = View.VISIBLE
            notifyActivityEditMode(true)
        } else {
            dataBinding.rootLayout.visibility = View.GONE
            notifyActivityEditMode(false)
        }

        videoAdapter.setEditMode(editMode)
        videoAdapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Forcing true before the toggle makes it land on false, so pausing always leaves edit
        // mode with refreshing re-enabled.
        editMode = true
        onCancelClick()
    }

    override fun onResume() {
        super.onResume()
        // Null adapter data counts as empty.
        onEmptyStateChanged?.invoke(videoAdapter.data?.isEmpty() ?: true)
    }

    private fun setupRecyclerView() {
        dataList = ArrayList()
        videoAdapter = PlayListAdapter(R.layout.item_search_result_video, dataList,type)
        videoAdapter.initSelectState() // 初始化选择状态


        videoAdapter.setOnItemClickListener { _, view, i ->
            if (videoAdapter.isEditMode()) {
                val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
                // The count follows the checkbox state before performClick flips it: a checked box
                // means this tap unchecks it, so 2 selected becomes 1.
                selectedCount = if (checkBox.isChecked) --selectedCount else ++selectedCount
                checkBox.performClick()
                updateDeleteButton(selectedCount)
            } else {
                if (type == "vod") {
                    context?.run {
                        open("/mobile/PlayListVodActivity") {
                            LogUtil.e(TAG,"dataList = $dataList")
                            // Position i indexes dataList directly, which matches the rows because
                            // the adapter shows this list.
                            withString("contentId:String", dataList.get(i).assetId)
                            withBoolean("isVR:Boolean? = false", false)
                            withString("sort:String?",i.toString())
                        }
                    }
                } else {
                    context?.run {
                        open("/mobile/LiveDetailActivity") {
                            withString("channelId", dataList.get(i).channelId)
                            withString("scheduleId", dataList.get(i).assetId)
                        }
                    }
                }
            }
        }
        videoAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()

        val layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.adapter = videoAdapter

        val spacing = 20f.dpInt
        dataBinding.recyclerView.addItemDecoration(VerticalItemDecoration(spacing,true))

        dataBinding.swipeRefreshLayout?.enableFootView()
        dataBinding.swipeRefreshLayout?.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // With pageSize 20 and pageCount 35: at page 0, 20 < 35, so page 1 is requested;
                // at page 1, 40 >= 35, so loading just finishes.
                if ((currentPage + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefreshLayout?.finishLoadmore()
                } else {
                    currentPage++
                    viewModel.getPlayList(type,currentPage,pageSize)
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                currentPage = 0
                viewModel.getPlayList(type,currentPage,pageSize)
            }
        })
    }

    override fun initVM(): HistoryViewModel {
        return ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    override fun startObserve() {
        viewModel.playListLiveData.observe(viewLifecycleOwner) {
            // A null result only stops the refresh spinner and leaves the list unchanged.
            if (it == null){
                dataBinding.swipeRefreshLayout.finishRefreshing()
                return@observe
            }

            pageCount = it.pageCount

            if (currentPage==0) {
                dataList.clear()
                dataBinding.swipeRefreshLayout.finishRefreshing()
            }
            dataBinding.swipeRefreshLayout?.finishLoadmore()

            // Empty is reported only for an empty first page.
            onEmptyStateChanged?.invoke(currentPage == 0 && it.contents.isNullOrEmpty())

            // An empty later page adds nothing; load-more was already finished above.
            if (it.contents.isNullOrEmpty()){
                if (currentPage == 0) {
                    dataList.clear()
                    videoAdapter.setList(dataList)
                    videoAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
                }
                return@observe
            }

            for (content in it.contents) {
                // Items of another type are skipped, so a page may add fewer than pageSize rows.
                if (type == content.type){
                    dataList.add(content)
                }
            }
            videoAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns true only if the bar was showing and is now hidden; it leaves editMode and the
     * refresh flags unchanged.
     */
    fun dismissEditBar(): Boolean {
        if (dataBinding.rootLayout.visibility == View.VISIBLE) {
            dataBinding.rootLayout.visibility = View.GONE
            videoAdapter.setEditMode(false)
            notifyActivityEditMode(false)
            return true
        }
        return false
    }

    private fun updateDeleteButton(count: Int) {
        if (count != 0) {
            // With count 3 the label is the delete string followed by "(3)"; zero shows the plain
            // string.
            dataBinding.tvDelete.text = "${getString(R.string.watch_history_delete)}($count)"
            dataBinding.tvDelete.textColor(R.color.skin_theme)
        } else {
            dataBinding.tvDelete.text = getString(R.string.watch_history_delete)
            dataBinding.tvDelete.textColor(R.color.skin_secondary_text)
        }
    }

    fun setOnEmptyStateChangedListener(callback: (Boolean) -> Unit) {
        onEmptyStateChanged = callback
    }

    /**
     * The host activity must be PlayListActivity or the cast throws.
     */
    private fun notifyActivityEditMode(isEditMode: Boolean) {
        (activity as PlayListActivity).updateCancelText(isEditMode)
    }

    /**
     * The count is read back from the adapter after toggling, so it matches what select-all
     * actually selected.
     */
    private fun onSelectAllClick(view: View) {
        // 切换全选/取消全选状态
        videoAdapter.toggleSelectAll()

        // 更新选中计数
        selectedCount = videoAdapter.getSelectedContentIds().size

        // 更新删除按钮状态
        updateDeleteButton(selectedCount)
    }

    private fun onDeleteClick(view: View) {
        // 获取选中的 ID 列表
        val selectedIds = videoAdapter.getSelectedIds()

        // Local rows are removed only once removePlayList emits, using the adapter's selection as
        // it stands then.
        viewModel.removePlayList(selectedIds,false).observe(viewLifecycleOwner){
            dataList.removeAll(videoAdapter.getSelectedItems())
            videoAdapter.notifyDataSetChanged()

            // 恢复默认状态
            editMode = !editMode
            // Deletion happens from edit mode, so the flip above ends it, and refresh and
            // load-more are re-enabled here before the bar is hidden.
            dataBinding.swipeRefreshLayout.setEnableRefresh(true)
            dataBinding.swipeRefreshLayout.setEnableLoadmore(true)
            onEmptyStateChanged?.invoke(videoAdapter.data.isNullOrEmpty())
            dismissEditBar()
            videoAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
        }

    }
}
