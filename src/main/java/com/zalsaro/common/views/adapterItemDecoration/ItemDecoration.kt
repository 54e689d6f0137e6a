/*
 * Adds a fixed gap after every list item except the last: to the right in a horizontal layout,
 * below it otherwise. The orientation is read from the manager passed in, not from the list's own
 * manager.
 */
package com.zalsaro.common.views.adapterItemDecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap (px, 10dp unless set) after each item of a list, in the direction of its layout manager.
 */
class ItemDecoration(context: Context, private val layoutManager: LinearLayoutManager) : RecyclerView.ItemDecoration() {
    /**
     * Starts at 10dp in pixels; at density 2.0 this is 20 px, and toInt drops any fraction.
     */
    private var itemHeight = (10 * context.resources.displayMetrics.density).toInt()

    fun setItemHeight(height: Int) {
        itemHeight = height
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With a missing or empty adapter this compares against -1, so a view at NO_POSITION also
        // gets no gap.
        if (position == (parent.adapter?.itemCount ?: 0) - 1) return
        if (layoutManager.orientation == RecyclerView.HORIZONTAL) outRect.right = itemHeight else outRect.bottom = itemHeight
    }
}
