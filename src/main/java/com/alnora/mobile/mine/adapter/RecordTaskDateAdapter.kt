/*
 * Binds recording jobs as rows showing program name, channel, poster, a duration/time/quality line
 * and a recording or failed label. Every bind first resets visibility, text and colors to the
 * normal state, then applies the job's status on top, because recycled rows would otherwise keep a
 * previous job's labels or dimmed colors. Selection works as in the channel list: selectState maps
 * adapter positions to checked flags, the checkbox listener writes it and convert reads it back.
 * checkboxVisible decides whether checkboxes show at all.
 */
package com.alnora.mobile.mine.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.R
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.XMTimeUtil
import com.zalsaro.network.bean.live.NPVRTaskListData

class RecordTaskDateAdapter() :
    BaseQuickAdapter<NPVRTaskListData.Job, BaseViewHolder>(R.layout.item_npvr_task, null) {

    lateinit var selectState: HashMap<Int, Boolean>
    /**
     * Read only in convert, so rows show a new value once they are bound again.
     */
    var checkboxVisible: Boolean = false

    override fun convert(holder: BaseViewHolder, jobItem: NPVRTaskListData.Job) {
        /** 录制失败 */
        val tvRecordFailed = holder.getView<TextView>(R.id.recordingFailed)

        /** 正在录制 */
        val tvRecording = holder.getView<TextView>(R.id.recording)

        /** 节目名称 */
        val tvJobName = holder.getView<TextView>(R.id.jobName)

        /** 录制时间、录制质量 */
        val tvTime = holder.getView<TextView>(R.id.time)

        val tvChannelName = holder.getView<TextView>(R.id.channelName)

        val ivPoster = holder.getView<ImageView>(R.id.poster)

        val checkbox = holder.getView<View>(R.id.checkbox)

        tvChannelName.text = jobItem.channelName
        tvRecording.gone()
        tvRecordFailed.gone()
        tvJobName.visible()
        tvTime.visible()
        checkbox.visibilityState(checkboxVisible)

        tvJobName.text = jobItem.contentName
        tvChannelName.setTextAppearance(context, R.style.Text_Describe)
        ivPoster.loadImage(context, jobItem.posterUrl)

        tvJobName.setTextColor(ContextCompat.getColor(context, R.color.skin_main_text))
        tvChannelName.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color))
        tvTime.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color))

        (checkbox as CheckBox).setOnCheckedChangeListener { button, isChecked ->
            onJobCheckChanged(holder, button, isChecked)
        }


        selectState[holder.bindingAdapterPosition]?.let { checked -> checkbox.isChecked = checked }
        // Cleared before the try so a missing stamp or a parse failure leaves this row blank
        // instead of showing text from the recycled view.
        tvTime.text = ""
        // toLong throws on non-numeric stamps. The exception is caught and the time text stays
        // empty for this row.
        try {
            // Both stamps are required because the line shows a start-end range and a duration.
            if (!jobItem.endTime.isNullOrEmpty() && !jobItem.startTime.isNullOrEmpty()) {
                val date =
                    XMTimeUtil.stampToDateNoMilli(jobItem.startTime, "yyyy-MM-dd")
                val startTimeStr = XMTimeUtil.stampToDateNoMilli(
                        jobItem.startTime,
                    "HH:mm"
                )
                val endTimeStr =
                    XMTimeUtil.stampToDateNoMilli(jobItem.endTime, "HH:mm")
                // The raw difference endTime minus startTime goes to TimeUtils.timeDes, so both
                // stamps must share a unit. The text reads duration | HH:mm-HH:mm,yyyy-MM-dd |
                // quality, with the date taken from the start stamp only.
                tvTime.text = TimeUtils.timeDes(
                    (jobItem.endTime.toLong() - jobItem.startTime.toLong()),
                    context
                ) + " | " +
                        startTimeStr + "-" + endTimeStr + "," + date + " | " + jobItem.quality

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Only these two statuses change the row. Any other status keeps both labels hidden and
        // the default colors set above.
        when (jobItem.status) {
            "RECORDING" -> {
                tvRecording.visible()
            }

            "FAILURE" -> {
                // A failed job also has all three texts switched to secondary colors.
                tvRecordFailed.visible()
                tvJobName.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color))
                tvChannelName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.skin_secondary_text
                    )
                )
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.skin_secondary_text))
            }
        }
    }

    private fun onJobCheckChanged(
        holder: BaseViewHolder,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        selectState[holder.bindingAdapterPosition] = isChecked
    }

    init {
        initSelectState()
    }

    /**
     * Call again after replacing the list so each current position has an unchecked entry.
     */
    fun initSelectState() {
        selectState = HashMap()
        for (i in data.indices) {
            selectState[i] = false
        }
    }
}
