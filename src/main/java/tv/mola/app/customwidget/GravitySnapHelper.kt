/*
 * Aligns list items by their leading edge in three steps: findSnapView picks the child whose
 * decorated start is nearest the padded start, calculateDistanceToFinalSnap turns that child into
 * an x or y offset, and createScroller animates flings to the same offset. The gravity passed in
 * only chooses between the vertical and the horizontal orientation helper. The attached
 * RecyclerView is kept so the scroller can get a Context, and scrollMsPerInch sets how slowly that
 * scroller moves.
 */
package tv.mola.app.customwidget

import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Snaps the list so that an item lines up with the top (or start) edge instead of the centre.
 */
open class GravitySnapHelper(private val gravity: Int) : LinearSnapHelper() {
    /**
     * Set by attachToRecyclerView and read by createScroller; null until attached, or after
     * attaching null.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Milliseconds to scroll one inch, so a larger value is slower; e.g. 100 at 480 dpi gives
     * about 0.21 ms per pixel.
     */
    private var scrollMsPerInch = 100f

    fun setScrollMsPerInch(ms: Float) {
        scrollMsPerInch = ms
    }

    /**
     * The reference is stored first so createScroller can reach a Context afterwards.
     */
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    /**
     * TOP and BOTTOM give a vertical helper; any other gravity, START and END included, gives a
     * horizontal one.
     */
    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        if (gravity == Gravity.TOP || gravity == Gravity.BOTTOM) OrientationHelper.createVerticalHelper(layoutManager)
        else OrientationHelper.createHorizontalHelper(layoutManager)

    /**
     * Positive when the target starts after the padded start; e.g. a start of 140 with 16 padding
     * gives 124, returned as (124, 0) in a horizontal list.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val distance = helper(layoutManager).getDecoratedStart(targetView) - helper(layoutManager).startAfterPadding
        return if (layoutManager.canScrollHorizontally()) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Other layout managers keep LinearSnapHelper's centre-based choice.
        if (layoutManager !is LinearLayoutManager) return super.findSnapView(layoutManager)
        val helper = helper(layoutManager)
        var closest: View? = null
        var best = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val distance = abs(helper.getDecoratedStart(child) - helper.startAfterPadding)
            // Strict less-than keeps the first of two equally near children; with no children the
            // result is null and nothing snaps.
            if (distance < best) {
                best = distance
                closest = child
            }
        }
        return closest
    }

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        // Without an attached view there is no Context, so the default scroller is used.
        val context = recyclerView?.context ?: return super.createScroller(layoutManager)
        return object : LinearSmoothScroller(context) {
            override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
                val distances = calculateDistanceToFinalSnap(layoutManager, targetView)
                val time = calculateTimeForDeceleration(maxOf(abs(distances[0]), abs(distances[1])))
                // A zero distance gives zero time, so the action is left unchanged when the target
                // already lines up.
                if (time > 0) action.update(distances[0], distances[1], time, mDecelerateInterpolator)
            }

            // Milliseconds per inch divided by screen dpi gives milliseconds per pixel.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = scrollMsPerInch / displayMetrics.densityDpi
        }
    }
}
