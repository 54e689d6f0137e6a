/*
 * Converts dp values to pixels through the shared application context, reads colors for Activities
 * and Fragments, parses possibly empty strings, logs errors and finds the AppCompatActivity behind
 * a Context.
 */
package com.zalsaro.common.expand.viewExpand

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.util.LogUtil

/**
 * Uses CommonManager.context rather than a view's context, so CommonManager must be set up before
 * any call.
 */
fun Int.dp(): Int {
    return DensityUtils.dp2px(CommonManager.context, this.toFloat())
}

/**
 * The float result comes from DensityUtils' Int conversion, so fractional pixels are already lost.
 */
fun Float.getDp(): Float {
    return DensityUtils.dp2px(CommonManager.context, this).toFloat()
}

fun Float.getDpInt(): Int {
    return DensityUtils.dp2px(CommonManager.context, this)
}

val Float.dpInt: Int
    /**
     * The JvmName gives Java callers a getter that does not clash with the getDpInt function.
     */
    @JvmName("dpIntOf") get() = getDpInt()

fun Activity.getColorInt(@ColorRes colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}

fun Fragment.getColorInt(@ColorRes colorId: Int): Int {
   // Throws if the Fragment is not attached, because context is null then.
   return ContextCompat.getColor(context!!, colorId)
}

fun String?.toFloatNotEmpty(): Float {
    // Null or "" gives 0. Other text is parsed, so "abc" throws NumberFormatException.
    return if (isNullOrEmpty()) 0F else this.toFloat()
}

fun String?.toIntNotEmpty(): Int {
    return if (isNullOrEmpty()) 0 else this.toInt()
}

fun loge(tag: String, message: String) {
    LogUtil.e(tag, message)
}

fun Context.toActivity(): AppCompatActivity? {
    return if (this is Activity) {
        // An Activity that is not an AppCompatActivity yields null and stops the search.
        this as? AppCompatActivity
    } else if (this is ContextWrapper) {
        // Unwraps wrappers such as ContextThemeWrapper one baseContext at a time until an Activity
        // or a plain Context is found.
        baseContext.toActivity()
    } else {
        null
    }
}

/** The call form `toActivity(context)`. */
@JvmName("toActivityOf")
fun toActivity(context: Context): AppCompatActivity? = context.toActivity()

/** The call form `getDpInt(16f)`. */
@JvmName("getDpIntOf")
fun getDpInt(value: Float): Int = value.getDpInt()
