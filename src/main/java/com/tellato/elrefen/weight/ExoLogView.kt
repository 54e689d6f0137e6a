/*
 * Shows a floating button that can be dragged over this layout and a log list that the button
 * opens and closes. Each added entry gets a timestamp, a color set by its level, and a long press
 * that copies its text. A ViewDragHelper moves the button, but only touches that land on the
 * button or continue a drag reach it, so the open list still scrolls normally. When the button is
 * released it snaps to the nearer side edge. onLayout then keeps it there, because a normal layout
 * pass would put it back at its layout-file position.
 */
package com.tellato.elrefen.weight

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellato.elrefen.R
import com.zalsaro.common.CommonManager
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.IdentityHashMap
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class ExoLogView(context: Context, attr: AttributeSet?) :
    FrameLayout(context, attr) {

    /**
     * One log entry. It is a data class, so two entries with the same level and text are equal
     * even when they were added at different times.
     */
    @Keep
    data class ExoLogData(val level: Level, val info: String)

    @Keep
    enum class Level {
        DEBUG,
        ERROR,
        WARING,
        INFO,
        VERBOSE,
    }

    /**
     * Created lazily with sensitivity 1.0f. The same helper handles touch interception, touch
     * processing and the settle animation that computeScroll drives.
     */
    private val dragHelper by lazy {
        ViewDragHelper.create(this, 1.0f, DragCallback())
    }
    private val openButton: View
    private val recyclerView: RecyclerView
    private val logBuffer = StringBuilder()
    /**
     * Keyed by object identity rather than data-class equality, so two entries with identical
     * level and text each keep their own add time. It is filled in addLog, read in
     * LogAdapter.convert, and emptied in clearLogs.
     */
    private val logTimes = IdentityHashMap<ExoLogData, Long>()
    private val logAdapter by lazy { LogAdapter() }

    /**
     * Holds the button position from the last release, with -1 meaning it has never been dragged.
     * While either value is -1, onLayout leaves the button where the layout file puts it.
     */
    private var savedLeft: Int = -1
    private var savedTop: Int = -1

    init {
        val layoutView = LayoutInflater.from(CommonManager.getContext())
                .inflate(R.layout.player_log_view, this, true)
        openButton = layoutView.findViewById(R.id.open)
        recyclerView = layoutView.findViewById(R.id.recyclerView)

        // 设置适配器
        recyclerView.adapter = logAdapter
        // Copies only the entry text, not its timestamp. Returning true consumes the long press.
        logAdapter.setOnItemLongClickListener { _, view, position ->
            val itemData = logAdapter.getItem(position)
            val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("LogInfo", itemData.info)
            clipboard.setPrimaryClip(clip)
            ToastUtils.showToast("已复制", context)
            true
        }
        recyclerView.setPadding(0, getDpInt(28.0f), 0, 0)
        // 设置 LayoutManager
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(VerticalItemDecoration(getDpInt(16.0f), true, true))
        recyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.black_70_percent))
        // The list starts hidden. The open button's selected state tracks whether it is shown.
        recyclerView.visibility = View.GONE

        openButton.setOnClickListener {
            toggleLogPanel(openButton, this)
        }
    }

    /**
     * Uses the button's selected flag as the open/closed state. On opening, it jumps straight to
     * the last entry so the newest log is in view.
     */
    private fun toggleLogPanel(openButton: View, logView: ExoLogView) {
        if (!openButton.isSelected) {
            openButton.isSelected = true
            logView.recyclerView.visibility = View.VISIBLE
            val layoutManager = (logView.recyclerView.layoutManager as? LinearLayoutManager)
            layoutManager?.scrollToPositionWithOffset(logAdapter.itemCount - 1, 0)
        } else {
            openButton.isSelected = false
            logView.recyclerView.visibility = View.GONE
        }
    }

    /**
     * Called on each animation frame. It keeps posting invalidations until the snap started in
     * onViewReleased finishes settling.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    // Public methods to expose functionality
    fun addLog(logData: ExoLogData) {
        // The time is recorded before the entry reaches the adapter, so the bind that addData
        // triggers can already find it.
        logTimes[logData] = System.currentTimeMillis()
        logAdapter.addData(logData)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        // After the add, itemCount - 2 is the index of the previous last entry. The list follows
        // new logs only if the user was already looking at the bottom. For example, with 10
        // entries after adding, scrolling happens only when index 8 was the last visible row.
        if (layoutManager?.findLastVisibleItemPosition() == logAdapter.itemCount - 2) {
            // 平滑滚动到最后一条新添加的日志
            recyclerView.smoothScrollToPosition(logAdapter.itemCount - 1)
        }
    }

    /**
     * The adapter's data and the timestamp map are cleared together, so no identity keys are left
     * pointing at removed entries.
     */
    fun clearLogs() {
        logAdapter.data.clear()
        logTimes.clear()
        logAdapter.notifyDataSetChanged()
    }

    /**
     * Binds one entry. The text color comes from its level, and the timestamp comes from logTimes.
     */
    inner class LogAdapter : BaseQuickAdapter<ExoLogData, BaseViewHolder>(R.layout.player_item_log) {
        override fun convert(holder: BaseViewHolder, item: ExoLogData) {
            val colorInt = when (item.level) {
                Level.DEBUG -> Color.parseColor("#0FBA73")
                Level.ERROR -> Color.parseColor("#EA1E0F")
                Level.WARING -> Color.parseColor("#FF8F04")
                Level.INFO -> Color.parseColor("#EBFF04")
                Level.VERBOSE -> Color.parseColor("#FFFFFF")
            }
            // 获取系统时间
            val calendar = Calendar.getInstance()
            // If no time was recorded for this object, the calendar keeps the current time. The
            // row then shows the bind time instead of the add time.
            logTimes[item]?.let { calendar.timeInMillis = it }
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault())
            val formattedTime = sdf.format(calendar.time)
            holder.setText(R.id.timestamp, formattedTime)
            holder.setText(R.id.logText, item.info)
            holder.setTextColor(R.id.logText, colorInt)
        }
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds, edges included. This makes
     * the test independent of which view received the event.
     */
    fun isTouchInside(event: MotionEvent, view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()
        return rawX >= x && rawX <= x + view.width &&
                rawY >= y && rawY <= y + view.height
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only touches on the button, or a drag already under way, go to the drag helper. Every
        // other touch follows normal dispatch, so the list keeps scrolling and the button's click
        // still works.
        return if (isTouchInside(ev, openButton) || (dragHelper.viewDragState == ViewDragHelper.STATE_DRAGGING)) {
            dragHelper.shouldInterceptTouchEvent(ev)
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isTouchInside(event, openButton) || (dragHelper.viewDragState == ViewDragHelper.STATE_DRAGGING)) {
            dragHelper.processTouchEvent(event)
            // Returns true to keep receiving the rest of the gesture while this path handles it.
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    inner class DragCallback : ViewDragHelper.Callback() {

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return child == openButton
        }

        /**
         * Keeps the button inside the layout, using paddingLeft on both sides. With width 1080,
         * button width 120 and no padding, left is clamped to the range 0 to 960.
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            val minLeft = paddingLeft
            val maxRight = width - openButton.width - paddingLeft
            return min(max(left, minLeft), maxRight)
        }

        /**
         * Same clamp applied vertically with paddingTop. With height 1920, button height 120 and
         * no padding, top stays between 0 and 1800.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val minTop = paddingTop
            val maxBottom = height - openButton.height - paddingTop
            return min(max(top, minTop), maxBottom)
        }

        override fun onViewReleased(releasedChild: View, xVelocity: Float, yVelocity: Float) {
            super.onViewReleased(releasedChild, xVelocity, yVelocity)

            if (releasedChild == openButton) {
                // Snaps to whichever side holds the button's center. With width 1080 and button
                // width 120, a release at left 500 has its center at 560, which is past 540, so
                // the button slides to 960. A release at left 400 slides to 0.
                val finalLeft = if (releasedChild.left + releasedChild.measuredWidth / 2 > width / 2) {
                    measuredWidth - releasedChild.measuredWidth
                } else {
                    0
                }
                dragHelper.smoothSlideViewTo(releasedChild, finalLeft, releasedChild.top)
                ViewCompat.postInvalidateOnAnimation(this@ExoLogView)

                // Saves the snap target rather than the current left. The top does not change
                // during the slide, so the current top is already final.
                savedLeft = finalLeft
                savedTop = openButton.top
            }
        }

        /**
         * A positive range lets the helper count movement beyond touch slop as a drag, even on the
         * clickable button.
         */
        override fun getViewHorizontalDragRange(child: View): Int {
            return measuredWidth - openButton.measuredWidth
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return measuredHeight - openButton.measuredHeight
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Runs after super.onLayout has placed the children. It moves only the button back to the
        // last snapped position, and both orientation branches place it at the same saved
        // coordinates.
        if (savedLeft >= 0 && savedTop >= 0) {
            if (measuredWidth < measuredHeight) {
                val childLeft = savedLeft
                val childTop = savedTop

                if (childLeft >= 0 && childTop >= 0) {
                    val childRight = childLeft + openButton.measuredWidth
                    val childBottom = childTop + openButton.measuredHeight

                    openButton.layout(childLeft, childTop, childRight, childBottom)
                }
            } else {
                openButton.layout(
                        savedLeft,
                        savedTop,
                        savedLeft + openButton.measuredWidth,
                        savedTop + openButton.measuredHeight
                )
            }
        }
    }


}
