/*
 * Builds a bottom dialog where the user picks a start and stop time on two EasyTimePickView wheels
 * and a quality from a horizontal list, then hands the result to a callback. Chained Builder
 * setters store settings in fields. create() inflates the layout, binds the views to those fields
 * and applies the window attributes. On an OK tap the picked times are joined with the day from
 * setDate and parsed to epoch milliseconds. The OK handler reads date, qualityList and
 * okClickListener from the Builder at tap time, so the Builder stays referenced by the built
 * dialog.
 */
package com.zalsaro.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.R
import com.zalsaro.common.views.EasyTimePickView
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 回看 选择录像时长 弹窗
 */
class NPVRRecordDialog(context: Context) : Dialog(context) {

    /**
     * Activity 获取工具
     */
    fun getActivity(context: Context?): Activity? {
        // Walks down the ContextWrapper chain through baseContext until it reaches an Activity; a
        // null context, or a context that is neither an Activity nor a wrapper, ends the walk with
        // null.
        return when (context) {
            null -> null
            is Activity -> context
            else -> {
                if (context is ContextWrapper) {
                    getActivity((context).baseContext)
                } else null
            }
        }
    }

    /**
     * 建造者
     * @param context Context
     */
    class Builder(private val context: Context) {
        //标题
        private var title = ""

        //提示信息
        private var message = ""

        //确定按键文案
        private var okText = context.getString(R.string.dialog_ok)

        //布局id
        private var dialogLayoutRes = R.layout.common_dialog_npvr_pop

        //dialog位置
        private var gravity = Gravity.BOTTOM

        //点击确定回调
        private var okClickListener: ((Long, Long, String, Dialog) -> Unit)? = null

        //距离底部
        private var margin = 0

        // 清晰度adapter
        private var qualityAdapter: QualityAdapter? = null
        /**
         * Quality names shown in the list; the name at the selected adapter position is what the
         * OK callback receives as its third argument.
         */
        private var qualityList = listOf<String>()
        /**
         * Hour and minute parts kept as the raw strings split from the setTime arguments; they
         * seed both pickers and the initial summary text.
         */
        private var startHour = ""
        private var stopHour = ""
        private var selectQualityName = ""
        private var startMin = ""
        private var stopMin = ""
        /**
         * Day as yyyy-MM-dd text from setDate, prefixed to both picked times before parsing; it
         * stays empty if setDate is never called, and parsing on OK then throws ParseException.
         */
        private var date = ""

