/*
 * Builds a tablet dialog for picking a recording window and a quality on one day, and hands the
 * result back as epoch milliseconds. Builder collects the date, preset start and stop times, the
 * quality list and an OK callback, and create() inflates the layout, wires two EasyTimePickView
 * pickers, a summary TextView and a horizontal quality list, then styles the window. The pickers
 * and QualityAdapter hold the live state, and the OK handler reads them only when tapped. Setters
 * take effect only if called before create(), since create() copies their values into the views
 * once.
 */
package com.zalsaro.common.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.LayoutRes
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

@SuppressLint("SetTextI18n")
class TabletNPVRRecordDialog(context: Context) :
    Dialog(context) {
    /**
     * Single-choice adapter: each row is a TextView whose selected state marks the chosen item.
     */
    class QualityAdapter : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.common_item_quality
    ) {
        /**
         * Index into the adapter's list. It starts at 0, so the first item is selected unless the
         * builder finds a match. Each assignment rebinds every row, which moves the highlight.
         */
        var selectPosition: Int = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun convert(holder: BaseViewHolder, item: String) {

            holder.getView<TextView>(R.id.title).apply {
                text = item
                isSelected = selectPosition == holder.bindingAdapterPosition
                // A tap stores the row's current adapter position, and the setter then rebinds all
                // rows.
                setOnClickListener {
                    selectPosition = holder.bindingAdapterPosition
                }
            }
        }
    }

    class Builder(private val context: Context) {
        private var title: String = ""
        private var message: String = ""
        private var okText: String = context.getString(R.string.dialog_ok)
        private var cancelClickListener: (() -> Unit)? = null
        private var qualityAdapter: QualityAdapter? = null
        private var startHour = ""
        private var startMin = ""
        private var stopHour = ""
        private var stopMin = ""
        private var qualityList: List<String> = ArrayList()
        private var gravity = Gravity.CENTER
        private var margin: Int = 0
        private var dialogLayoutRes: Int = R.layout.common_dialog_tablet_npvr_pop
        private var okClickListener: ((Long, Long, String, Dialog) -> Unit)? =
            null
        private var selectQualityName: String = ""
        /**
         * Kept as yyyy-MM-dd text. The OK handler appends the picked hour and minute to it before
         * parsing.
         */
        internal var date: String = ""

        /**
         * Formats in the default time zone, so the stored day is the local day of the given
         * millis.
         */
        fun setDate(date: Long) = apply {
            this.date =
                SimpleDateFormat("yyyy-MM-dd").format(Date(date))
        }


        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setDialogLayoutRes(@LayoutRes dialogLayoutRes: Int): Builder {
            this.dialogLayoutRes = dialogLayoutRes
            return this
        }

        fun setTime(
            startTime: String, stopTime: String
        ): Builder {

            // Both strings are split on a colon as hour then minute. A string with no colon throws
            // IndexOutOfBoundsException here. The parts stay text, so "08:05" keeps its leading
            // zeros.
            this.startHour = startTime.split(":")[0]
            this.startMin = startTime.split(":")[1]
            this.stopHour = stopTime.split(":")[0]
            this.stopMin = stopTime.split(":")[1]
            return this
        }

        /**
         * The name is matched against the list in create(). A name that matches nothing leaves the
         * first item selected.
         */
        fun setQualityList(qualityList: List<String>, selectQualityName: String): Builder {
            this.qualityList = qualityList
            this.selectQualityName = selectQualityName
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }


        fun setOkClickListener(okClickListener: (Long, Long, String, Dialog) -> Unit): Builder {
            this.okClickListener = okClickListener
            return this
        }

        fun setCancelClickListener(cancelClickListener: () -> Unit): Builder {
            this.cancelClickListener = cancelClickListener
            return this
        }


        fun create(): TabletNPVRRecordDialog {
            val dialog = TabletNPVRRecordDialog(context)
            @SuppressLint("InflateParams")
            val layout = LayoutInflater.from(context).inflate(dialogLayoutRes, null)

            val title = layout.findViewById<TextView>(R.id.channelTitle)
            val content = layout.findViewById<TextView>(R.id.recordTime)
            val okBtn = layout.findViewById<TextView>(R.id.ok)
            val startTimePickView = layout.findViewById<EasyTimePickView>(R.id.startTimePickView)
            val stopTimePickView = layout.findViewById<EasyTimePickView>(R.id.stopTimePickView)
            val qualityRecyclerView = layout.findViewById<RecyclerView>(R.id.qualityRecyclerView)

            // An empty title hides the view rather than showing a blank line.
            if (this.title.isEmpty()) {
                title.visibility = View.GONE
            } else {
                title.visibility = View.VISIBLE
                title.text = this.title
            }

            layout.findViewById<View>(R.id.close).setOnClickListener {
                dialog.dismiss()
            }

            okBtn.text = okText
            okBtn.setOnClickListener {
                // Start and stop are parsed on the day from setDate in the default time zone. A
                // stop picked earlier than the start is on the next day, as for a programme that
                // runs past midnight.
                val start = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(
                    "$date ${startTimePickView.pickTime[0]}:" + startTimePickView.pickTime[1]
                ).time
                var stop = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(
                    "$date ${stopTimePickView.pickTime[0]}:" + stopTimePickView.pickTime[1]
                ).time
                // Example: start 23:30 and stop 00:30 both parse on the same day, so stop is
                // earlier and gets one day added, giving a one-hour window. Equal times are left
                // as they are, giving a zero-length window.
                if (stop < start) {
                    stop = Calendar.getInstance().apply { timeInMillis = stop; add(Calendar.DATE, 1) }.timeInMillis
                }

                // Reads the selection at click time. An empty quality list gives an empty quality.
                okClickListener?.invoke(
                    start,//开始时间
                    stop,//结束时间
                    qualityList.getOrElse(qualityAdapter?.selectPosition ?: 0) { "" },
                    dialog
                )
            }

            // Presets come from setTime. If setTime was never called, the pickers get empty
            // strings.
            startTimePickView.setTime(startHour, startMin)
            stopTimePickView.setTime(stopHour, stopMin)

            // Posted to run after the current main-thread work, so the summary shows the builder's
            // preset times as start-stop,date.
            layout.post {
                content.text =
                    "${startHour}:${startMin}-${stopHour}:${stopMin},${date}"
            }

            // Each picker's listener rebuilds the whole summary, reading the other picker's
            // current pickTime so both ends stay current.
            startTimePickView.setonTimeChangeListener { hour, min ->
                content.text =
                    "$hour:$min-${stopTimePickView.pickTime[0]}:" + stopTimePickView.pickTime[1] + ",${date}"
            }

            stopTimePickView.setonTimeChangeListener { hour, min ->
                content.text =
                    "${startTimePickView.pickTime[0]}:" + startTimePickView.pickTime[1] + "-$hour:$min,${date}"
            }

            qualityAdapter = QualityAdapter().apply {
                setList(qualityList)
                // The loop does not stop at the first match, so when a name appears twice the last
                // match wins.
                qualityList.forEachIndexed { index, s ->
                    if (s == selectQualityName) {
                        selectPosition = index
                    }
                }
            }
            qualityRecyclerView.adapter = qualityAdapter
            qualityRecyclerView.addItemDecoration(
                LinerItemDecoration(
                    30, true
                )
            )
            qualityRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)



            // The content is set before the window is styled. initDialog only touches window
            // attributes and outside-touch cancelling.
            dialog.setContentView(layout)
            initDialog(dialog)
            return dialog
        }

        private fun initDialog(dialog: Dialog) {
            // With no window, the dialog keeps its default position, dim and background.
            val window = dialog.window ?: return
            val wm: WindowManager =
                this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            wm.defaultDisplay.getSize(point)
            // Gravity defaults to CENTER and margin to 0, so the dialog sits centred with no
            // vertical offset. A dimAmount of 0.7 darkens what lies behind it.
            window.attributes.apply {
                gravity = this@Builder.gravity
                y = margin
                dimAmount = 0.7f
            }
            window.setBackgroundDrawableResource(R.color.transparent)
            // A tap outside the dialog dismisses it without calling the OK callback.
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it reaches an Activity. A null
     * context, or a chain that ends in something that is not a wrapper, gives null.
     */
    fun getActivity(context: Context?): Activity? {
        if (context != null) {
            return if (context is Activity) context else if (context is ContextWrapper) this.getActivity(
                context.baseContext
            ) else null
        } else {
            return null
        }
    }
}
