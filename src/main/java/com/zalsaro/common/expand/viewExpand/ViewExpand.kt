/*
 * Covers padding from system bar sizes and dp values, visibility and selection toggles, and a
 * click throttle shared by all views. It also has ARouter helpers that build a Postcard, let the
 * caller configure it, then navigate. The navigation helpers that take an action run it on the
 * Postcard before navigation, so extras set there reach the target.
 */
package com.zalsaro.common.expand.viewExpand

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.zalsaro.common.CommonManager
import com.zalsaro.common.views.StateListenerDrawable

/**
 * 在顶部内边距上加上状态栏高度
 */
fun View.addStatusBarTopPadding() {
    // getIdentifier returns 0 when the system dimen is absent, and getDimensionPixelSize then
    // throws Resources.NotFoundException. The height is added to the current top padding, so each
    // call adds it again.
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = context.resources.getDimensionPixelSize(resourceId)

    this.setPadding(this.paddingLeft, paddingTop + statusBarHeight, this.paddingRight, this.paddingBottom)
}

fun View.addNavigationBarTopPadding() {
    // Same lookup for the navigation bar, but the height goes onto the bottom padding.
    val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    val navigationBarHeight = context.resources.getDimensionPixelSize(resourceId)
    this.setPadding(this.paddingLeft, paddingTop, this.paddingRight, this.paddingBottom + navigationBarHeight)

}

fun View.visibilityState(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.inVisible() {
    this.visibility = View.INVISIBLE
}

fun View.setCLickSelectChangeListener(callback: (Boolean) -> Unit) {
    this.setOnClickListener {
        // The state is flipped before the callback, so the callback gets the new value. This
        // replaces any click listener already set.
        this.isSelected = !this.isSelected
        callback(this.isSelected)
    }
}

// 同一个view在SPACE_TIME内的重复点击会被忽略
fun View.clickDelay(clickAction: () -> Unit) {
    this.setOnClickListener {

        // ViewClickDelay holds one hash and one time for the whole app, so a click on a different
        // view always fires and resets the window. For the same view, taking a SPACE_TIME of 500
        // as an example, clicks at 0, 300 and 600 ms fire at 0 and 600. The ignored click does not
        // move lastClickTime.
        if (this.hashCode() != ViewClickDelay.hash) {
            ViewClickDelay.hash = this.hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        } else if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME) {
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        }

    }
}

fun View.setPadding2dp(left: Float = 0f, top: Float = 0f, right: Float = 0f, bottom: Float = 0f) {
    // All four paddings are replaced, and any side left at its default becomes 0.
    this.setPadding(left.dp2Int(), top.dp2Int(), right.dp2Int(), bottom.dp2Int())
}

/**
 * Select状态变化监听，view背景图片需要为StateListenerDrawable
 */
fun <T : View> T.setOnSelectChangeListener(listener: (T, Boolean) -> Unit) {
    // An existing StateListenerDrawable gets the listener plus an immediate call with the current
    // state. A null background is replaced by a new StateListenerDrawable, with no immediate call.
    // Any other background throws.
    when (val background = this.background) {
        is StateListenerDrawable -> {
            background.addListener(object : StateListenerDrawable.SelectStateListener() {
                override fun onStateChange(isSelected: Boolean) {
                    listener(this@setOnSelectChangeListener, isSelected)
                }
            })
            listener(this, this.isSelected)
        }
        null -> {
            val drawable = StateListenerDrawable()
            drawable.addListener(object : StateListenerDrawable.SelectStateListener() {
                override fun onStateChange(isSelected: Boolean) {
                    listener(this@setOnSelectChangeListener, isSelected)
                }
            })
            this.background = drawable
        }

        else -> throw UnsupportedOperationException("setOnSelectChangeListener 通过背景图片实现监听，该view不能带有背景图")
    }
}

fun Context.parseColor(id: Int) = this.resources.getColor(id)

// 创建fragment实例
fun newFragmentInstance(path: String): Fragment? {
    // The navigation result is cast to Fragment, so a route that yields something else throws
    // ClassCastException. A call with only a path resolves to this overload rather than the one
    // with a default action.
    return ARouter.getInstance().build(path).navigation()?.let { it as Fragment }
}

fun newFragmentInstance(path: String, action: Postcard.() -> Unit = {}): Fragment? {
    val postcard: Postcard = ARouter.getInstance().build(path)
    postcard.action()
    return postcard.navigation()?.let { it as Fragment }
}

fun contextOpen(path: String, action: Postcard.() -> Unit = {}) {
    val postcard: Postcard = ARouter.getInstance().build(path)
    postcard.action()
    // Navigation starts from the context held by CommonManager rather than from a caller's
    // Activity.
    postcard.navigation(CommonManager.context)
}

fun Activity.open(path: String, requestCode: Int = 0, action: Postcard.() -> Unit = {}) {
    val postcard: Postcard = ARouter.getInstance().build(path)
    postcard.action()
    postcard.navigation(this, requestCode)
}


fun Float.dp2Int(): Int {
    // Uses the system display metrics, not a view's, and truncates. For example, 6 dp at density
    // 2.75 is 16.5 px, returned as 16.
    val metrics = Resources.getSystem().displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, metrics).toInt()
}

/** The call form `visibilityState(view, show)`. */
@JvmName("visibilityStateOf")
fun visibilityState(view: View, show: Boolean) = view.visibilityState(show)

/** The call forms `gone(view)` / `visible(view)`. */
@JvmName("goneOf")
fun gone(view: View) = view.gone()

@JvmName("visibleOf")
fun visible(view: View) = view.visible()
