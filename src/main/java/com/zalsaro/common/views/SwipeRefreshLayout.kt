package com.zalsaro.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

/**
 * The pull-to-refresh container of the list screens: pull down refreshes, pull up loads more.
 */
class SwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TwinklingRefreshLayout(context, attrs) {

    /** Shows a spinner at the bottom while the next page loads; false turns loading more off. */
    fun enableFootView(enable: Boolean = true) {
        setEnableLoadmore(enable)
        if (enable) setBottomView(ProgressBar(context))
    }
}
