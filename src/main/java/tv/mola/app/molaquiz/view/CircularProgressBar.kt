/*
 * Draws a countdown ring, a grey full circle with a rounded coloured arc over it, sized to the
 * view. setProgressMax and setProgress store their values and call invalidate, and onDraw turns
 * them into a sweep of 360 × progress / progressMax degrees.
 */
package tv.mola.app.molaquiz.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The question countdown ring: the arc shows progress out of progressMax.
 */
class CircularProgressBar constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    private var progress = 0f
    private var progressMax = 100f
    /**
     * 8dp converted to pixels, so about 24 px at density 3.
     */
    private val stroke = 8f * resources.displayMetrics.density
    private val background = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; color = Color.LTGRAY
    }
    private val foreground = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; strokeCap = Paint.Cap.ROUND; color = Color.rgb(0, 122, 255)
    }
    private val oval = RectF()

    fun setProgress(progress: Float) {
        // Clamped against the current max, so when both change, set the max first.
        this.progress = progress.coerceIn(0f, progressMax)
        invalidate()
    }

    fun setProgressMax(progressMax: Float) {
        // A zero or negative max becomes 1, which keeps the division in onDraw finite.
        this.progressMax = if (progressMax > 0f) progressMax else 1f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The oval is inset by half the stroke because a stroke is centred on the oval's edge.
        // Without the inset, the view bounds would clip the outer half.
        oval.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        canvas.drawOval(oval, background)
        // The arc starts at 12 o'clock and sweeps clockwise. For example, progress 25 of 100 gives
        // a 90 degree arc.
        canvas.drawArc(oval, -90f, 360f * progress / progressMax, false, foreground)
    }
}
