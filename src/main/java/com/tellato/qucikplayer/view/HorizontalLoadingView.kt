/*
 * Draws a thin gray line across the full screen width with a white segment that grows outward from
 * the centre. The animation repeats while the view is visible. setVisibility starts it on VISIBLE
 * and clears it otherwise, and attaching or detaching switches visibility, so the animation
 * follows the view's lifecycle.
 */
package com.tellato.qucikplayer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import com.zalsaro.common.expand.viewExpand.getDp
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible

class HorizontalLoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    /**
     * All x coordinates use the display width, not the view's measured width.
     */
    private val screenWidth: Float = context.resources.displayMetrics.widthPixels.toFloat()

    private var startX = 0f
    private var endX = 0f

    fun startLoading() {
        val loadingAnimation = LoadingAnimation()
        loadingAnimation.duration = 600
        loadingAnimation.interpolator = DecelerateInterpolator()
        // Both ends restart at the centre, so each startLoading call begins from a zero-length
        // segment.
        startX = screenWidth / 2f
        endX = screenWidth / 2f
        loadingAnimation.repeatCount = Int.MAX_VALUE
        startAnimation(loadingAnimation)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        visible()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        gone()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = Color.GRAY
        // Both lines sit at y = 2f.getDp(). The paint keeps its default stroke width.
        canvas.drawLine(0f, 2f.getDp(), screenWidth, 2f.getDp(), paint)
        paint.color = Color.WHITE
        canvas.drawLine(startX, 2f.getDp(), endX, 2f.getDp(), paint)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Each switch to VISIBLE builds and starts a new animation from the centre.
        if (visibility == View.VISIBLE) {
            startLoading()
        } else {
            clearAnimation()
        }
    }

    private inner class LoadingAnimation : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            super.applyTransformation(interpolatedTime, t)
            // For a width of 1080: at t=0, start is 560 and end is 520, giving a 40 px segment
            // around the centre. At t=0.5 the ends are 290 and 790. At t=1 they are 20 and 1060.
            startX = ((screenWidth - screenWidth * interpolatedTime) / 2f + 20)
            endX = ((screenWidth + screenWidth * interpolatedTime) / 2f - 20)
            // postInvalidate triggers onDraw with the new ends on each animation step.
            postInvalidate()
        }
    }

}