        /**
         * 创建Dialog
         * @return NPVRRecordDialog
         */
        fun create(): NPVRRecordDialog {
            // Views are looked up by fixed ids, so a layout given through setDialogLayoutRes must
            // contain the same ids with the same view types.
            val dialog = NPVRRecordDialog(context)
            val layout = LayoutInflater.from(context).inflate(dialogLayoutRes, null)
            val title = layout.findViewById<TextView>(R.id.channelTitle)
            val recordTime = layout.findViewById<TextView>(R.id.recordTime)
            val okButton = layout.findViewById<TextView>(R.id.ok)
            val pickStartTime = layout.findViewById<EasyTimePickView>(R.id.startTimePickView)
            val pickStopTime = layout.findViewById<EasyTimePickView>(R.id.stopTimePickView)
            val recyclerQuality = layout.findViewById<RecyclerView>(R.id.qualityRecyclerView)
            run {
                //标题
                if (TextUtils.isEmpty(this.title)) {
                    title.visibility = View.GONE
                } else {
                    title.visibility = View.VISIBLE
                    title.text = this.title
                }

                //确定按键
                (okButton as TextView).text = okText
                okButton.setOnClickListener {
                    //开始时间
                    val startHour = pickStartTime.pickTime[0]
                    val startMin = pickStartTime.pickTime[1]
                    val startHourMin = "$date $startHour:$startMin"
                    // The pattern carries no zone, so the text is read in the device's default
                    // time zone; for example, start 23:30 becomes that local minute of the set day
                    // in epoch milliseconds.
                    val startTime = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(startHourMin).time

                    //结束时间
                    val endHour = pickStopTime.pickTime[0]
                    val endMin = pickStopTime.pickTime[1]
                    val endHourMin = "$date $endHour:$endMin"
                    // Stop uses the same date as start, so a stop time earlier than the start time
                    // is moved to the next day, as for a programme that runs past midnight.
                    var endTime = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(endHourMin).time
                    // Example: start 23:30 and stop 00:30 both parse on the same day, so stop is
                    // 23 hours earlier; one calendar day is added and the span becomes 60 minutes.
                    // Equal times stay equal and give a zero-length span.
                    if (endTime < startTime) {
                        endTime = Calendar.getInstance().apply { timeInMillis = endTime; add(Calendar.DATE, 1) }.timeInMillis
                    }
                    // Without a listener the tap does nothing, and this handler never dismisses
                    // the dialog; closing it is up to the listener through the Dialog argument.
                    okClickListener?.let { listener ->
                        //选择清晰度
                        val quality = qualityList.getOrElse(qualityAdapter?.selectPosition ?: 0) { "" }
                        listener(startTime, endTime, quality, dialog)
                    }
                }
            }
            //时间选择器
            run {
                pickStartTime.setTime(startHour, startMin)
                pickStopTime.setTime(stopHour, stopMin)
                // The summary is set in a post to the layout's queue, so it is written after
                // create returns; for example, 23:30 and 00:30 show as 23:30-00:30 followed by a
                // comma and the date text.
                layout.post {
                    val displayTime =
                        "$startHour:$startMin-${stopHour}:$stopMin,$date"
                    recordTime.text = displayTime
                }
                // Each picker's listener rebuilds the whole summary from its own new hour and
                // minute plus the other picker's current pickTime, so the text always shows both
                // ends.
                pickStartTime.setonTimeChangeListener { s, s1 ->
                    val displayTime =
                        "$s:$s1-${pickStopTime.pickTime[0]}:${pickStopTime.pickTime[1]},$date"
                    recordTime.text = displayTime
                }
                pickStopTime.setonTimeChangeListener { s, s1 ->
                    val displayTime =
                        "${pickStartTime.pickTime[0]}:${pickStartTime.pickTime[1]}-$s:$s1,$date"
                    recordTime.text = displayTime
                }
            }


            //清晰度
            run {
                // Preselection scans every name: if the name appears more than once the last index
                // wins, and if it is absent selectPosition stays 0, the first item.
                val adapter = QualityAdapter()
                adapter.setList(qualityList)
                qualityList.forEachIndexed { index, s ->
                    if (s == selectQualityName){
                        adapter.selectPosition = index
                    }
                }
                // Kept on the Builder so the OK handler can read the selection at tap time.
                qualityAdapter = adapter
                recyclerQuality.adapter = adapter
                recyclerQuality.addItemDecoration(
                    LinerItemDecoration(
                        30,
                        true
                    )
                )
                recyclerQuality.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
            dialog.setContentView(layout)
            initDialog(dialog)
            return dialog
        }

        /**
         * 设置标题
         * @param title String
         * @return NPVRRecordDialog.Builder
         */
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * 设置清晰度列表
         * @param qualityList List<String>
         * @param selectQualityName String
         * @return NPVRRecordDialog.Builder
         */
        fun setQualityList(qualityList: List<String>, selectQualityName: String): Builder {
            this.qualityList = qualityList
            this.selectQualityName = selectQualityName
            return this
        }

        /**
         * 设置开始和结束时间
         * @param startTime String
         * @param stopTime String
         * @return NPVRRecordDialog.Builder
         */
        fun setTime(startTime: String, stopTime: String): Builder {
            // Each time must be hour:minute text, e.g. "08:05" gives "08" and "05". Text without a
            // colon throws IndexOutOfBoundsException, and anything after a second colon is
            // ignored.
            startHour = startTime.split(":")[0]
            startMin = startTime.split(":")[1]
            stopHour = stopTime.split(":")[0]
            stopMin = stopTime.split(":")[1]
            return this
        }

        /**
         *设置选定日期
         * @param date Long
         * @return NPVRRecordDialog.Builder
         */
        fun setDate(date: Long): Builder {
            // Formatted in the default time zone, so the text is the local calendar day of the
            // given epoch milliseconds.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            this.date = simpleDateFormat.format(Date(date))
            return this
        }

        /**
         * 设置提示信息
         * @param message String
         * @return NPVRRecordDialog.Builder
         */
        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        /**
         * 设置取消监听
         * @param cancelClickListener () -> Unit
         * @return NPVRRecordDialog.Builder
         */
        fun setCancelClickListener(cancelClickListener: () -> Unit): Builder {
            this.cancelClickListener = cancelClickListener
            return this
        }

        /**
         * 设置ok监听
         * @param okClickListener (Long, Long, String, Dialog) -> Unit
         * @return NPVRRecordDialog.Builder
         */
        fun setOkClickListener(okClickListener: (Long, Long, String, Dialog) -> Unit): Builder {
            this.okClickListener = okClickListener
            return this
        }

        //点击取消回调
        private var cancelClickListener: (() -> Unit)? = null

        /**
         *设置Dialog布局Style
         * @param dialogLayoutRes Int
         * @return NPVRRecordDialog.Builder
         */
        fun setDialogLayoutRes(dialogLayoutRes: Int): Builder {
            this.dialogLayoutRes = dialogLayoutRes
            return this
        }


        /**
         * 初始化dialog
         * @param dialog Dialog
         */
        private fun initDialog(dialog: Dialog) {
            //弹窗初始化
            dialog.window?.apply {
                // Width is set to the full display width read from the default display and height
                // wraps the content. The window sits at the gravity edge offset by margin pixels
                // and dims the screen behind at 0.7.
                val windowManager: WindowManager =
                    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val point = Point()
                windowManager.defaultDisplay.getSize(point)
                val lp = attributes
                lp?.gravity = this@Builder.gravity
                lp?.y = margin
                lp?.width = point.x
                lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp?.dimAmount = 0.7f
                // A transparent window background lets the layout's own background show, and a tap
                // outside the dialog cancels it.
                setBackgroundDrawableResource(R.color.transparent)
                dialog.setCanceledOnTouchOutside(true)
            }
        }


    }

    /**
     * 清晰度选择adapter
     */
    class QualityAdapter() :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_item_quality) {


        /**
         * The setter triggers a full rebind, so the row at the new position shows as selected and
         * the previous row clears.
         */
        var selectPosition = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        public override fun convert(holder: BaseViewHolder, item: String) {

            val title = holder.getView<TextView>(R.id.title)
            title.text = item
            // isSelected drives the row's selected-state styling; the click reads
            // bindingAdapterPosition again, so the stored index is the holder's position when
            // tapped.
            title.isSelected = selectPosition == holder.bindingAdapterPosition
            title.setOnClickListener {
                selectPosition = holder.bindingAdapterPosition
            }
        }
    }
}
