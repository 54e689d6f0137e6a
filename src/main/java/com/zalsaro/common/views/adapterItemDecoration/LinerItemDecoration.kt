package com.zalsaro.common.views.adapterItemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing (px) between the items of a list; edgeSpace before the first and after the last item.
 * isHorizontal puts the spacing left/right, else above/below.
 */
class LinerItemDecoration(
    private val space: Int,
    private val edgeSpace: Int,
    private val isHorizontal: Boolean
) : RecyclerView.ItemDecoration() {

    constructor(space: Int, isHorizontal: Boolean) : this(space, 0, isHorizontal)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val start = if (position == 0) edgeSpace else space / 2
        val end = if (position == last) edgeSpace else space - space / 2
        if (isHorizontal) {
            outRect.left = start
            outRect.right = end
        } else {
            outRect.top = start
            outRect.bottom = end
        }
    }
}
