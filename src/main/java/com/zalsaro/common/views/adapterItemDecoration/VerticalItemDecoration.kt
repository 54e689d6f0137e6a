package com.zalsaro.common.views.adapterItemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical spacing (px) between the items of a vertical list; includeTop/includeBottom add it
 * above the first and below the last item too.
 */
class VerticalItemDecoration @JvmOverloads constructor(
    private val space: Int,
    private val includeTop: Boolean = false,
    private val includeBottom: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.top = if (position == 0 && !includeTop) 0 else space
        outRect.bottom = if (position == last && includeBottom) space else 0
    }
}
