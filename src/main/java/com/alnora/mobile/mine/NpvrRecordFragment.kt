// Lets the fragment assign BaseQuickAdapter's internal data setter.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.adapter.NPVRMultiContentAdapter
import com.alnora.mobile.mine.adapter.RecordTaskChannelAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.common.mobile.provider.DeleteFragmentService
import com.zalsaro.common.util.XMTimeUtil
import com.zalsaro.network.bean.live.NPVRContentData
import app.feed.items.NpvrContentItem
import app.databinding2.GroupManagerBinding
import app.viewmodel.LiveViewModel
import app.router.routes.NpvrPlayRouter

class NpvrRecordFragment : BaseVMFragment<LiveViewModel, GroupManagerBinding>(), DeleteFragmentService {

    /**
     * Stays null until the first npvrTaskChannel emission. Each emission then builds a new
     * RecordTaskChannelAdapter and stores it here, so only the channel grouping ever uses it.
     */
    private var channelAdapter: RecordTaskChannelAdapter? = null

    /**
     * Mirrors contentAdapter.isEditMode. onCancelClick toggles it, and the deleteResult observer
     * flips it directly. Both paths assume the two values are in step.
     */
    private var editMode = false
    /**
     * Item taps adjust this count by one. Select-all recomputes it from the adapter. Every
     * edit-mode toggle resets it to 0.
     */
    private var selectedCount = 0
    /**
     * Receives true when the shown list is empty. The channel grouping always reports true,
     * whatever channels arrive.
     */
    private var emptyCallback: ((Boolean) -> Unit)? = null
    /**
     * Holds the "isShowSpinner" argument and defaults to true. When false, the spinner group is
     * hidden and refreshes fetch channel-grouped content for channelId only.
     */
    private var initialLoad = true
    private var channelId: String = ""

    /**
     * The flat header/content list behind contentAdapter. It is cleared before each load and
     * edited in place after a delete.
     */
    private var items = ArrayList<NpvrContentItem>()

    private var contentAdapter: NPVRMultiContentAdapter = NPVRMultiContentAdapter()

    /**
     * Maps each spinner label to its group key. The linked map keeps insertion order, so
     * groupTypes.values.elementAt(position) matches the spinner position: date is 0 and channel is
     * 1.
     */
    val groupTypes = linkedMapOf<String, String>()


    // Groups the contents under date headers: item type 0 is a date header, 1 a content.
    private fun addContents(data: NPVRContentData) {
        // A null or empty content list adds nothing, not even the trailing header.
        if (!data.contents.isNullOrEmpty()) {
            // Holds the date of the last header added. A content matching it joins that group; any
            // other date opens a new header.
            var cacheDate =
                XMTimeUtil.stampToDateNoMilli(data.contents[0].startTime, "yyyy-MM-dd")
            data.contents.forEach {
                // items is cleared by the observer before this call, so this branch runs only for
                // the first content.
                if (items.isEmpty()) {
                    items.add(NpvrContentItem(0).apply {
                        timeTitle = cacheDate
                    })
                    items.add(NpvrContentItem(1).apply {
                        content = it
                    })
                } else {
                    // Only consecutive contents are compared. For example, contents on day A, A,
                    // B, A yield header A, two contents, header B, one content, then header A
                    // again.
                    if (cacheDate == XMTimeUtil.stampToDateNoMilli(it.startTime, "yyyy-MM-dd")) {
                        items.add(NpvrContentItem(1).apply {
                            content = it
                        })
                    } else {
                        cacheDate = XMTimeUtil.stampToDateNoMilli(it.startTime, "yyyy-MM-dd")
                        items.add(NpvrContentItem(0).apply {
                            this.timeTitle = cacheDate
                        })
                        items.add(NpvrContentItem(1).apply {
                            content = it
                        })
                    }
                }
                // The same list is assigned on every pass. The adapter ends up holding items,
                // including the trailing header added below.
                contentAdapter.data = items
            }
            // A header with an empty title always closes the list. After any delete, the backward
            // walk in the deleteResult observer removes it, because no content follows it.
            items.add(NpvrContentItem(0).apply {
                timeTitle = ""
            })

        }
    }


    /**
     * A count of 3, for example, gives the delete label with "(3)" in the theme colour. Zero
     * restores the plain label in the secondary text colour.
     */
    private fun updateDeleteButton(count: Int) {
        if (count != 0) {
            dataBinding.tvDelete.text = "${getString(R.string.watch_history_delete)}($count)"
            dataBinding.tvDelete.textColor(R.color.skin_theme)
        } else {
            dataBinding.tvDelete.text = getString(R.string.watch_history_delete)
            dataBinding.tvDelete.textColor(R.color.skin_secondary_text)
        }
    }

    private fun onDeleteClick(view: View) {
        // Sends the adapter's selected ids, or an empty string when there are none. The
        // deleteResult observer then updates the list.
        viewModel.deleteNpvrContent(contentAdapter.getSelectedIds() ?: "")
    }

