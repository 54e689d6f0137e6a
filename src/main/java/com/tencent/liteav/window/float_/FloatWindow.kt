/*
 * Moves an activity's content view into a floating window and puts it back when that activity is
 * resumed again. attachToActivity records the host, takes the first child of android.R.id.content,
 * hands it to the subclass through setWindowContentView and calls show. An observer on the host's
 * lifecycle undoes this: onResume tears the window down and restores the content with
 * setContentView, and onDestroy just tears it down. deathFromActivity is the shared teardown, and
 * subclasses supply show, dismiss and the content placement.
 */
package com.tencent.liteav.window.float_

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.tencent.liteav.window.FloatWindowListener

abstract class FloatWindow {

    var hostActivity: FragmentActivity? = null
        set(value) {
            // Detaching from the old host keeps its later lifecycle events from tearing down a
            // window that now belongs to another activity.
            field?.apply {
                lifecycle.removeObserver(hostLifecycleListener)
            }
            field = value
            value?.lifecycle?.let {
                // addObserver replays the events up to the host's current state at once. If the
                // host is already resumed, that replay would otherwise run onResume and undo the
                // attach straight away.
                skipListener = true
                it.addObserver(hostLifecycleListener)
                skipListener = false
            }
        }
    var hostContentView: View? = null

    private var skipListener = true//跳过添加观察者时同步补发的生命周期回调

    private val hostLifecycleListener = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            if (skipListener) return
            deathFromActivity()
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            if (skipListener) return
            // Both values are captured first because deathFromActivity clears hostContentView and
            // hostActivity.
            val activity = hostActivity
            val contentView = hostContentView
            deathFromActivity()
            if (contentView != null && activity != null) {
                activity.setContentView(contentView)
            }
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }
    }

    fun attachToActivity(activity: FragmentActivity): Boolean {
        // Below CREATED, which includes a destroyed activity, nothing is attached, any current
        // host is released and false is returned.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            hostActivity = activity
            val content = activity.findViewById<View?>(android.R.id.content)
            // With no content view or no children, the window is still shown but with null
            // content.
            val contentView = if (content is ViewGroup && content.childCount > 0) {
                val result = content.getChildAt(0)// content.getChildAt(0)是用户的contentView
                content.removeViewAt(0)// 将之前的内容视图移除
                result
            } else null
            setWindowContentView(contentView)
            show()
            if (activity is FloatWindowListener) {
                activity.inFloatWindowMode.value = true
            }
            return true
        }
        deathFromActivity()
        return false
    }

    /**
     * The mode flag is cleared while the host is still known. The host is nulled last, which also
     * removes the lifecycle observer.
     */
    open fun deathFromActivity() {
        val activity = hostActivity
        if (activity is FloatWindowListener) {
            activity.inFloatWindowMode.value = false
        }
        dismiss()
        setWindowContentView(null)
        hostActivity = null
    }

    abstract fun show()

    abstract fun dismiss()

    /**
     * Overrides must call super, since onResume restores the host from hostContentView.
     */
    open fun setWindowContentView(contentView: View?) {
        hostContentView = contentView
    }
}
