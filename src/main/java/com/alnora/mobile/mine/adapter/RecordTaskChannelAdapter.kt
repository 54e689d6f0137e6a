/*
 * Binds recording-task channel rows. Each row shows a channel name and poster, with the job name,
 * time and status labels hidden, and a tap opens LiveRecordChannelActivity for that channel with
 * the adapter's status and requestType. Checkbox state lives in selectState, keyed by adapter
 * position, so it can be restored when views are recycled. onChannelCheckChanged writes to the map
 * and convert reads it back. initSelectState rebuilds the map from data, so it needs calling again
 * after the list changes for every position to get an entry.
 */
package com.alnora.mobile.mine.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.LiveRecordChannelActivity
import com.alnora.mobile.mine.R
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.live.NPVRTaskListChannelData

/**
 * 录制任务的频道列表界面
 */
class RecordTaskChannelAdapter(val status: String, val requestType: String) :
    BaseQuickAdapter<NPVRTaskListChannelData.Channel, BaseViewHolder>(R.layout.item_npvr_task, null) {

    /**
     * Maps position to checked flag. Keys are bindingAdapterPosition values, so inserting or
     * removing items shifts which row an entry belongs to.
     */
    lateinit var selectState: HashMap<Int, Boolean>

    override fun convert(holder: BaseViewHolder, channel: NPVRTaskListChannelData.Channel) {
        val tvRecordFailed = holder.getView<TextView>(R.id.recordingFailed)
        val tvRecording = holder.getView<TextView>(R.id.recording)
        val tvJobName = holder.getView<TextView>(R.id.jobName)
        val tvTime = holder.getView<TextView>(R.id.time)
        val tvChannelName = holder.getView<TextView>(R.id.channelName)
        val ivPoster = holder.getView<ImageView>(R.id.poster)
        val checkbox = holder.getView<View>(R.id.checkbox)

        tvChannelName.text = channel.channelName
        tvRecording.gone()
        tvRecordFailed.gone()
        tvChannelName.setTextAppearance(context, R.style.Text_Normal)
        ivPoster.loadImage(context, channel.channelPoster)
        tvJobName.gone()
        tvTime.gone()
        holder.itemView.setOnClickListener { v ->
            openChannel(channel, v)
        }
        (checkbox as CheckBox).setOnCheckedChangeListener { button, isChecked ->
            onChannelCheckChanged(holder, button, isChecked)
        }

        // The listener is installed before this assignment, so the assignment fires it and stores
        // the same value back under this position.
        selectState[holder.bindingAdapterPosition]?.let { checked -> checkbox.isChecked = checked }
    }

    private fun openChannel(item: NPVRTaskListChannelData.Channel, v: View) {
        LiveRecordChannelActivity.start(
            context,
            status,
            requestType,
            item.channelId,
            item.channelName
        )
    }

    private fun onChannelCheckChanged(holder: BaseViewHolder, button: CompoundButton, isChecked: Boolean) {
        selectState[holder.bindingAdapterPosition] = isChecked
    }

    /**
     * Runs at construction, over whatever data holds at that moment.
     */
    init {
        initSelectState()
    }

    /**
     * Every current index starts unchecked. Entries for positions beyond the current data are
     * discarded along with the old map.
     */
    fun initSelectState() {
        selectState = HashMap()
        for (i in data.indices) {
            selectState[i] = false
        }
    }
}
