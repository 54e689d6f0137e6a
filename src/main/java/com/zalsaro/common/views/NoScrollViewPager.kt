/*
 * A ViewPager whose finger paging can be switched on and off, and starts switched off. While it is
 * off, the pager neither intercepts nor consumes touch events, so they pass on to children and
 * parents, but setCurrentItem still changes the page from code.
 */
package com.zalsaro.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null
) : ViewPager(context!!, attrs) {

    private var isCanScroll: Boolean = false

    fun setScanScroll(isCanScroll: Boolean) {
        this.isCanScroll = isCanScroll
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
    }

    /**
     * The one-argument form always jumps straight to the page, with no smooth scroll.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        if (isCanScroll) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        if (isCanScroll) {
            super.onTouchEvent(ev)
        } else {
            false
        }
}
