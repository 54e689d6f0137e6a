/*
 * Resizes a ViewPager2 to the measured height of whichever page becomes selected, and animates the
 * change. setViewPager2 moves the single page-change callback from any earlier pager to the new
 * one, and the viewPager2 field tells the callback which pager to act on. On each selection the
 * callback posts a measurement of that page, then calls animateTo. animateTo cancels any running
 * animation and drives layoutParams.height from the current height to the target.
 */
package tv.mola.app.utils

import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Makes a ViewPager2 as tall as its current page, animating the height as the user swipes
 * between pages of different heights.
 */
class ViewPager2ViewHeightAnimator {
    private var viewPager2: ViewPager2? = null
    private var animator: ValueAnimator? = null

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val pager = viewPager2 ?: return
            // Posting runs the measurement after the pending layout pass, so findViewByPosition
            // can find the newly selected page.
            pager.post { animateTo(pager, measuredPageHeight(pager, position)) }
        }
    }

    fun setViewPager2(viewPager2: ViewPager2) {
        this.viewPager2?.unregisterOnPageChangeCallback(callback)
        this.viewPager2 = viewPager2
        viewPager2.registerOnPageChangeCallback(callback)
    }

    private fun measuredPageHeight(pager: ViewPager2, position: Int): Int {
        // The pager's first child is its internal RecyclerView. If that child or the page view is
        // missing, the pager's current height is returned instead.
        val recyclerView = pager.getChildAt(0) as? RecyclerView ?: return pager.height
        val page = recyclerView.layoutManager?.findViewByPosition(position) ?: return pager.height
        // The width is exactly the pager's width and the height is UNSPECIFIED, so the page
        // reports its full content height. For example, content 300 px tall measures 300 even in a
        // 500 px pager.
        page.measure(
            View.MeasureSpec.makeMeasureSpec(pager.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return page.measuredHeight
    }

    private fun animateTo(pager: ViewPager2, height: Int) {
        // A measured height of 0 or less is ignored, as is a target that layoutParams already
        // holds.
        if (height <= 0 || pager.layoutParams.height == height) return
        // Cancelling first stops two animators from writing the height on the same frames.
        animator?.cancel()
        animator = ValueAnimator.ofInt(pager.height, height).apply {
            duration = 200
            addUpdateListener {
                // Assigning layoutParams back requests a new layout, so each animated value takes
                // effect on screen.
                pager.layoutParams = pager.layoutParams.also { params -> params.height = it.animatedValue as Int }
            }
            start()
        }
    }
}
