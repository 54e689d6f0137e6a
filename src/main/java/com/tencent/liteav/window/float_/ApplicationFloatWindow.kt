/*
 * Hosts a floating layout inside whichever activity is currently in the foreground by adding a
 * full-screen FrameLayout to that activity's decor view. It watches the foreground activity: while
 * showing, each new foreground activity receives the root view, and when none is in the foreground
 * the root view is detached. show and dismiss only set the showing flag and move the root view,
 * while setWindowContentView also passes the content to the inner FloatLayout. Offsets reported by
 * the layout are clamped so it stays inside the root view.
 */
package com.tencent.liteav.window.float_

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.tencent.liteav.AppUtils
import com.tencent.liteav.window.base.FloatLayout

class ApplicationFloatWindow : FloatWindow() {
    private val windowRootView = FrameLayout(AppUtils.application)
    private val floatLayout = FloatLayout(AppUtils.application)
    private val floatLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    )
    private var displayActivity: Activity? = null
    private var showing = false

    init {
        AppUtils.foregroundActivity.observeForever {
            if (it != null) {
                // A new foreground activity is adopted only while showing. A null value detaches
                // the view but leaves showing true, so the next foreground activity picks the
                // window up again.
                if (showing) {
                    setDisplayActivity(it)
                }
            } else {
                setDisplayActivity(null)
            }
        }
        windowRootView.fitsSystemWindows = true
        windowRootView.addView(floatLayout, floatLayoutParams)
        floatLayout.setOnOffsetChangeListener { x, y ->
            val screenWidth = windowRootView.width - floatLayout.width
            val screenHeight = windowRootView.height - floatLayout.height
            // Example: root width 1080 and layout width 300 give a largest x of 780, so x = 900
            // becomes 780 and x = -20 becomes 0.
            floatLayout.translationX = kotlin.math.max(0.0f, kotlin.math.min(x, screenWidth.toFloat()))
            floatLayout.translationY = kotlin.math.max(0.0f, kotlin.math.min(y, screenHeight.toFloat()))
        }
        floatLayout.setOnControllerCloseClickListener { hostActivity?.finish() }
        // Restarts the host's own class with CLEAR_TOP, which brings the host back to the front.
        // Its onResume in FloatWindow then takes the content back out of the float window.
        floatLayout.setOnControllerFullScreenClickListener { hostActivity?.
        let {
            val intent = Intent(it, it.javaClass)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            it.startActivity(intent)
        }
        }
    }

    private fun setDisplayActivity(display: Activity?) {
        // The same activity is a no-op, so the view is not removed and re-added on repeated calls.
        if (displayActivity != display) {
            (windowRootView.parent as? ViewGroup)?.removeView(windowRootView)
            displayActivity = display
            displayActivity?.window?.decorView?.let { rootView ->
                (rootView as? ViewGroup)?.addView(windowRootView, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ))
            }
        }
    }

    private fun setShowing(showing: Boolean) {
        this.showing = showing
        // Showing attaches to the current foreground activity, which may be null, leaving the
        // window detached until the observer sees one.
        setDisplayActivity(if (showing) AppUtils.foregroundActivity.value else null)
    }

    override fun show() {
        setShowing(true)
    }

    override fun dismiss() {
        setShowing(false)
    }

    override fun setWindowContentView(contentView: View?) {
        super.setWindowContentView(contentView)
        floatLayout.setContentView(contentView)
    }
}
