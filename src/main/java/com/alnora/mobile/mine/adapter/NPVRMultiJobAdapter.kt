/*
 * Shows recording tasks in a two-type list, where type 0 rows are date headers and type 1 rows are
 * recording jobs bound by bindTaskItem. Selection lives in mSelectState, keyed by adapter
 * position. initSelectState fills it with false for every task row, and toggleSelectAll fills it
 * with one shared value. Checkbox changes write back into that map through onItemChecked, and
 * getSelectedItems and getSelectedJobIds read it. setEditMode switches checkbox visibility,
 * rebuilds the map and rebinds every row.
 */
package com.alnora.mobile.mine.adapter

import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.feed.items.NpvrTaskItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.R
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.XMTimeUtil
import com.zalsaro.network.bean.live.NPVRTaskListData

class NPVRMultiJobAdapter : BaseMultiItemQuickAdapter<NpvrTaskItem, BaseViewHolder>() {
    /**
     * Maps adapter position to checked state. Header positions get no entry from initSelectState
     * or toggleSelectAll, so lookups for them return null.
     */
    lateinit var mSelectState: HashMap<Int, Boolean>
    private var editMode = false
    /**
     * Holds the last value toggleSelectAll applied, so successive calls alternate between
     * selecting and clearing every task row.
     */
    private var allChecked = false

    init {
        // Item type 0 is a time line header, item type 1 is a recording task
        addItemType(0, R.layout.item_npvr_time_line)
        addItemType(1, R.layout.item_npvr_task)
        initSelectState()
    }

    private fun onItemChecked(adapter: NPVRMultiJobAdapter, holder: BaseViewHolder, buttonView: CompoundButton, isChecked: Boolean) {
        // bindingAdapterPosition is read when the box changes, not when the listener was created,
        // so the entry follows the row's current position.
        adapter.mSelectState[holder.bindingAdapterPosition] = isChecked
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        // Resetting allChecked means the first toggleSelectAll after a mode change selects all
        // tasks rather than clearing them.
        allChecked = false
        initSelectState()
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: NpvrTaskItem) {
        when (holder.itemViewType) {
            0 -> {
                val tvDate = holder.getViewOrNull<TextView>(R.id.tv_date)
                if (item.timeTitle.isEmpty()) {
                    tvDate?.gone()
                } else {
                    tvDate?.visible()
                    tvDate?.text = item.timeTitle
                }
                val viewLine = holder.getViewOrNull<TextView>(R.id.view_line)
                // The first row hides its divider line, so nothing is drawn above the top header.
                if (getItemPosition(item) == 0) {
                    viewLine?.gone()
                } else {
                    viewLine?.visible()
                }
                holder.itemView.isClickable = false
            }

            1 -> {
                bindTaskItem(holder, editMode, item.job)
            }
        }
    }

    fun getSelectedItems(): List<NpvrTaskItem> {
        val selectedItems = mutableListOf<NpvrTaskItem>()
        mSelectState.keys.forEach {
            if (mSelectState[it] == true) {
                // Indexes data by the stored position, so results come in the map's key iteration
                // order, which HashMap does not tie to list order.
                selectedItems.add(data[it])
            }
        }
        return selectedItems
    }

    fun getSelectedJobIds(): String {
        val sb = StringBuffer()
        mSelectState.keys.forEach {
            // The itemType check keeps header rows out even if a position for one was stored.
            if (mSelectState[it] == true && data[it].itemType == 1) {
                sb.append(data[it].job.jobId)
                sb.append(",")
            }
        }
        // Each id is followed by a comma, so the trailing one is cut: ids 12 and 15 give "12,15,"
        // and then "12,15". With nothing selected, the empty string is returned.
        return if (sb.toString().contains(",")) {
            sb.toString().substring(0, sb.toString().length - 1)
        } else {
            sb.toString()
        }
    }

    fun bindTaskItem(holder: BaseViewHolder, editMode: Boolean, job: NPVRTaskListData.Job) {
        val failedTag = holder.getView<TextView>(R.id.recordingFailed)
        val recording = holder.getView<TextView>(R.id.recording)
        val tvJobName = holder.getView<TextView>(R.id.jobName)
        val tvTime = holder.getView<TextView>(R.id.time)
        val tvChannelName = holder.getView<TextView>(R.id.channelName)
        val posterView = holder.getView<ImageView>(R.id.poster)
        val selectLayout = holder.getView<CheckBox>(R.id.checkbox)
        // Checkbox visibility follows the editMode passed in by convert.
        selectLayout.visibilityState(editMode)

        tvJobName.text = job.contentName
        tvChannelName.text = job.channelName.toString()

        posterView.loadImage(context, job.posterUrl)

        recording.gone()
        failedTag.gone()

        // Colors are reset to their normal values on every bind because holders are reused and a
        // FAILURE row recolors these same views below.
        tvJobName.setTextColor(ContextCompat.getColor(context, R.color.skin_main_text))
        tvChannelName.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color))
        tvTime.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color))

        // The listener is set before the checked state is restored, so restoring fires
        // onItemChecked and writes the same value back into the map.
        selectLayout.setOnCheckedChangeListener { buttonView, isChecked -> onItemChecked(this, holder, buttonView, isChecked) }
        mSelectState[holder.bindingAdapterPosition]?.let {
            selectLayout.isChecked = it
        }

        // Duration is endTime minus startTime, and the date comes from endTime, giving "<duration>
        // | HH:mm-HH:mm,yyyy-MM-dd | quality". If parsing fails, the exception is logged and the
        // time text stays empty.
        tvTime.text = ""
        try {
            if (job.endTime.isNotEmpty() && job.startTime.isNotEmpty()) {
                val date = XMTimeUtil.stampToDateNoMilli(job.endTime, "yyyy-MM-dd")
                val startTime = XMTimeUtil.stampToDateNoMilli(job.startTime, "HH:mm")
                val endTime = XMTimeUtil.stampToDateNoMilli(job.endTime, "HH:mm")

                tvTime.text = "${TimeUtils.timeDes((job.endTime.toLong() - job.startTime.toLong()), context)} | $startTime-$endTime,$date | ${job.quality}"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only RECORDING and FAILURE change the defaults set above. WATING, COMPLETED and any
        // other status keep both tags hidden and the normal colors.
        when (job.status) {
            "WATING" -> {
            }
            "RECORDING" -> {
                recording.visible()
            }
            "FAILURE" -> {
                failedTag.visible()
                tvJobName.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color))
                tvChannelName.setTextColor(ContextCompat.getColor(context, R.color.skin_secondary_text))
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.skin_secondary_text))
            }
            "COMPLETED" -> {
            }
        }
    }

    fun initSelectState() {
        mSelectState = hashMapOf()
        // Only task rows (itemType 1) get an entry, so a list of header, task, task yields keys 1
        // and 2.
        for (i in 0 until data.size) {
            if (data[i].itemType == 1) {
                mSelectState[i] = false
            }
        }
    }

    fun isEditMode() = editMode

    fun toggleSelectAll() {
        // A new map is built rather than updated, dropping any entries left from earlier
        // positions.
        mSelectState = hashMapOf()
        allChecked = !allChecked
        for (i in 0 until data.size) {
            if (data[i].itemType == 1) {
                mSelectState[i] = allChecked
            }
        }
        notifyDataSetChanged()
    }
}
