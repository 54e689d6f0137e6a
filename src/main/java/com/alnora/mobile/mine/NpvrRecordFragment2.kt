// BaseQuickAdapter.data only has an internal setter
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.alnora.mobile.mine

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.GroupManagerBinding
import app.feed.items.NpvrTaskItem
import app.viewmodel.LiveViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.adapter.NPVRMultiJobAdapter
import com.alnora.mobile.mine.adapter.RecordTaskChannelAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.common.mobile.provider.DeleteFragmentService
import com.zalsaro.common.util.XMTimeUtil
import com.zalsaro.network.bean.live.NPVRTaskListChannelData
import com.zalsaro.network.bean.live.NPVRTaskListData

/**
 * Lists recording jobs of one status, loaded through LiveViewModel, and lets the user select and
 * delete them. A refresh or a spinner pick chooses the fetch: by date, by channel, or, when the
 * spinner is hidden, a date-style list filtered by channelId. Date results are flattened by
 * groupJobsByDate into header rows (type 0) and job rows (type 1) in items, which backs
 * jobAdapter. Channel results replace the RecyclerView adapter with a fresh
 * RecordTaskChannelAdapter. onCancelClick toggles edit mode, the delete button shows the selection
 * count, and the deleteResult observer prunes deleted rows and headers left with no jobs.
 */
