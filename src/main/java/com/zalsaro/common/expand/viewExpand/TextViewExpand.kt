/*
 * Sets a TextView's text colour and its compound drawables, and attaches click spans to a
 * SpannableStringBuilder. Drawables are set either at once from a resource id or after Glide
 * finishes loading a path or id. Every drawable setter goes through
 * setCompoundDrawablesWithIntrinsicBounds, so each call replaces the drawables on all four sides,
 * not only the named one.
 */
package com.zalsaro.common.expand.viewExpand

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 设置文字颜色
 */
fun TextView.textColor(@ColorRes resId: Int) {
    // The colour resource is resolved to a colour value through the view's own context.
    this.setTextColor(ContextCompat.getColor(context, resId))
}

/**
 * 对Drawable设置
 */
fun TextView.drawableLeft(drawableId: Int) {
    // Passing 0 for the other three sides clears them.
    this.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
}

fun TextView.drawableLeftToGlide(path: String) {
    // Glide loads asynchronously, so the drawable appears only when onResourceReady fires. The
    // other three sides are then cleared to null.
    Glide.with(this).load(path).into(object : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            this@drawableLeftToGlide.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
        }

    })
}

fun TextView.drawableLeftToGlide(drawableId: Int) {
    Glide.with(this).load(drawableId).into(object : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            this@drawableLeftToGlide.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
        }

    })
}

fun TextView.drawableTop(drawableId: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0)
}

fun TextView.drawableBottom(drawableId: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableId)
}

fun TextView.drawableRight(drawableId: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0)
}

fun TextView.drawableRightToGlide(res: Int) {
    Glide.with(this).load(res).into(object : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            this@drawableRightToGlide.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null)
        }

    })
}

fun TextView.drawableRightToGlide(path: String) {
    Glide.with(this).load(path).into(object : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            this@drawableRightToGlide.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null)
        }

    })
}

/**
 * Null drawables here and the 0 ids in drawableEmpty both leave all four sides empty.
 */
fun TextView.drawableNull() {
    this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

fun TextView.drawableEmpty() {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

/**
 * Only the builder gets the span; the TextView receiver is not touched, so the builder still has
 * to be set as the view's text. start is inclusive and end is exclusive. SPAN_EXCLUSIVE_EXCLUSIVE
 * keeps text inserted at either edge outside the clickable range.
 */
fun TextView.setTipsClick(style: SpannableStringBuilder, start: Int, end: Int, clickAction: (View) -> Unit) {
    style.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickAction(widget)
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

}

/**
 * Same range rules as above, but the caller's ClickableSpan is attached as it is.
 */
fun TextView.setTipsClick(style: SpannableStringBuilder, start: Int, end: Int, clickAction: ClickableSpan) {
    style.setSpan(clickAction, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
