/*
 * Lists recorded programmes grouped under date headers, with an edit mode for choosing entries.
 * Type 0 rows are headers, and type 1 rows show a recording's name, channel, poster and a summary
 * line of duration, time span, date, quality and size. Selection lives in mSelectState, a map from
 * adapter position to a checked flag that holds entries only for type 1 rows. initSelectState and
 * toggleSelectAll rebuild that map from the current data, and each row's checkbox writes back into
 * it. getSelectedItems and getSelectedIds read the same map, so they reflect row positions as of
 * the last rebuild.
 */
package com.alnora.mobile.mine.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.feed.items.NpvrContentItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.R
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.XMTimeUtil
import com.zalsaro.network.bean.live.NPVRContentData

class NPVRMultiContentAdapter : BaseMultiItemQuickAdapter<NpvrContentItem, BaseViewHolder>() {

    /**
     * The map is keyed by adapter position, not by content id, and is replaced with a fresh map on
     * each rebuild.
     */
    lateinit var mSelectState: HashMap<Int, Boolean>
    /**
     * Switching mode in either direction clears every checkmark and the select-all flag, then
     * redraws all rows so the checkboxes appear or disappear.
     */
    var isEditMode = false
        set(value) {
            field = value
            isChooseAll = false
            initSelectState()
            notifyDataSetChanged()
        }
    /**
     * This holds the last select-all choice: toggleSelectAll flips it, and changing edit mode
     * resets it to false.
     */
    private var isChooseAll = false

    init {
        addItemType(0, R.layout.item_npvr_time_line)
        addItemType(1, R.layout.item_npvr_task)
        // When no data has been set yet, this only creates an empty map.
        initSelectState()
    }

    private fun onCheckChanged(self: NPVRMultiContentAdapter, holder: BaseViewHolder, buttonView: CompoundButton, isChecked: Boolean) {
        self.mSelectState[holder.bindingAdapterPosition] = isChecked
    }

    /**
     * The input is a whole number of megabytes as text, and integer division truncates: "512"
     * gives "512 MB", "2048" gives "2 GB" and "1536" gives "1 GB". Text that is not an integer
     * throws NumberFormatException.
     */
    fun formatStorageSize(size: String): String {
        return if ((size.toInt() / 1024) < 1) {
            "${size} MB"
        } else {
            "${(size.toInt() / 1024)} GB"
        }
    }

    override fun convert(holder: BaseViewHolder, item: NpvrContentItem) {
        when (holder.itemViewType) {
            0 -> {
                val timeTitleView = holder.getViewOrNull<TextView>(R.id.tv_date)
                if (item.timeTitle.isEmpty()) {
                    timeTitleView?.gone()
                } else {
                    timeTitleView?.visibility = View.VISIBLE
                    timeTitleView?.text = item.timeTitle
                }
                // Only the first row of the list hides the divider above its date, so the list
                // does not open with a separator.
                if(getItemPosition(item) == 0){
                    holder.getViewOrNull<TextView>(R.id.view_line)?.gone()
                } else {
                    holder.getViewOrNull<View>(R.id.view_line)?.visibility = View.VISIBLE
                }
                // Headers are made non-clickable so that taps only act on recording rows.
                holder.itemView.isClickable = false
            }

            1 -> {
                bindContent(holder, isEditMode, item.content)
            }
        }
    }

    fun getSelectedItems(): MutableList<NpvrContentItem> {
        val result = mutableListOf<NpvrContentItem>()
        mSelectState.keys.forEach {
            if (mSelectState[it] == true) {
                // Keys exist only for type 1 rows, so the result holds recordings and never
                // headers.
                result.add(data[it])
            }
        }
        return result
    }

