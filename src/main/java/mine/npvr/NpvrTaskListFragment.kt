/*
 * Lists recording jobs or recorded contents in a four-column grid. Rows are either grouped under
 * date headers or shown as one cell per channel, and the user can multi-select and delete them.
 * The fragment arguments status, channelId and type decide which LiveViewModel fetch a
 * pull-to-refresh sends, and the LiveData observers turn each result into adapter rows, adding a
 * header whenever the day changes. An activity-scoped ToggleViewModel is shared with the host: its
 * loading flag switches edit mode, where checkboxes appear and taps toggle them, and its enabled
 * flag is set by whichever fragment is resumed.
 */
package mine.npvr

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.ensureArguments
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.XMTimeUtil
import com.zalsaro.network.bean.live.NPVRContentData
import com.zalsaro.network.bean.live.NPVRTaskListChannelData
import com.zalsaro.network.bean.live.NPVRTaskListData
import com.zalsaro.tablet_mine.R
import app.viewmodel.LiveViewModel
import tablet.mine.binding.RecyclerListPageBindingBase

class NpvrTaskListFragment :
    BaseVMFragment<LiveViewModel, RecyclerListPageBindingBase>() {


    companion object {
        /**
         * Stores the arguments in the bundle that initView reads back. A null channelId is not
         * stored at all, so it reads back as null and the fetch calls fall back to "".
         */
        fun newInstance(status: String, channelId: String?, type: String): NpvrTaskListFragment {
            val npvrTaskListFragment = NpvrTaskListFragment()
            val args: Bundle = npvrTaskListFragment.ensureArguments()
            args.putString("status", status)
            args.putString("type", type)
            if (channelId != null) {
                args.putString("channelId", channelId)
            }
            return npvrTaskListFragment
        }
    }


    private var status: String? = null
    private var channelId: String? = null
    private var type: String? = null
    private var adapter: TaskListAdapter? = null

    /**
     * Holds the selected beans themselves (Job, Content or Channel objects), not the row wrappers,
     * so membership relies on the beans' own equals and hashCode. Rows check this set each time
     * they are bound.
     */
    private val selectedItems = hashSetOf<Any>()

    /**
     * Comes from the activity's ViewModelProvider, so every fragment in the same activity gets
     * this one instance and sees the same loading and enabled values.
     */
    private val viewModelLazy: ToggleViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ToggleViewModel::class.java)
    }

    private val sharedViewModel: ToggleViewModel
        get() = viewModelLazy

    override fun createViewLayoutId() = R.layout.tablet_mine_npvr_date_group_content

    override fun initView() {
        status = ensureArguments().getString("status")
        channelId = ensureArguments().getString("channelId")
        type = ensureArguments().getString("type")


        with(dataBinding) {

            swipeRefresh.enableFootView(false)

            // Picks the request from status and type. COMPLETE with date loads contents for
            // channelId, and any other status with date loads jobs for that status. Channel loads
            // the per-channel grouping for the status either way, and any other type sends no
            // request.
            swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    super.onRefresh(refreshLayout)
                    if (status == "COMPLETE") {
                        if (type == "date") {
                            viewModel.fetchNpvrContentList(
                                groupType = type ?: "",
                                channelId = channelId ?: ""
                            )
                        } else if (type == "channel") {
                            viewModel.fetchNpvrTaskByChannel(
                                status = status ?: ""
                            )
                        }
                    } else {
                        if (type == "date") {
                            viewModel.fetchNpvrTaskList(
                                status ?: "",
                                groupType = type ?: "",
                                channelId = channelId ?: ""
                            )
                        } else if (type == "channel") {
                            viewModel.fetchNpvrTaskByChannel(
                                status = status ?: ""
                            )
                        }
                    }
                }
            })


            val layoutManager = GridLayoutManager(recyclerView.context, 4)

            // Header rows fill all four cells of a row, and every other row takes one cell. The
            // adapter is only read when layout asks for span sizes, so it can be assigned below
            // this lookup.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val item = adapter?.getItem(position)
                    return when (item) {
                        is DateHeaderItem -> layoutManager.spanCount
                        else -> 1
                    }
                }
            }

            recyclerView.layoutManager = layoutManager

            adapter = TaskListAdapter()
            recyclerView.adapter = adapter

            // Shown in place of rows while the adapter's data list is empty.
            adapter?.setEmptyView(R.layout.empty_recycler_view_tips)
            adapter?.setOnItemClickListener { _, view, position ->
                onItemClick(view, position)
            }


            headerText.setOnClickListener {
                onSelectAllClick(it)
            }

            footerText.setOnClickListener {
                onDeleteClick(it)
            }

            // Triggers the first load by driving the refresh listener set above.
            swipeRefresh.startRefresh()
        }

    }

    /**
     * Acts only when something is selected. Both branches end by posting loading=false, and the
     * loading observer then leaves edit mode.
     */
    private fun onDeleteClick(view: View) {
        if (selectedItems.isNotEmpty()) {

            val ids = StringBuffer()

            selectedItems.forEach {
                if (ids.length > 0) {
                    ids.append(",")
                }
                when (it) {
                    is NPVRTaskListData.Job -> ids.append(it.jobId)
                    is NPVRContentData.Content -> ids.append(it.jobId)
                    else -> null
                }

            }

            val items = adapter?.data

            // Drop the selected entries, then any date header left without entries below it
            var hasId = false
            // Walks from the end so that removeAt never shifts rows not yet visited, and so the
            // entries under a header are seen before the header itself. hasId records whether any
            // kept entry lies between this header and the next one. Example: with [H1, J1, H2, J2]
            // and J2 selected, J2 is removed, H2 finds hasId false and is removed, J1 is kept and
            // sets hasId, and H1 stays, leaving [H1, J1]. Any row that is neither JobItem nor
            // ContentItem takes the header branch.
            items?.let { list ->
                list.indices.reversed().forEach { index ->
                    val item = list[index]
                    when (item) {
                        is NpvrTaskListFragment.JobItem -> {
                            if (selectedItems.contains(item.job)) {
                                list.removeAt(index)
                            } else {
                                hasId = true
                            }
                        }
                        is NpvrTaskListFragment.ContentItem -> {
                            if (selectedItems.contains(item.content)) {
                                list.removeAt(index)
                            } else {
                                hasId = true
                            }
                        }
                        else -> {
                            if (!hasId) {
                                list.removeAt(index)
                            }
                            // Reset so the next header up is judged only by its own entries.
                            hasId = false
                        }
                    }
                }
            }

            // Joins the ids with commas: contentId for contents and jobId for jobs. For example,
            // jobs with ids 7 and 9 give "7,9" or "9,7", since the order follows HashSet
            // iteration.
            val sid = StringBuffer()
            selectedItems.forEachIndexed { index, o ->
                when (o) {
                    is NPVRContentData.Content -> {
                        sid.append(o.contentId)
                    }
                    is NPVRTaskListData.Job -> {
                        sid.append(o.jobId)
                    }
                    else -> null
                }
                if (index != selectedItems.size - 1) {
                    sid.append(",")
                }
            }
            // The rows were already removed locally above, before the request reports any result.
            viewModel.deleteNpvrContent(sid.toString())
            adapter?.notifyDataSetChanged()
            // Emptied here and again by the loading observer once false arrives.
            selectedItems.clear()
            sharedViewModel.loading.postValue(false)
        } else {
            sharedViewModel.loading.postValue(false)
        }
    }


    private fun onItemClick(view: View, position: Int) {
        val item = adapter?.getItem(position)

        // Header rows do nothing when tapped.
        if (item is DateHeaderItem) {
            return
        }
        // In edit mode a tap toggles the row's checkbox. performClick flips it and fires the
        // listener set in convert, so the selection and footer update through updateSelection.
        if (sharedViewModel.loading.value == true) {
            val checkbox = view.findViewById<CheckBox>(R.id.checkbox)
            checkbox.performClick()
            return
        } else {
            if (status == "COMPLETE") {
                if (type == "channel") {
                    if (item is ChannelItem) {
                        // Opens the same status for that channel, grouped by date. It is added on
                        // top of this fragment in fragmentContainer and put on the back stack so
                        // Back returns here. commitAllowingStateLoss lets it commit even after
                        // state has been saved.
                        val fragment = newInstance(
                            status ?: "",
                            channelId = item.channel.channelId,
                            type = "date"
                        )
                        parentFragmentManager.beginTransaction()
                            .addToBackStack("")
                            .add(R.id.fragmentContainer, fragment)
                            .commitAllowingStateLoss()
                    }

                } else {
                    val content = (item as ContentItem).content
                }
            } else {
                if (type == "channel") {
                    if (item is ChannelItem) {
                        // Same navigation as the COMPLETE branch: a channel cell opens its
                        // date-grouped list.
                        val fragment = newInstance(
                            status ?: "",
                            channelId = item.channel.channelId,
                            type = "date"
                        )
                        parentFragmentManager.beginTransaction()
                            .addToBackStack("")
                            .add(R.id.fragmentContainer, fragment)
                            .commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Collects the beans of all job and content rows; channel and header rows are left out.
     */
    private fun onSelectAllClick(view: View) {
        adapter?.let { adapter ->
            val items = ArrayList<Any>()
            adapter.data.forEach { task ->
                if (task is JobItem) {
                    items.add(task.job)
                } else if (task is ContentItem) {
                    items.add(task.content)
                }
            }

            // The comparison is by size only. When the selection count equals the number of
            // JobItem and ContentItem rows it clears, otherwise it adds every one of them.
            if (selectedItems.size == items.size) {
                selectedItems.clear()
            } else {
                selectedItems.addAll(items)
            }

            // Rebinds every row so the checkboxes show the new selection.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initVM() = ViewModelProvider(this)[LiveViewModel::class.java]

    /**
     * Because the enabled flag is shared, the fragment coming to the front posts its own state
     * over whatever another fragment set.
     */
    override fun onResume() {
        super.onResume()
        updateDeleteButton()
    }

    /**
     * Called from each checkbox change. With three selected, the footer reads the delete string
     * followed by "(3)" in the theme colour; with none, it shows the plain string in the secondary
     * colour.
     */
    private fun updateSelection(item: Any, checked: Boolean) {
        if (checked) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        if (selectedItems.size == 0) {
            dataBinding.footerText.text = getString(R.string.watch_history_delete)
            dataBinding.footerText.textColor(R.color.skin_secondary_text)
        } else {
            dataBinding.footerText.text =
                getString(R.string.watch_history_delete) + "(" + selectedItems.size + ")"
            dataBinding.footerText.textColor(R.color.skin_theme)
        }
    }

    private fun updateDeleteButton() {
        // Only a date-grouped list that has rows enables the flag; channel-grouped lists always
        // post false.
        if (type == "date") {
            sharedViewModel.enabled.postValue(adapter?.data?.isNotEmpty() == true)
        } else {
            sharedViewModel.enabled.postValue(false)
        }

    }

    override fun startObserve() {

        val dt = this@NpvrTaskListFragment
        with(dataBinding) {

            with(viewModel) {
                // Each channel in the result becomes one grid cell; a null result or null channels
                // gives an empty list.
                npvrTaskChannel.observe(dt.viewLifecycleOwner) { data ->
                    swipeRefresh.finishRefreshing()
                    val list = ArrayList<ChannelItem>()
                    data?.channels?.forEach { channel ->
                        list.add(ChannelItem(channel))
                    }
                    // The old rows are dropped before the new list is set.
                    adapter?.setNewInstance(null)
                    adapter?.setList(list)
                    // Only the resumed fragment touches the shared enabled flag, so loads
                    // finishing in fragments behind it do not override the visible one.
                    if (dt.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        updateDeleteButton()
                    }
                }
                // false clears the selection, while null neither clears it nor enters edit mode.
                // Refresh is disabled while editing so rows are not reloaded under a selection,
                // and the full rebind shows or hides every checkbox.
                sharedViewModel.loading.observe(dt.viewLifecycleOwner) { isEdit ->
                    if (isEdit == false) {
                        selectedItems.clear()
                    }
                    val editing = isEdit == true
                    swipeRefresh.setEnableRefresh(!editing)
                    dataBinding.container.visibility = if (editing) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    adapter?.notifyDataSetChanged()
                }
                // Clears the rows first, so a null result leaves the list empty and the enabled
                // flag unchanged.
                npvrContent.observe(dt.viewLifecycleOwner) { data ->
                    swipeRefresh.finishRefreshing()
                    adapter?.setNewInstance(null)
                    data?.let { content ->
                        val list = ArrayList<MultiItemEntity>()
                        var lastDate: String? = null
                        // A header is added when an item's day differs from the previous item's
                        // day, not from every earlier one. Start times on days A, A, B give [A, C,
                        // C, B, C], while days A, B, A would repeat the A header.
                        content.contents.forEach { item ->
                            val time = item.startTime
                            val date = XMTimeUtil.stampToDateNoMilli(time, "yyyy-MM-dd")
                            if (date != lastDate) {
                                list.add(DateHeaderItem(date, date))
                                lastDate = date
                            }
                            list.add(ContentItem(item))
                        }
                        adapter?.setList(list)
                        if (dt.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            updateDeleteButton()
                        }
                    }
                }

                // Builds job rows the same way the content observer does, with a date header
                // inserted whenever consecutive jobs fall on different days.
                npvrTaskList.observe(dt.viewLifecycleOwner) { data ->

                    //'WATING', 'RECORDING', 'COMPLETED', 'FAILURE'

                    swipeRefresh.finishRefreshing()
                    adapter?.setNewInstance(null)
                    data?.let { task ->
                        val list = ArrayList<MultiItemEntity>()
                        var lastDate: String? = null
                        task.jobs.forEach { job ->
                            val date = XMTimeUtil.stampToDateNoMilli(job.startTime, "yyyy-MM-dd")
                            if (date != lastDate) {
                                list.add(DateHeaderItem(date, date))
                                lastDate = date
                            }
                            list.add(JobItem(job))
                        }
                        adapter?.setList(list)
                        if (dt.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            updateDeleteButton()
                        }
                    }
                }

                deleteResult.observe(dt.viewLifecycleOwner) {

                }

            }
        }
    }

    /**
     * Inner, so binding can read selectedItems and sharedViewModel. Job, content and channel rows
     * share one task layout, and headers have their own.
     */
    inner class TaskListAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

        init {
            addItemType(iTYPE_DATE, R.layout.tablet_mine_item_npvr_task_list_date)
            addItemType(iTYPE_JOB, R.layout.tablet_mine_item_npvr_task)
            addItemType(iTYPE_ITEM, R.layout.tablet_mine_item_npvr_task)
            addItemType(iTYPE_CHANNEL, R.layout.tablet_mine_item_npvr_task)
        }

        override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
            if (item is DateHeaderItem) {
                // The separator line is hidden only when the header is the first row of the list.
                holder.setGone(R.id.spaceLine, holder.bindingAdapterPosition == 0)
                holder.setText(R.id.date, item.displayName)
            } else if (item is ChannelItem) {
                val channel = item.channel
                val recordingFailed = holder.getView<TextView>(R.id.recordingFailed)
                val recording = holder.getView<TextView>(R.id.recording)
                val jobName = holder.getView<TextView>(R.id.jobName)
                val time = holder.getView<TextView>(R.id.time)
                val poster = holder.getView<ImageView>(R.id.poster)
                val checkbox = holder.getView<CheckBox>(R.id.checkbox)

                holder.setText(R.id.channelName, channel.channelName)
                poster.loadImage(context, channel.channelPoster)
                checkbox.visibilityState(sharedViewModel.loading.value == true)
                // The listener is replaced before isChecked is assigned. A recycled holder still
                // carries the previous row's listener, which would otherwise fire for the old
                // bean. With the new listener in place, any change that assignment causes reports
                // this row's own membership, leaving the set as it was while refreshing the
                // footer.
                checkbox.setOnCheckedChangeListener { _, isChecked ->
                    updateSelection(channel, isChecked)
                }
                checkbox.isChecked = selectedItems.contains(channel)
                // Channel cells show only the channel name and poster.
                jobName.gone()
                time.gone()
                recording.gone()
                recordingFailed.gone()
            } else if (item is ContentItem) {
                val content = item.content
                val recordingFailed = holder.getView<TextView>(R.id.recordingFailed)
                val recording = holder.getView<TextView>(R.id.recording)
                val jobName = holder.getView<TextView>(R.id.jobName)
                val time = holder.getView<TextView>(R.id.time)
                val poster = holder.getView<ImageView>(R.id.poster)
                val checkbox = holder.getView<CheckBox>(R.id.checkbox)

                holder.setText(R.id.channelName, content.channelName)
                holder.setText(R.id.jobName, content.contentName)
                poster.loadImage(context, content.channelPoster)
                checkbox.visibilityState(sharedViewModel.loading.value == true)
                checkbox.setOnCheckedChangeListener { _, isChecked ->
                    updateSelection(content, isChecked)
                }
                checkbox.isChecked = selectedItems.contains(content)
                // Cleared first so a recycled holder does not keep old text when the times are
                // missing or fail to parse.
                time.text = ""
                try {
                    if (content.endTime.isNullOrEmpty() != true && content.startTime.isNullOrEmpty() != true) {
                        val date = XMTimeUtil.stampToDateNoMilli(content.startTime, "yyyy-MM-dd")
                        val startTime = XMTimeUtil.stampToDateNoMilli(
                            content.startTime,
                            "HH:mm"
                        )
                        val endTime = XMTimeUtil.stampToDateNoMilli(content.endTime, "HH:mm")

                        // The duration comes from the raw difference of the two values: for
                        // example, start "1000" and end "4600" give timeDes(3600). It is followed
                        // by " | HH:mm-HH:mm,yyyy-MM-dd | resolution". A non-numeric value makes
                        // toLong throw, which is caught below and leaves the text empty.
                        time.text =
                            TimeUtils.timeDes(
                                content.endTime.toLong() - content.startTime.toLong(),
                                context
                            ) +
                                    " | " + startTime + "-" + endTime + "," + date + " | " + content.resolution
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                recording.gone()
                recordingFailed.gone()

                // Colours are reset on every bind because recycled holders may still carry the
                // FAILURE colours set in the job branch.
                jobName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.skin_main_text
                    )
                )
                time.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color))
            } else if (item is JobItem) {
                val job = item.job
                val recordingFailed = holder.getView<TextView>(R.id.recordingFailed)
                val recording = holder.getView<TextView>(R.id.recording)
                val jobName = holder.getView<TextView>(R.id.jobName)
                val time = holder.getView<TextView>(R.id.time)
                val poster = holder.getView<ImageView>(R.id.poster)
                val checkbox = holder.getView<CheckBox>(R.id.checkbox)

                holder.setText(R.id.channelName, job.channelName)
                holder.setText(R.id.jobName, job.jobName)
                poster.loadImage(context, job.posterUrl)
                checkbox.visibilityState(sharedViewModel.loading.value == true)
                checkbox.setOnCheckedChangeListener { _, isChecked ->
                    updateSelection(job, isChecked)
                }
                checkbox.isChecked = selectedItems.contains(job)
                // Same time text as content rows, using the job's times and resolution.
                time.text = ""
                try {
                    if (job.endTime.isNullOrEmpty() != true && job.startTime.isNullOrEmpty() != true) {
                        val date = XMTimeUtil.stampToDateNoMilli(job.startTime, "yyyy-MM-dd")
                        val startTime = XMTimeUtil.stampToDateNoMilli(
                            job.startTime,
                            "HH:mm"
                        )
                        val endTime = XMTimeUtil.stampToDateNoMilli(job.endTime, "HH:mm")
                        time.text =
                            TimeUtils.timeDes(
                                job.endTime.toLong() - job.startTime.toLong(),
                                context
                            ) +
                                    " | " + startTime + "-" + endTime + "," + date + " | " + job.resolution
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                recording.gone()
                recordingFailed.gone()

                jobName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.skin_main_text
                    )
                )
                time.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color))
                // Only RECORDING and FAILURE show a badge; COMPLETED, WATING and any unlisted
                // status keep both badges hidden from above.
                when (job.status) {
                    "COMPLETED", "WATING" -> {}
                    "RECORDING" -> recording.visible()
                    "FAILURE" -> {
                        recordingFailed.visible()
                        jobName.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.skin_secondary_text
                            )
                        )
                        time.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.skin_secondary_text
                            )
                        )
                    }
                }
            }
        }

    }

    /**
     * Both fields receive the same day string from the observers, and only displayName is shown.
     */
    class DateHeaderItem(val date: String, val displayName: String) : MultiItemEntity {
        override val itemType = iTYPE_DATE
    }

    /**
     * Wraps a job bean; selection and deletion use the inner job, not this wrapper.
     */
    class JobItem(val job: NPVRTaskListData.Job) : MultiItemEntity {
        override val itemType = iTYPE_JOB
    }

    /**
     * Wraps a content bean; deletion sends its contentId.
     */
    class ContentItem(val content: NPVRContentData.Content) : MultiItemEntity {
        override val itemType = iTYPE_ITEM
    }

    /**
     * Wraps a channel bean; tapping it outside edit mode opens that channel's date list.
     */
    class ChannelItem(val channel: NPVRTaskListChannelData.Channel) : MultiItemEntity {
        override val itemType = iTYPE_CHANNEL
    }
}

/**
 * Item type keys registered in TaskListAdapter's init; each row wrapper returns one of them to
 * pick its layout, so they must stay distinct.
 */
private const val iTYPE_DATE = 1

private const val iTYPE_JOB = 2

private const val iTYPE_ITEM = 3

private const val iTYPE_CHANNEL = 4