    private fun onSelectAllClick(view: View) {
        contentAdapter.toggleSelectAll()
        // The count is read back from the adapter rather than incremented, because toggling may
        // select or clear everything.
        selectedCount = contentAdapter.getSelectedItems().size
        updateDeleteButton(selectedCount)
    }

    private fun onContentItemClick(
        contentAdapter: NPVRMultiContentAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        if (contentAdapter.isEditMode) {
            val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
            // The checkbox is read before performClick toggles it. A checked box is about to
            // become unchecked, so the count drops.
            selectedCount = if (checkBox.isChecked) {
                selectedCount - 1
            } else {
                selectedCount + 1
            }
            checkBox.performClick()
            updateDeleteButton(selectedCount)
        } else {
            // Outside edit mode, the item at position i is opened in the player using its
            // content's play URL, key URL and name.
            val item = contentAdapter.data[i]
            NpvrPlayRouter(item.content.playUrl, item.content.keyUrl, item.content.contentName).open(requireActivity())
        }

    }

    fun setOnEmptyCallback(callback: (Boolean) -> Unit) {
        emptyCallback = callback
    }

    override fun createViewLayoutId() = R.layout.fragment_npvr

    override fun initView() {

        // These blocks read arguments written by newInstance. The spinner group is hidden when the
        // fragment was created without the spinner.
        arguments?.let {
            initialLoad = it.getBoolean("isShowSpinner", true)
        }
        arguments?.let {
            if (!initialLoad) {
                dataBinding.groupLayout.gone()
            }
        }
        arguments?.let {
            channelId = it.getString("channelId", "")
        }
        groupTypes[getString(R.string.npvr_spinner_group_type_date)] = "date"
        groupTypes[getString(R.string.npvr_spinner_group_type_channel)] = "channel"


        dataBinding.swipeRefreshLayout.run {
            setOnRefreshListener(object : RefreshListenerAdapter() {
                // Load-more finishes at once and does no fetch. It is also switched off below.
                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                    finishLoadmore()

                    super.onLoadMore(refreshLayout)
                }

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    super.onRefresh(refreshLayout)

                    // Without the spinner, content for the fixed channelId is fetched. Otherwise
                    // the spinner's current position chooses between a date fetch and a
                    // completed-task-by-channel fetch.
                    if (!initialLoad) viewModel.fetchNpvrContentList(
                        groupType = "channel",
                        channelId = channelId
                    )


                    else when (groupTypes.values.elementAt(dataBinding.groupTypeSpinner.selectedItemPosition)) {
                        "date" -> {
                            viewModel.fetchNpvrContentList(
                                groupType = groupTypes.values.elementAt(dataBinding.groupTypeSpinner.selectedItemPosition)
                            )
                        }
                        "channel" -> {
                            viewModel.fetchNpvrTaskByChannel("COMPLETE")
                        }
                    }
                }
            })

