package com.zalsaro.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.zalsaro.common.R
import com.zalsaro.common.bean.HomeMenuData

/**
 * The bar of the home tabs: one item per server menu. A click selects the item, turns the pager
 * to its page and tells the listener.
 */
class NavigationBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnNavigationItemClickListener {
        fun onNavigationItemClick(menuInfo: HomeMenuData.Menu, position: Int, isClickValid: Boolean)
    }

    private var menus: List<HomeMenuData.Menu>? = null
    private var listener: OnNavigationItemClickListener? = null

    fun setOnNavigationItemClickListener(listener: OnNavigationItemClickListener) {
        this.listener = listener
    }

    /** A bottom bar lays its items out in a row, a side bar in a column. */
    fun setIsBottomNavigationBar(isBottom: Boolean) {
        orientation = if (isBottom) HORIZONTAL else VERTICAL
    }

    fun getData(): List<HomeMenuData.Menu>? = menus

    fun setData(menus: List<HomeMenuData.Menu>, smoothScroll: Boolean, viewPager: ViewPager) {
        this.menus = menus
        removeAllViews()
        menus.forEachIndexed { position, menu ->
            addView(TextView(context).apply {
                text = menu.menuName
                gravity = Gravity.CENTER
                setPadding(4, 16, 4, 16)
                setOnClickListener {
                    refreshCurrentPosition(position)
                    viewPager.setCurrentItem(position, smoothScroll)
                    listener?.onNavigationItemClick(menu, position, true)
                }
            }, if (orientation == VERTICAL) LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) else LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        refreshCurrentPosition(viewPager.currentItem)
    }

    /** Marks the item at position as the current one, without a click. */
    fun refreshCurrentPosition(position: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).apply {
                isSelected = i == position
                setTextColor(if (i == position) ContextCompat.getColor(context, R.color.skin_main_text) else Color.GRAY)
            }
        }
    }

    /** Selects the item at position as a click on it would. */
    fun selectIcon(position: Int) {
        getChildAt(position)?.performClick()
    }
}
