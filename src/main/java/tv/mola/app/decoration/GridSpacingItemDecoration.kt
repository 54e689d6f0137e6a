/*
 * Computes per-cell insets for a RecyclerView grid by mapping each child to its adapter position;
 * gridOffsets is also called by GridSpacingItemWithHeaderDecoration with a shifted index and its
 * own top spacing.
 */
package tv.mola.app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid with spanCount columns; includeEdge also pads the outer edges.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A negative position means the view has no adapter position, so its offsets are left
        // unchanged.
        if (position < 0) return
        gridOffsets(outRect, position, spanCount, spacing, spacing, includeEdge)
    }
}

/**
 * The right inset of column c matches the value subtracted from the left inset of column c+1, so
 * every inner gap equals spacing; with spanCount 3 and spacing 30 including edges, left is
 * 30,20,10 and right is 10,20,30.
 */
internal fun gridOffsets(outRect: Rect, index: Int, spanCount: Int, spacing: Int, topSpacing: Int, includeEdge: Boolean) {
    val column = index % spanCount
    if (includeEdge) {
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        if (index < spanCount) outRect.top = topSpacing
        outRect.bottom = topSpacing
    } else {
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (index >= spanCount) outRect.top = topSpacing
    }
}
