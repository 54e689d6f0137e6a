/*
 * Draws a row of banner page indicators: the current page is a rounded bar and every other page is
 * a dot. onMeasure turns the configured widths into radii and sizes the view to fit one row.
 * onDraw lays out the items with those radii, so before the first measure it uses the field
 * defaults. With one item or none, both methods stop after the base call.
 */
package com.zalsaro.ott.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator
import kotlin.math.max

class BannerIndicator : BaseIndicator {
    private var normalRadius = 4f
    private var selectedHalfWidth = 8f
    private var selectedRadius = 4f

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val count: Int = config.getIndicatorSize()
        if (count <= 1) {
            return
        }

        for (index in 0..<count) {
            if (index == config.getCurrentPosition()) {
                // The selected indicator is drawn as a rounded bar, the others as dots.
                mPaint.setColor(config.getSelectedColor())

                // Shift the origin to the selected slot so the bar can be drawn from 0. The
                // restore undoes the shift so later dots use unshifted coordinates.
                canvas.save()
                canvas.translate(
                    (config.getNormalWidth() + config.getIndicatorSpace()) * config.getCurrentPosition().toFloat(),
                    0f
                )

                val rectF = RectF(
                    0f, 0f,
                    selectedRadius * 2, normalRadius * 2
                )
                canvas.drawRoundRect(rectF, normalRadius, normalRadius, mPaint)
                canvas.restore()
            } else {
                mPaint.setColor(config.getNormalColor())

                var centerX = ((config.getNormalWidth() + config.getIndicatorSpace()) * index
                        + normalRadius)

                if (config.getCurrentPosition() > index) {
                    centerX = ((config.getNormalWidth() + config.getIndicatorSpace()) * index
                            + normalRadius)
                } else if (config.getCurrentPosition() < index) {
                    // Dots after the selected one are pushed right by the bar's extra width,
                    // selectedRadius*2 minus normalRadius*2. With normalWidth 8, space 4,
                    // selectedWidth 20 and selection 0, the bar spans 0..20 and the dot at index 1
                    // centers at 12 + 20 - 4 = 28, leaving a 4-pixel gap.
                    centerX = (((config.getNormalWidth() + config.getIndicatorSpace()) * index
                            + selectedRadius * 2) - normalRadius)
                }

                canvas.drawCircle(centerX, normalRadius, normalRadius, mPaint)
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val count: Int = config.getIndicatorSize()
        if (count <= 1) return

        normalRadius = config.getNormalWidth() / 2f
        selectedHalfWidth = config.getSelectedWidth() / 2f
        // max keeps the bar at least as wide as a dot, even when selectedWidth is below
        // normalWidth.
        selectedRadius = max(selectedHalfWidth, normalRadius)
        // One slot holds the bar and the rest hold dots, with a space between each pair. For 3
        // items with the numbers above, the view is 2*4 + 2*8 + 20 = 44 wide and 8 tall.
        val width = ((count - 1) * config.getIndicatorSpace()
                + (count - 1) * normalRadius * 2
                + 2 * selectedRadius)
        setMeasuredDimension(width.toInt(), (normalRadius * 2).toInt())
    }
}
