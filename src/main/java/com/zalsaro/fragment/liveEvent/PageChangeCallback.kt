/*
 * ViewPager2 page callback whose page-selected handler does nothing.
 */
package com.zalsaro.fragment.liveEvent

import androidx.viewpager2.widget.ViewPager2

class PageChangeCallback : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {

    }
}
