package com.zalsaro.common.views.adapterItemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An item decoration that asks its subclass for the offset of each side of each item.
 */
abstract class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    enum class Direction { LEFT, TOP, RIGHT, BOTTOM }

    /**
     * position: the item's adapter position; itemCount: the adapter's item count; spanCount: the grid's
     * span count (1 for a list); spanIndex: the item's column.
     */
    abstract fun getItemOffset(
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
        position: Int,
        itemCount: Int,
        spanCount: Int,
        spanIndex: Int,
        direction: Direction
    ): Int

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0
        val manager = parent.layoutManager
        val spanCount = (manager as? GridLayoutManager)?.spanCount ?: 1
        val spanIndex = (manager as? GridLayoutManager)?.spanSizeLookup?.getSpanIndex(position, spanCount) ?: 0
        outRect.left = getItemOffset(view, parent, state, position, itemCount, spanCount, spanIndex, Direction.LEFT)
        outRect.top = getItemOffset(view, parent, state, position, itemCount, spanCount, spanIndex, Direction.TOP)
        outRect.right = getItemOffset(view, parent, state, position, itemCount, spanCount, spanIndex, Direction.RIGHT)
        outRect.bottom = getItemOffset(view, parent, state, position, itemCount, spanCount, spanIndex, Direction.BOTTOM)
    }
}
