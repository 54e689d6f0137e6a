package com.zalsaro.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The bar of the home tabs.
 */
class NavigationBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
