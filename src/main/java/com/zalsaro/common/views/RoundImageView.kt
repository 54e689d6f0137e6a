/*
 * Rounds each corner of an image view separately by drawing the view into an offscreen bitmap and
 * masking it. RadiusCornerTransform owns two bitmaps sized to the view: one receives the normal
 * image drawing, and the other holds a white rounded-rect mask. Every radius change and every size
 * change calls update, which rebuilds the bitmaps and the mask and schedules a redraw. onDraw then
 * routes the normal drawing through the transform. Until the view has a size, or while every
 * radius is zero, drawing goes straight to the screen canvas.
 */
package com.zalsaro.common.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zalsaro.common.R

/**
 * Description: 可设置圆角的ImageView
 */
class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Corner radii in pixels, in the order left-top, right-top, right-bottom, left-bottom; a value
     * of zero or less leaves that corner square.
     */
    private val radiusArray = floatArrayOf(0f, 0f, 0f, 0f)
    private val radiusCornerTransform = RadiusCornerTransform()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)

            val radius =
                typedArray.getDimension(R.styleable.RoundImageView_corner_radius, 0f)
            setCornerRadius(radius)
            // Each per-corner attribute falls back to the uniform radius just stored. So with
            // corner_radius 8dp and corner_radius_left_top 0, only the left-top corner is square.
            setCornerRadius(
                typedArray.getDimension(R.styleable.RoundImageView_corner_radius_left_top, radiusArray[0]),
                typedArray.getDimension(R.styleable.RoundImageView_corner_radius_right_top, radiusArray[1]),
                typedArray.getDimension(R.styleable.RoundImageView_corner_radius_right_bottom, radiusArray[2]),
                typedArray.getDimension(R.styleable.RoundImageView_corner_radius_left_bottom, radiusArray[3]),
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            typedArray?.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        radiusCornerTransform.draw(canvas) { super.onDraw(it) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        radiusCornerTransform.update()
    }

    fun setCornerRadius(leftTop: Float, rightTop: Float, rightBottom: Float, leftBottom: Float) {
        this.radiusArray[0] = leftTop
        this.radiusArray[1] = rightTop
        this.radiusArray[2] = rightBottom
        this.radiusArray[3] = leftBottom
        radiusCornerTransform.update()
    }

    fun setCornerRadius(radius: Float) {
        setCornerRadius(radius, radius, radius, radius)
    }


    inner class RadiusCornerTransform {
        private val clearPaint: Paint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        private val clipPath: Path = Path()
        private val clipPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
        }
        private val dstInPaint = Paint().apply {
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }
        private var dstCanvas: Canvas? = null
        private var dstBitmap: Bitmap? = null
        private var clipCanvas: Canvas? = null
        private var clipBitmap: Bitmap? = null

        fun draw(canvas: Canvas, drawView: (Canvas) -> Unit) {
            val dstBitmap = dstBitmap
            val dstCanvas = dstCanvas
            val clipBitmap = clipBitmap
            // The bitmaps exist only while the view has a size and some corner is rounded;
            // otherwise the view draws unmasked.
            if (dstBitmap != null && dstCanvas != null && clipBitmap != null) {
                // Clearing first removes the previous frame, because the bitmap is reused between
                // draws.
                dstCanvas.drawPaint(clearPaint)
                drawView(dstCanvas)
                // DST_IN keeps the drawn pixels only where the mask is opaque, scaled by the
                // mask's alpha, so everything outside the rounded path becomes transparent.
                dstCanvas.drawBitmap(clipBitmap, 0f, 0f, dstInPaint)
                canvas.drawBitmap(dstBitmap, 0f, 0f, null)
            } else {
                drawView(canvas)
            }
        }

        fun update() {
            // Reads the enclosing view's size. When called from the init block this is still zero,
            // so the bitmaps are first built in onSizeChanged.
            val width = width
            val height = height

            var dstBitmap = dstBitmap
            // A bitmap whose size no longer matches the view, or that no rounded corner needs, is
            // released here. It is recreated below only if a corner is still rounded.
            if (dstBitmap == null
                || dstBitmap.width != width
                || dstBitmap.height != height
                || radiusArray.none { it > 0f }
            ) {
                dstBitmap?.recycle()
                this.dstBitmap = null
                dstCanvas = null
            }
            var clipBitmap = clipBitmap
            if (clipBitmap == null
                || clipBitmap.width != width
                || clipBitmap.height != height
                || radiusArray.none { it > 0f }
            ) {
                clipBitmap?.recycle()
                this.clipBitmap = null
                clipCanvas = null
            }
            val hasCornerRadius = radiusArray.any { it > 0f }
            clipPath.reset()
            if (hasCornerRadius && width > 0 && height > 0) {
                // Checks the field rather than the local, because the field is what the release
                // step above cleared.
                if (this.dstBitmap == null) {
                    dstBitmap = Bitmap.createBitmap(
                        resources.displayMetrics,
                        width,
                        height,
                        Bitmap.Config.ARGB_8888,
                    )
                    dstCanvas = Canvas(dstBitmap)

                    this.dstBitmap = dstBitmap
                }
                if (this.clipBitmap == null) {
                    clipBitmap = Bitmap.createBitmap(
                        resources.displayMetrics,
                        width,
                        height,
                        Bitmap.Config.ARGB_8888,
                    ).apply {
                        // A density-free bitmap is not rescaled when drawn onto another canvas, so
                        // the mask stays aligned pixel for pixel with the image.
                        density = Bitmap.DENSITY_NONE
                    }
                    clipCanvas = Canvas(clipBitmap)

                    this.clipBitmap = clipBitmap
                }

                val w = width.toFloat()
                val h = height.toFloat()
                // The path runs clockwise from the top edge, and each arc sits in a square whose
                // side is twice that corner's radius. With width 100 and a right-top radius of 10,
                // the path starts at (90,0) and arcs inside (80,0)-(100,20) from 270 degrees to
                // (100,10). A zero radius gives a zero-size arc, so that corner stays square.
                clipPath.moveTo(w - radiusArray[1], 0f)
                clipPath.arcTo(w - radiusArray[1] * 2, 0f, w, radiusArray[1] * 2, 270f, 90f, false)
                clipPath.lineTo(w, h - radiusArray[2])
                clipPath.arcTo(RectF(w - radiusArray[2] * 2, h - radiusArray[2] * 2, w, h), 0f, 90f, false)
                clipPath.lineTo(radiusArray[3], h)
                clipPath.arcTo(RectF(0f, h - radiusArray[3] * 2, 0f + radiusArray[3] * 2, h), 90f, 90f, false)
                clipPath.lineTo(0f, radiusArray[0])
                clipPath.arcTo(RectF(0f, 0f, 0f + radiusArray[0] * 2, radiusArray[0] * 2), 180f, 90f, false)
                clipPath.close()

                clipCanvas?.drawPaint(clearPaint)
                clipCanvas?.drawPath(clipPath, clipPaint)
            }
            // Redraws even when no bitmaps were built, so a radius reset to zero takes effect.
            postInvalidate()
        }
    }
}
