/*
 * Lays out visibleItems adapter items in a column with currentItem in the middle slot. Slots past
 * either end of the list get empty Space views, so the centre stays put. Changing visibleItems,
 * viewAdapter or currentItem rebuilds the children. Drags become whole-item steps applied through
 * the clamping currentItem setter, which tells changing listeners the old and new index. Scrolling
 * listeners hear one start at a gesture's first step and one finish when that gesture ends.
 */
package com.zalsaro.tablet_mine.timepop

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import wheel.OnWheelChangedListener
import wheel.OnWheelScrollListener
import wheel.WheelViewAdapter

/**
 * A vertical wheel of items: it shows visibleItems items with the current one in the middle, and
 * a drag up or down turns it one item per item height.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val changingListeners = arrayListOf<OnWheelChangedListener>()
    private val scrollingListeners = arrayListOf<OnWheelScrollListener>()
    private var lastY = 0f
    private var scrolling = false

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    var visibleItems: Int = 5
        set(value) {
            field = value
            rebuild()
        }

    var viewAdapter: WheelViewAdapter? = null
        set(value) {
            field = value
            rebuild()
        }

    var currentItem: Int = 0
        set(value) {
            val count = viewAdapter?.getItemsCount() ?: 0
            // Clamped to the item range, e.g. 7 with 5 items becomes 4; with no adapter or no
            // items it is 0.
            val item = if (count == 0) 0 else value.coerceIn(0, count - 1)
            if (item == field) return
            val old = field
            field = item
            rebuild()
            changingListeners.forEach { it.onChanged(this, old, item) }
        }

    fun setShadowColor(colors: IntArray) {
        // The ends take the first and last colour with the bits of 0x88000000 ORed in, and the
        // middle is transparent, so the shade fades towards the centre item; an empty array
        // throws.
        foreground = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(colors.first() or 0x88000000.toInt(), 0, colors.last() or 0x88000000.toInt()))
    }

    fun addChangingListener(listener: OnWheelChangedListener) {
        changingListeners.add(listener)
    }

    fun addScrollingListener(listener: OnWheelScrollListener) {
        scrollingListeners.add(listener)
    }

    private fun rebuild() {
        val adapter = viewAdapter ?: return
        val half = visibleItems / 2
        // Slot i shows item currentItem - half + i; at item 0 with 5 slots that is -2..2, so the
        // top two slots stay empty.
        val views = (0 until visibleItems).map { i ->
            val index = currentItem - half + i
            // The slot's current child is offered for reuse, which is why this runs before
            // removeAllViews; a Space placeholder is not offered.
            if (index in 0 until adapter.getItemsCount()) adapter.getItem(index, getChildAt(i)?.takeUnless { it is android.widget.Space }, this)
            else null
        }
        // An empty slot is as tall as an item that is not the current one, so the current item stays centred.
        val itemHeight = views.filterIndexed { i, _ -> i != half }.firstOrNull { it != null }?.apply { measure(0, 0) }?.measuredHeight ?: 0
        removeAllViews()
        views.forEach { view ->
            if (view != null) addView(view) else addView(android.widget.Space(context), 0, itemHeight)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val step = (height / visibleItems.coerceAtLeast(1)).coerceAtLeast(1)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                // With height 500 and 5 items a step is 100 px; dragging up from y 400 to 250
                // gives one turn towards later items.
                val turns = ((lastY - event.y) / step).toInt()
                if (turns != 0) {
                    if (!scrolling) {
                        scrolling = true
                        scrollingListeners.forEach { it.onScrollingStarted(this) }
                    }
                    // Only whole steps are consumed, so lastY becomes 300 and the 50 px remainder
                    // counts towards the next move.
                    lastY -= turns * step
                    currentItem += turns
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (scrolling) {
                scrolling = false
                scrollingListeners.forEach { it.onScrollingFinished(this) }
            }
        }
        return true
    }
}