            setEnableLoadmore(false)
        }

        // Starting a refresh runs onRefresh, which makes the first fetch for this view.
        dataBinding.swipeRefreshLayout.startRefresh()

        dataBinding.tvDelete.setOnClickListener {
            onDeleteClick(it)
        }

        dataBinding.tvAll.setOnClickListener {
            onSelectAllClick(it)
        }


        contentAdapter.run {
            setOnItemClickListener { adapter, view, i ->
                onContentItemClick(this, adapter, view, i)
            }
        }

        dataBinding.groupTypeSpinner.run {
            adapter = object : ArrayAdapter<String>(
                requireContext(),
                R.layout.item_spinner_npvr_group_type,
                groupTypes.keys.toTypedArray()
            ) {
                override fun getDropDownView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    val view =
                        super.getDropDownView(position, convertView, parent)

                    // Both branches set the background and its alpha, so a reused convertView
                    // drops any earlier highlight. An alpha of 38 out of 255 tints the selected
                    // row faintly.
                    if (view is TextView) {
                        if (dataBinding.groupTypeSpinner.selectedItemPosition == position) {
                            view.setBackgroundResource(R.color.skin_theme)
                            view.background.alpha = 38
                        } else {
                            view.setBackgroundResource(R.color.transparent)
                            view.background.alpha = 255
                        }
                    }
                    return view
                }
            }

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // This uses the same position-to-key lookup as onRefresh, so choosing a
                    // grouping refetches at once.
                    when (groupTypes.values.elementAt(position)) {
                        "date" -> {
                            viewModel.fetchNpvrContentList(
                                groupType = groupTypes.values.elementAt(dataBinding.groupTypeSpinner.selectedItemPosition)
                            )
                        }
                        "channel" -> {
                            viewModel.fetchNpvrTaskByChannel("COMPLETE")
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) { /* no op */
                }
            }
        }
    }

    override fun listIsEmpty(): Boolean {
        // Date headers count as entries, so this is false whenever any header remains.
        return (contentAdapter.data?.size ?: 0) <= 0
    }

    override fun onCancelClick() {
        editMode = !editMode
        // Pull-to-refresh is turned off while editing. A reload would clear items and the
        // selection.
        dataBinding.swipeRefreshLayout.setEnableRefresh(!editMode)

        if (editMode) {
            dataBinding.bottomMenu.visibility = View.VISIBLE
        } else {
            dataBinding.bottomMenu.visibility = View.GONE
        }

        // Each toggle in either direction clears the count. The label returns to its plain form,
        // and the adapter is redrawn with or without checkboxes.
        selectedCount = 0
        updateDeleteButton(selectedCount)
        contentAdapter.isEditMode = editMode
        contentAdapter.notifyDataSetChanged()

    }

    override fun onPause() {
        super.onPause()
        // Forcing true means the toggle below always lands on false. Leaving the screen therefore
        // always ends edit mode and hides the bottom menu.
        editMode = true
        onCancelClick()
    }

    override fun onResume() {
        super.onResume()
        // Reports the empty state again whenever the fragment returns.
        emptyCallback?.run { invoke(contentAdapter.data?.isEmpty() == true) }
    }

    override fun initVM(): LiveViewModel =
        ViewModelProvider(this)[LiveViewModel::class.java]

    override fun resumeEditState() {
        // Acts only when the bottom menu is shown. It does not touch editMode, selectedCount or
        // the refresh switch.
        if (dataBinding.bottomMenu.visibility == View.VISIBLE) {
            dataBinding.bottomMenu.visibility = View.GONE
            contentAdapter.isEditMode = false
        }
    }

    override fun startObserve() {
        viewModel.npvrContent.observe(viewLifecycleOwner) { data ->
            dataBinding.swipeRefreshLayout.finishRefreshing()
            // Both adapters and items are cleared first. A null emission therefore leaves an empty
            // list showing the empty view.
            contentAdapter.setNewInstance(null)
            channelAdapter?.setNewInstance(null)
            items.clear()
            // contentAdapter is reattached because the channel observer may have put its own
            // adapter on the RecyclerView.
            dataBinding.recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = contentAdapter
                contentAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            }
            if (data != null) {
                addContents(data)
                emptyCallback?.run {
                    // This checks the raw content list, not items, which always gains a trailing
                    // header when there are contents.
                    invoke(data.contents.isEmpty())
                }
                dataBinding.swipeRefreshLayout.enableFootView(true)
            }
        }

        viewModel.npvrTaskChannel.observe(viewLifecycleOwner) { data ->
            dataBinding.swipeRefreshLayout.finishRefreshing()
            contentAdapter.setNewInstance(null)
            channelAdapter?.setNewInstance(null)

            dataBinding.recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                // A new channel adapter is created on each emission, replacing any previous one.
                channelAdapter = RecordTaskChannelAdapter("COMPLETE", "content")
                adapter = channelAdapter
                channelAdapter?.setEmptyView(R.layout.empty_recycler_view_tips)

            }
            if (data != null) {
                emptyCallback?.run {
                    // This always reports empty, even when channels are present.
                    invoke(true)
                }
                channelAdapter?.run {
                    setList(data.channels)
                }
                dataBinding.swipeRefreshLayout.enableFootView(true)
            }
        }

        viewModel.deleteResult.observe(viewLifecycleOwner) {
            // The selected items are collected before the adapter changes, and matching entries
            // are removed from items.
            val deletedChildren = contentAdapter.getSelectedItems()
            items.removeAll(deletedChildren)

            // Walking backwards, drop every date header that has no content after it.
            var needDelete = true
            // Walking from the end, needDelete means "no content seen since the last header". For
            // example, deleting C2 from [H1, C1, H2, C2] leaves [H1, C1, H2]. H2 is dropped, C1
            // clears the flag, and H1 stays.
            for (i in items.lastIndex downTo 0) {
                if (items[i].itemType == 1) {
                    needDelete = false
                } else {
                    if (needDelete) {
                        items.removeAt(i)
                    }
                    needDelete = true
                }
            }
            contentAdapter.data = items
            contentAdapter.notifyDataSetChanged()
            // This assumes edit mode was on when the delete ran, so the flip returns it to off.
            // resumeEditState below hides the menu and clears the adapter's edit flag.
            editMode = !editMode
            dataBinding.swipeRefreshLayout.setEnableRefresh(true)
            emptyCallback?.run {
                invoke(contentAdapter.data?.isEmpty() == true)
            }
            resumeEditState()
            contentAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
        }
    }

    companion object {
        fun newInstance(showSpinner: Boolean, channelId: String = ""): NpvrRecordFragment {
            return NpvrRecordFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isShowSpinner", showSpinner)
                    // The keys match those read in initView. channelId defaults to an empty string
                    // when no channel is given.
                    putSerializable("channelId", channelId)
                }
            }
        }
    }
}
