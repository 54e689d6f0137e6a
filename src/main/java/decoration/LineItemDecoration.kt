/*
 * Reserves space under list rows and paints a filled rectangle into that space. getItemOffsets and
 * onDraw both ask hasLine, so the gap and the line appear for the same rows. The line spans the
 * list's width minus its side padding, starting at the row's bottom edge.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider line of heightDp in colorRes under each row of a vertical list; drawLast also draws
 * one under the last row.
 */
class LineItemDecoration(
    context: Context,
    @ColorRes colorRes: Int,
    heightDp: Float,
    private val drawLast: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Converts dp to pixels with a floor of 1: 0.5 dp at density 1.5 gives 0.75, which truncates
     * to 0 and is raised to 1.
     */
    private val height = (heightDp * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
    private val paint = Paint().apply { color = ContextCompat.getColor(context, colorRes) }

    /**
     * Without drawLast, the row at position itemCount - 1 gets neither gap nor line; for 10 items
     * that is row 9.
     */
    private fun hasLine(view: View, parent: RecyclerView): Boolean =
        drawLast || parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasLine(view, parent)) outRect.bottom = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasLine(child, parent)) continue
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
        }
    }
}
