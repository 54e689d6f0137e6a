/*
 * FrameLayout that holds one surface view, centered at its wrap-content size, and passes the
 * IRenderView calls for video size, aspect ratio and rotation on to that surface. When no surface
 * is set, or the surface does not implement IRenderView, the calls do nothing. It does no scaling
 * or matrix work of its own.
 */
package com.tellato.elrefen.player.elreFen.renderView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import render.IRenderView

class SuperRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IRenderView {
    var surfaceView: View? = null
        set(value) {
            // Assigning the same view again does nothing. Otherwise the old view is removed before
            // the new one is added at index 0.
            if (field == value) return
            field?.run { removeView(this) }
            field = value
            value?.also {
                val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                }
                addView(it, 0, lp)
            }
        }

    override fun setVideoSize(width: Int, height: Int) {
        (surfaceView as? IRenderView)?.setVideoSize(width, height)
    }

    fun getView(): View {
        return this
    }

    override fun setAspectRatio(ratio: Int) {
        (surfaceView as? IRenderView)?.setAspectRatio(ratio)
    }

    override fun setVideoRotation(degree: Int) {
        (surfaceView as? IRenderView)?.setVideoRotation(degree)
    }
}
