/*
 * Publishes system bar sizes to app-wide LiveData: on every measure it reads its own top and
 * bottom padding and posts each to the shared status-bar or navigation-bar height only when the
 * value differs.
 */
package com.zalsaro.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.MutableLiveData

/**
 * 安全距离view，这个View自己测量系统栏的间隙
 */
class SystemBarMeasureView @JvmOverloads constructor(context: Context, att: AttributeSet? = null) : View(context, att) {

    init {
        // Has the system window insets applied as this view's padding, which onMeasure then reads
        // as the bar sizes.
        fitsSystemWindows = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val barTop = paddingTop
        if(statusBarHeight.value != barTop) {
            statusBarHeight.postValue(barTop)
        }
        val barBottom = paddingBottom
        if(navigationBarHeight.value != barBottom) {
            navigationBarHeight.postValue(barBottom)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        /**
         * 设备的状态栏高度
         */
        val statusBarHeight = MutableLiveData(0)

        /**
         * 设备的导航栏高度
         */
        var navigationBarHeight = MutableLiveData(0)
    }
}
