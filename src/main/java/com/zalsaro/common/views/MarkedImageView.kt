/*
 * Draws the poster through the normal image drawing, then paints the mark drawable over it.
 * markUrl loads the mark with Glide and markPosition picks the corner; each setter invalidates the
 * view so it redraws.
 */
package com.zalsaro.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalsaro.common.expand.viewExpand.loadImage

/**
 * A poster image with an optional mark (a small badge image) in one of its corners; the list items load the
 * poster into it. markPosition: "1" top left, "2" top right, "3" bottom left, "4" bottom right.
 */
class MarkedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private var mark: Drawable? = null

    /** The view the poster is loaded into. */
    val imageView: AppCompatImageView get() = this

    var markPosition: String? = null
        set(value) {
            field = value
            invalidate()
        }

    var markUrl: String? = null
        set(value) {
            field = value
            // Drops the old badge at once, so a new url shows no badge until its own image
            // arrives.
            mark = null
            invalidate()
            if (!value.isNullOrEmpty()) {
                Glide.with(context).load(value).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // A load that finishes after markUrl has changed again is ignored, so only
                        // the latest url's image becomes the mark.
                        if (markUrl == value) {
                            mark = resource
                            invalidate()
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            }
        }

    fun setPosterUrl(url: String?, @DrawableRes placeholder: Int) {
        loadImage(context, url, placeholder)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val badge = mark ?: return
        // The badge is a fifth of the view's height, and its width keeps the drawable's
        // proportions. For example, a 200 px tall view with a 40x20 drawable gives h 40 and w 80.
        val h = height / 5
        val w = if (badge.intrinsicHeight > 0) h * badge.intrinsicWidth / badge.intrinsicHeight else h
        // Any other value, null included, draws the badge in the top left corner.
        val right = markPosition == "2" || markPosition == "4"
        val bottom = markPosition == "3" || markPosition == "4"
        val left = if (right) width - w else 0
        val top = if (bottom) height - h else 0
        badge.setBounds(left, top, left + w, top + h)
        badge.draw(canvas)
    }
}
