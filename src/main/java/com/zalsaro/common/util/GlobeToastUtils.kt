/*
 * Shows centred toasts and cancels the previously shown toast whenever a different one is shown
 * through this object. Text and resource-id overloads set text and duration on a caller-supplied
 * or freshly created toast, then hand it to showToast.
 */
package com.zalsaro.common.util

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import com.zalsaro.common.CommonManager

/**
 * Toast管理类
 */
object GlobeToastUtils {

    fun newToast(
        context: Context = CommonManager.context,
        text: String = "",
        duration: Int = Toast.LENGTH_SHORT
    ): Toast {
        return Toast.makeText(context, text, duration)
    }

    /**
     * One shared instance; each read resets its text to empty and its duration to short before
     * returning it.
     */
    val DEFAULT_TOAST: Toast = newToast()
        get() = field.apply {
            setText("")
            setDuration(Toast.LENGTH_SHORT)
        }

    private var lastShowToast: Toast? = null

    private fun setLastShowToast(toast: Toast) {
        // Showing the same toast object again does not cancel it, so passing DEFAULT_TOAST
        // repeatedly reuses one toast.
        if (lastShowToast != toast) {
            lastShowToast?.cancel()
        }
        lastShowToast = toast
    }

    private fun showToast(toast: Toast) {
        toast.setGravity(Gravity.CENTER, 0, 0)
        setLastShowToast(toast)
        toast.show()
    }

    fun showLong(text: String, toast: Toast = newToast()) {
        // Empty text shows nothing and leaves the previous toast untouched.
        if (TextUtils.isEmpty(text)) {
            return
        }
        val lastToast = toast.apply {
            setText(text)
            setDuration(Toast.LENGTH_LONG)
        }
        showToast(lastToast)
    }

    fun showShort(text: String, toast: Toast = newToast()) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        val lastToast = toast.apply {
            setText(text)
            setDuration(Toast.LENGTH_SHORT)
        }
        showToast(lastToast)
    }

    fun showLong(resId: Int, toast: Toast = newToast()) {
        val text = CommonManager.context.getString(resId)
        showLong(text, toast)
    }

    fun showShort(resId: Int, toast: Toast = newToast()) {
        val text = CommonManager.context.getString(resId)
        showShort(text, toast)
    }

}
