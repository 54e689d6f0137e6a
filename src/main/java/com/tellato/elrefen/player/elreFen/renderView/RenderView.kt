/*
 * Hosts a video surface view and sizes it by borrowing ImageView scaling. A full-size ImageView
 * shows a transparent drawable whose intrinsic size is the video size, and the scale that the
 * ImageView's scaleType puts into its image matrix is copied onto the surface through a canvas
 * matrix. setVideoSize supplies the content size and can force the height from widthHeightRatio.
 * onMeasure sizes the surface to the raw content and builds baseMatrix. dispatchDraw then applies
 * baseMatrix, transformMatrix and the mirror, in that order, to every child.
 */
package com.tellato.elrefen.player.elreFen.renderView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

class RenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var videoWidth: Int = 0
    private var videoHeight: Int = 0
    /**
     * Zero or less keeps the video's own height; a positive value forces the drawable height to
     * width / ratio. A change re-runs setVideoSize with the last content size.
     */
    var widthHeightRatio: Float = 0f
        set(value) {
            if (field == value) return
            field = value
            setVideoSize(contentWidth, contentHeight)
        }
    var transformMatrix: Matrix? = null
        set(value) {
            field = value
            postInvalidate()
        }
    var mirror: Boolean = false
        set(value) {
            field = value
            postInvalidate()
        }
    var surfaceView: View? = null
        set(value) {
            if (field == value) return
            // The old surface is removed first. The new one goes in at index 0, so it sits beneath
            // the ImageView and is drawn before it.
            field?.run { removeView(this) }
            field = value
            value?.also {
                val lp = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    gravity = Gravity.CENTER
                }
                addView(it, 0, lp)
            }
        }
    /**
     * Alpha zero keeps it invisible, and its intrinsic size is what the ImageView scales. A bounds
     * change posts a layout pass so that onMeasure reads the updated image matrix.
     */
    private val backgroundDrawable: ColorDrawable = object : ColorDrawable(Color.parseColor("#00FF0000")) {
        override fun getIntrinsicHeight(): Int {
            return videoHeight
        }

        override fun getIntrinsicWidth(): Int {
            return videoWidth
        }

        override fun onBoundsChange(bounds: Rect) {
            super.onBoundsChange(bounds)
            post { requestLayout() }
        }
    }
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
        set(value) {
            if (value == field) return
            field = value
            imageView.scaleType = value
        }
    var adjustViewBounds: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            imageView.adjustViewBounds = value
            // Copies back whatever scaleType the ImageView now holds, so the property matches the
            // ImageView after adjustViewBounds changes.
            scaleType = imageView.scaleType
            requestLayout()
        }
    /**
     * Declared after scaleType and adjustViewBounds, so it starts with their default values.
     */
    private val imageView: ImageView = ImageView(context).apply {
        this.scaleType = this@RenderView.scaleType
        this.adjustViewBounds = this@RenderView.adjustViewBounds
        setImageDrawable(backgroundDrawable)
    }
    private val baseMatrix = Matrix()
    private val mirrorMatrix = Matrix()
    private val viewRect = RectF()
    private val matrixValues = FloatArray(9)
    private val contentRect = RectF()
    /**
     * 1 means no size is known yet; onMeasure then sizes the surface at 1x1 and leaves baseMatrix
     * as the identity.
     */
    private var contentWidth = 1
    private var contentHeight = 1
    /**
     * The getter builds a new snapshot on every read, so changing a returned object does nothing
     * until it is assigned back.
     */
    var renderConfig: RenderConfig
        get() = RenderConfig(
            scaleType,
            adjustViewBounds,
            widthHeightRatio,
            transformMatrix,
            mirror
        )
        set(value) {
            scaleType = value.scaleType
            adjustViewBounds = value.adjustViewBounds
            widthHeightRatio = value.widthHeightRatio
            transformMatrix = value.transformMatrix
            mirror = value.mirror
        }

    init {
        addView(imageView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Example: content 1920x800 with a 16:9 ratio gives a 1920x1080 drawable. When the drawable
     * size is unchanged it returns early and skips the invalidate.
     */
    internal fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        contentWidth = videoWidth
        contentHeight = videoHeight
        if (widthHeightRatio > 0) {
            if (videoWidth != this.videoWidth || (videoWidth / widthHeightRatio).toInt() != this.videoHeight) {
                this.videoWidth = videoWidth
                this.videoHeight = (videoWidth / widthHeightRatio).toInt()
            } else {
                return
            }
        } else {
            if (videoWidth != this.videoWidth || videoHeight != this.videoHeight) {
                this.videoWidth = videoWidth
                this.videoHeight = videoHeight
            } else {
                return
            }
        }
        // Lets the ImageView pick up the new intrinsic size; the resulting bounds change triggers
        // the posted layout.
        imageView.invalidateDrawable(backgroundDrawable)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.concat(baseMatrix)
        transformMatrix?.run { canvas.concat(this) }
        if (mirror) {
            // A scale of -1 about the view center flips the image horizontally in place.
            mirrorMatrix.setScale(-1f, 1f, width / 2f, height / 2f)
            canvas.concat(mirrorMatrix)
        }
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    /**
     * The ImageView is laid out here so that its image matrix is ready before it is read. This
     * view takes the ImageView's measured size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        imageView.measure(widthMeasureSpec, heightMeasureSpec)
        imageView.layout(0, 0, imageView.measuredWidth, imageView.measuredHeight)
        viewRect.set(0f, 0f, imageView.measuredWidth.toFloat(), imageView.measuredHeight.toFloat())
        baseMatrix.reset()
        // Scale the surface by the image view's drawable matrix around the view center
        if (contentWidth > 1 && contentHeight > 1) {
            contentRect.set(0f, 0f, contentWidth.toFloat(), contentHeight.toFloat())
            // The first scale stretches the content height to the drawable height. Example: 800 to
            // 1080 gives a factor of 1.35. The ImageView's scale then fits that frame, so with
            // FIT_CENTER in a 960x540 view a further 0.5 gives 960x540.
            baseMatrix.postScale(1f, (videoHeight * 1f) / contentHeight, viewRect.centerX(), viewRect.centerY())
            imageView.imageMatrix
                ?.run {
                    getValues(matrixValues)
                    baseMatrix.postScale(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSCALE_Y], viewRect.centerX(), viewRect.centerY())
                }
        } else {
            contentRect.set(0f, 0f, 1f, 1f)
        }
        surfaceView?.run {
            this.measure(
                makeMeasureSpec(contentRect.width().toInt(), EXACTLY),
                makeMeasureSpec(contentRect.height().toInt(), EXACTLY)
            )
        }
        setMeasuredDimension(viewRect.width().toInt(), viewRect.height().toInt())
    }


    class RenderConfig(
        var scaleType: ImageView.ScaleType,
        var adjustViewBounds: Boolean,
        var widthHeightRatio: Float,
        var transformMatrix: Matrix?,
        var mirror: Boolean
    )


    /**
     * Modes 1 to 3 use the video's own ratio with crop, inside or stretch scaling. Modes 4 and 5
     * force 16:9 and 4:3 with FIT_CENTER. Any other value falls back to FIT_CENTER with the
     * video's own ratio.
     */
    fun setAspectRatio(resizeMode: Int) {
        when (resizeMode) {
            1 -> {
                scaleType = ImageView.ScaleType.CENTER_CROP
                widthHeightRatio = 0f
            }
            2 -> {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                widthHeightRatio = 0f
            }
            3 -> {
                scaleType = ImageView.ScaleType.FIT_XY
                widthHeightRatio = 0f
            }
            4 -> {
                scaleType = ImageView.ScaleType.FIT_CENTER
                widthHeightRatio = 16f / 9
            }
            5 -> {
                scaleType = ImageView.ScaleType.FIT_CENTER
                widthHeightRatio = 4f / 3
            }
            else -> {
                scaleType = ImageView.ScaleType.FIT_CENTER
                widthHeightRatio = 0f
            }
        }
    }
}