    /**
     * Joins the content ids of checked rows with commas, in the map's key order, and trims the
     * trailing comma: ids 5 and 9 build "5,9," and return "5,9". With no selection the result is
     * an empty string.
     */
    fun getSelectedIds(): String {
        val idList = StringBuffer()
        mSelectState.keys.forEach {
            if (mSelectState[it] == true) {
                idList.append(data[it].content.contentId)
                idList.append(",")
            }
        }
        return if (idList.toString().contains(",")) {
            idList.toString().substring(0, idList.toString().length - 1)
        } else idList.toString()
    }

    fun bindContent(
        baseViewHolder: BaseViewHolder,
        mode: Boolean,
        x: NPVRContentData.Content
    ) {
        val statusRecordingFailedView = baseViewHolder.getView<TextView>(R.id.recordingFailed)
        val statusRecordingView = baseViewHolder.getView<TextView>(R.id.recording)
        val parsedNpvrTypeNamView = baseViewHolder.getView<TextView>(R.id.jobName)
        val parsedTimeView = baseViewHolder.getView<TextView>(R.id.time)
        val tvChannelName = baseViewHolder.getView<TextView>(R.id.channelName)
        val imgPosterView = baseViewHolder.getView<ImageView>(R.id.poster)
        val cbEdit = baseViewHolder.getView<CheckBox>(R.id.checkbox)
        // The checkbox is visible only in edit mode.
        cbEdit.visibilityState(mode)

        parsedNpvrTypeNamView.text = x.contentName
        tvChannelName.text = x.channelName.toString()
        imgPosterView.loadImage(context, x.channelPoster)

        // The status labels and text colours are reset on each bind because holders are recycled;
        // nothing in this method shows the status labels again.
        statusRecordingView.gone()
        statusRecordingFailedView.gone()
        parsedNpvrTypeNamView.setTextColor(ContextCompat.getColor(context, R.color.skin_main_text))
        tvChannelName.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color))
        parsedTimeView.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color))
        //点击监听
        cbEdit.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckChanged(this, baseViewHolder, buttonView, isChecked)
        }
        // The listener is attached before the stored state is restored, so setting isChecked fires
        // it and writes the same value back into the map.
        val selected = mSelectState[baseViewHolder.bindingAdapterPosition]
        if (selected != null) cbEdit.isChecked = selected

        parsedTimeView.text = ""
        // A bad timestamp or storage size lands in the catch block, which leaves the time text
        // empty.
        try {
            // Both stamps must be present. The duration passed to timeDes is endTime minus
            // startTime, so a start of 1000 and an end of 4600 pass 3600.
            if (x.endTime.isNotEmpty() && x.startTime.isNotEmpty()) {
                val date = XMTimeUtil.stampToDateNoMilli(x.endTime, "yyyy-MM-dd")
                val startTime = XMTimeUtil.stampToDateNoMilli(x.startTime, "HH:mm")
                val endTime = XMTimeUtil.stampToDateNoMilli(x.endTime, "HH:mm")
                // The date comes from the end stamp, so a recording that crosses midnight shows
                // the day it ended.
                val timeTitle = date
                //显示：时长 | 开始-结束时间,日期 | 画质 | 存储大小
                val desc =
                    "${
                        TimeUtils.timeDes(
                            x.endTime.toLong() - x.startTime.toLong(),
                            context
                        )
                    }" + " | " + "${
                        startTime
                    }-${
                        endTime
                    }" + "," + timeTitle + " | " + x.quality + " | " + "${formatStorageSize(x.storageSize)}"
                parsedTimeView.text = desc
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Every content row starts unchecked, and header positions get no key.
     */
    fun initSelectState() {
        mSelectState = hashMapOf()
        data.forEachIndexed { index, it ->
            if (it.itemType == 1) mSelectState[index] = false
        }
    }

    /**
     * Each call inverts the previous select-all choice and applies it to every content row,
     * discarding any individual checks made in between.
     */
    fun toggleSelectAll() {
        mSelectState = hashMapOf()
        isChooseAll = !isChooseAll
        data.forEachIndexed { index, it ->
            if (it.itemType == 1) mSelectState[index] =
                isChooseAll
        }
        notifyDataSetChanged()
    }

}