class NpvrRecordFragment2 : BaseVMFragment<LiveViewModel, GroupManagerBinding>(),
    DeleteFragmentService {

    companion object {

        /**
         * channelId is only read when isShowSpinner is false; the refresh then fetches jobs for
         * that one channel.
         */
        fun newInstance(type: String, isShowSpinner: Boolean, channelId: String = "") =
            NpvrRecordFragment2().apply {
                arguments = Bundle().apply {
                    putString("status", type)
                    putBoolean("isShowSpinner", isShowSpinner)
                    putString("channelId", channelId)
                }
            }
    }

    /**
     * Passed to every fetch and to each new channel adapter.
     */
    private var status: String = ""
    private var isEditMode = false
    /**
     * Kept by hand from item taps, set from the adapter after select-all, and reset to 0 whenever
     * edit mode toggles.
     */
    private var selectedCount = 0
    private var jobAdapter = NPVRMultiJobAdapter()
    private var channelAdapter: RecordTaskChannelAdapter? = null
    /**
     * Header and job rows of the date view, rebuilt from scratch on each date result.
     */
    private val items: ArrayList<NpvrTaskItem> = ArrayList()
    /**
     * LinkedHashMap keeps insertion order, so a spinner position maps to its group value through
     * values.elementAt(position).
     */
    val groupTypes: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * Receives whether the list is empty; a channel result always reports true.
     */
    private var callback: ((isEmpty: Boolean) -> Unit)? = null
    private var isShowSpinner = true
    private var channelId: String = ""

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_npvr
    }

    override fun initView() {
        status = arguments?.getString("status", "") ?: ""
        channelId = arguments?.getString("channelId", "") ?: ""
        arguments?.let {
            isShowSpinner = it.getBoolean("isShowSpinner", true)
            // With no spinner the grouping row is hidden, and refresh always takes the
            // channel-filtered branch below.
            if (!isShowSpinner) {
                dataBinding.groupLayout.gone()
            }
        }
        // Date is inserted first, so it sits at position 0 and channel at position 1.
        groupTypes[getString(R.string.npvr_spinner_group_type_date)] = "date"
        groupTypes[getString(R.string.npvr_spinner_group_type_channel)] = "channel"

        dataBinding.swipeRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                if (!isShowSpinner) {
                    viewModel.fetchNpvrTaskList(status, "channel", channelId)
                } else {
                    // A position outside the two entries matches neither branch, so no fetch
                    // starts.
                    when (groupTypes.values.elementAt(dataBinding.groupTypeSpinner.selectedItemPosition)) {
                        "channel" -> {
                            viewModel.fetchNpvrTaskByChannel(status)
                        }
                        "date" -> {
                            viewModel.fetchNpvrTaskList(status, "date")
                        }
                    }
                }
            }
        })
        // Starts the first load through the refresh listener above.
        dataBinding.swipeRefreshLayout.startRefresh()


        dataBinding.tvDelete.setOnClickListener {
            // A null id list is sent as an empty string.
            viewModel.deleteNpvrTask(jobAdapter.getSelectedJobIds() ?: "")
        }
        dataBinding.tvAll.setOnClickListener {
            // After toggling, the count is read back from the adapter rather than adjusted,
            // because select-all can either select or clear everything.
            jobAdapter.toggleSelectAll()
            val checkCount = jobAdapter.getSelectedItems()?.size ?: 0
            selectedCount = checkCount
            updateDeleteButton(checkCount)
        }
        // Taps only count in edit mode.
        jobAdapter.setOnItemClickListener { adapter, view, position ->
            if (jobAdapter.isEditMode()) {
                val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
                // The count is adjusted from the state before the click toggles it: a checked box
                // with count 2 becomes unchecked, leaving 1.
                selectedCount =
                    if (checkBox.isChecked) selectedCount - 1 else selectedCount + 1
                checkBox.performClick()
                updateDeleteButton(selectedCount)
            }
        }
        // Adapter
        val adapter = object : ArrayAdapter<String>(
            requireContext(),
            R.layout.item_spinner_npvr_group_type,
            groupTypes.keys.toTypedArray()
        ) {
            // overwrite the method to change view property for focused item.
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
                // Dropdown rows are recycled through convertView, so both branches set background
                // and alpha to avoid carrying an old highlight.
                val view = super.getDropDownView(position, convertView, parent)
                (view as? TextView)?.apply {
                    if (dataBinding.groupTypeSpinner.selectedItemPosition == position) {
                        // 255 * 0.15 = 38.25, truncated to an alpha of 38.
                        setBackgroundResource(R.color.skin_theme)
                        // Set 15% opacity
                        background.alpha = (255 * 0.15).toInt()
                    } else {
                        setBackgroundResource(R.color.transparent)
                        background.alpha = 255
                    }
                }
                return view
            }
        }
        dataBinding.groupTypeSpinner.adapter = adapter
        dataBinding.groupTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A new pick reloads the list in that grouping.
                when (groupTypes.values.elementAt(position)) {
                    "channel" -> {
                        viewModel.fetchNpvrTaskByChannel(status)
                    }
                    "date" -> {
                        viewModel.fetchNpvrTaskList(status, "date")
                    }
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    override fun initVM(): LiveViewModel {
        return ViewModelProvider(this).get(LiveViewModel::class.java)
    }

    /**
     * Hides the menu and checkboxes only when shown; isEditMode is left for the caller.
     */
    override fun resumeEditState() {
        if (dataBinding.bottomMenu.visibility == View.VISIBLE) {
            dataBinding.bottomMenu.visibility = View.GONE
            jobAdapter.setEditMode(false)
        }
    }

    /**
     * Refresh is disabled while editing so the list cannot reload under a selection.
     */
    override fun onCancelClick() {
        isEditMode = !isEditMode
        dataBinding.swipeRefreshLayout.setEnableRefresh(!isEditMode)
        if (isEditMode) {
            dataBinding.bottomMenu.visibility = View.VISIBLE
        } else {
            dataBinding.bottomMenu.visibility = View.GONE
        }
        // Any selection is discarded on every toggle, so the delete label starts without a count.
        selectedCount = 0
        updateDeleteButton(0)
        jobAdapter.setEditMode(isEditMode)
        jobAdapter.notifyDataSetChanged()
    }

    override fun listIsEmpty(): Boolean {
        // Elvis binds tighter than <=, so this is (size ?: 0) <= 0: true for null or empty job
        // data; the channel adapter is not checked.
        return jobAdapter.data?.size ?: 0 <= 0
    }

    override fun onPause() {
        super.onPause()
        // Forcing true before the toggle makes onCancelClick always end in view mode, with menu
        // hidden and refresh enabled.
        isEditMode = true
        onCancelClick()
    }

    override fun onResume() {
        super.onResume()
        // Null data reports false here, since null isEmpty() is not true.
        callback?.invoke(jobAdapter.data?.isEmpty() == true)
    }

    override fun startObserve() {
        // Clearing the held value makes the observer first receive null, which empties the list
        // instead of showing a stale result.
        viewModel.npvrTaskList.value = null
        viewModel.npvrTaskList.observe(viewLifecycleOwner) { it: NPVRTaskListData? ->
            items.clear()
            dataBinding.swipeRefreshLayout.finishRefreshing()
            // Both adapters are emptied and jobAdapter is reinstalled, because a channel result
            // may have swapped the RecyclerView adapter.
            jobAdapter.setNewInstance(null)
            channelAdapter?.setNewInstance(null)

            dataBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = jobAdapter
            }
            jobAdapter.setEmptyView(R.layout.empty_recycler_view_tips)

            // A null result leaves an empty list with the empty-view tips.
            if (it == null) {
                return@observe
            }
            // items was cleared above, which groupJobsByDate needs to emit the first header.
            groupJobsByDate(it)
            callback?.invoke(it.jobs.isEmpty())
            dataBinding.swipeRefreshLayout.enableFootView(true)
        }
        viewModel.npvrTaskChannel.observe(viewLifecycleOwner) { it: NPVRTaskListChannelData? ->
            dataBinding.swipeRefreshLayout.finishRefreshing()
            jobAdapter.setNewInstance(null)
            channelAdapter?.setNewInstance(null)
            dataBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // A new channel adapter is created for every channel result.
                channelAdapter = RecordTaskChannelAdapter(status, "job")
                adapter = channelAdapter
            }
            channelAdapter?.setEmptyView(R.layout.empty_recycler_view_tips)

            if (it == null) {
                return@observe
            }

            callback?.invoke(true)
            channelAdapter?.setList(it.channels)
            dataBinding.swipeRefreshLayout.enableFootView(true)
        }
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            // Selected rows are removed by equality, then a backward scan drops any header with no
            // job before the next header or the end.
            val selectedItems = jobAdapter.getSelectedItems()
            items.removeAll(selectedItems.toSet())
            var hasJobAfter = false
            // Trace: [H1, J1, H2, J2, H3] with J2 deleted becomes [H1, J1, H2, H3]; H3 and H2 have
            // no job after them and go, leaving [H1, J1]. The trailing blank header is always
            // dropped by this scan.
            for (i in items.size - 1 downTo 0) {
                if (items[i].itemType == 1) {
                    hasJobAfter = true
                } else {
                    // a date title without any job below it is dropped
                    if (!hasJobAfter) {
                        items.removeAt(i)
                    }
                    hasJobAfter = false
                }
            }
            jobAdapter.data = items
            jobAdapter.notifyDataSetChanged()
            // Flips the flag set on entering edit mode back to false; resumeEditState then hides
            // the menu.
            isEditMode = !isEditMode
            dataBinding.swipeRefreshLayout.setEnableRefresh(true)
            callback?.invoke(jobAdapter.data?.isEmpty() == true)
            resumeEditState()
            jobAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
        }
    }

    /**
     * Jobs are grouped in the order given: a new header starts whenever a job's yyyy-MM-dd date
     * differs from the previous job's, so a day that reappears later gets a second header.
     */
    private fun groupJobsByDate(taskList: NPVRTaskListData) {
        if (taskList.jobs.isNullOrEmpty()) {
            return
        }

        // Seeded from the first job so the empty-list branch titles the first header correctly.
        var startTitle = XMTimeUtil.stampToDateNoMilli(taskList.jobs[0].startTime, "yyyy-MM-dd")
        taskList.jobs.forEach { item ->
            when {
                (items.isEmpty()) -> {
                    items.add(NpvrTaskItem(0).apply {
                        timeTitle = startTitle
                    })
                    items.add(NpvrTaskItem(1).apply {
                        job = item
                    })
                }
                (startTitle != XMTimeUtil.stampToDateNoMilli(item.startTime, "yyyy-MM-dd")) -> {
                    startTitle =
                        XMTimeUtil.stampToDateNoMilli(item.startTime, "yyyy-MM-dd")
                    items.add(NpvrTaskItem(0).apply {
                        timeTitle = startTitle
                    })
                    items.add(NpvrTaskItem(1).apply {
                        job = item
                    })
                }
                else -> {
                    items.add(NpvrTaskItem(1).apply {
                        job = item
                    })
                }
            }
            // Points the adapter's data at items, replacing any list the adapter held.
            jobAdapter.data = items
        }
        // Appended only when there was at least one job, as a final header row with a blank title.
        items.add(NpvrTaskItem(0).apply {
            timeTitle = ""
        })
    }


    /**
     * A non-zero count appends it in parentheses, so 3 gives the delete label followed by (3), in
     * the theme color; zero shows the plain label in the secondary text color.
     */
    private fun updateDeleteButton(selectedCount: Int) {
        if (selectedCount != 0) {
            this.dataBinding.tvDelete.setText("${getString(R.string.watch_history_delete)}(${selectedCount})")
            this.dataBinding.tvDelete.textColor(R.color.skin_theme)
        } else {
            this.dataBinding.tvDelete.setText("${getString(R.string.watch_history_delete)}")
            this.dataBinding.tvDelete.textColor(R.color.skin_secondary_text)
        }
    }

    /**
     * Set by the host; invoked on resume, on each list result and after a delete.
     */
    fun setEmptyStateCallback(callback: (isEmpty: Boolean) -> Unit) {
        this.callback = callback
    }
}
