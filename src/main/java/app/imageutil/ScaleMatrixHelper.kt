/*
 * Works out the scale and translation that place a drawable of a given size inside a view the way
 * each ImageView scale type does. computeMatrix resets the fields, then fills them for the chosen
 * type. A drawable point maps to point times scaleX/scaleY plus offsetX/offsetY, with offsets in
 * view pixels after scaling. scale is the single factor used for both axes, and scaleByWidth tells
 * whether it came from the width ratio. Callers read the public fields once computeMatrix returns.
 */
package app.imageutil

import android.widget.ImageView
import kotlin.math.max

/**
 * 模拟Android的MATRIX, 从而实现和android的矩阵计算的效果一致
 *
 */
internal class ScaleMatrixHelper {
    /**x轴的缩放比例*/
    var scaleX = 1f

    /**y轴的缩放比例*/
    var scaleY = 1f

    /**xy两轴等比缩放比例*/
    var scale = 1f

    /**x轴上的位移*/
    var offsetX = 0f

    /**y轴上的位移*/
    var offsetY = 0f

    /**按width缩放*/
    var scaleByWidth = false

    /**
     * 初始化参数, 根据view 和 drawable的尺寸, 获取到缩放参数
     * @param viewWidth view宽度
     * @param viewHeight 高度
     * @param drawableWidth drawable宽度
     * @param drawableHeight drawable高度
     * @param scaleType scale类型
     */
    fun computeMatrix(
        viewWidth: Float,
        viewHeight: Float,
        drawableWidth: Float,
        drawableHeight: Float,
        scaleType: ImageView.ScaleType
    ) {
        // A zero view or drawable size returns before reset, so the fields keep what the previous
        // call set and the ratio divisions below never divide by zero.
        if (viewWidth == 0f || viewHeight == 0f) return
        if (drawableWidth == 0f || drawableHeight == 0f) return
        reset()
        // tx and ty center the unscaled drawable: a 200x200 drawable in a 1000x500 view gives 400
        // and 150.
        val tx = (viewWidth - drawableWidth) / 2
        val ty = (viewHeight - drawableHeight) / 2
        // A drawable relatively wider than the view (drawableRatio > viewRatio) is bounded by
        // width when fitting and by height when cropping.
        val viewRatio = viewWidth / viewHeight
        val drawableRatio = drawableWidth / drawableHeight
        val scaleRatioByHeight = viewHeight / drawableHeight
        val scaleRatioByWidth = viewWidth / drawableWidth
        when (scaleType) {
            ImageView.ScaleType.CENTER -> {
                offsetX = tx
                offsetY = ty
            }
            // Cropping takes the larger factor so the view is covered: for the 1000x500 view,
            // ratio 1 is not above 2, so scale = 1000/200 = 5 and offsetY = (500 - 1000)/2 = -250
            // trims the overflow evenly top and bottom.
            ImageView.ScaleType.CENTER_CROP -> {
                if (drawableRatio > viewRatio) {
                    scaleByWidth = false
                    scale = scaleRatioByHeight
                    scaleX = scaleRatioByHeight
                    scaleY = scaleRatioByHeight
                    offsetX = (viewWidth - scaleRatioByHeight * drawableWidth) / 2
                } else {
                    scaleByWidth = true
                    scale = scaleRatioByWidth
                    scaleX = scaleRatioByWidth
                    scaleY = scaleRatioByWidth
                    offsetY = (viewHeight - scaleRatioByWidth * drawableHeight) / 2
                }
            }
            // Only a drawable strictly smaller than the view on both sides stays at scale 1 and is
            // centered; matching or exceeding either side fits it like FIT_CENTER.
            ImageView.ScaleType.CENTER_INSIDE -> if (drawableWidth < viewWidth && drawableHeight < viewHeight) {
                offsetX = tx
                offsetY = ty
            } else {
                if (drawableRatio > viewRatio) {
                    scaleByWidth = true
                    scale = scaleRatioByWidth
                    scaleX = scaleRatioByWidth
                    scaleY = scaleRatioByWidth
                    offsetY = (viewHeight - scaleRatioByWidth * drawableHeight) / 2
                } else {
                    scaleByWidth = false
                    scale = scaleRatioByHeight
                    scaleX = scaleRatioByHeight
                    scaleY = scaleRatioByHeight
                    offsetX = (viewWidth - scaleRatioByHeight * drawableWidth) / 2
                }
            }
            // For the same example the height ratio 500/200 = 2.5 wins, and offsetX = (1000 -
            // 500)/2 = 250 centers the 500-wide result.
            ImageView.ScaleType.FIT_CENTER -> if (drawableRatio > viewRatio) {
                scaleByWidth = true
                scale = scaleRatioByWidth
                scaleX = scaleRatioByWidth
                scaleY = scaleRatioByWidth
                offsetY = (viewHeight - scaleRatioByWidth * drawableHeight) / 2
            } else {
                scaleByWidth = false
                scale = scaleRatioByHeight
                scaleX = scaleRatioByHeight
                scaleY = scaleRatioByHeight
                offsetX = (viewWidth - scaleRatioByHeight * drawableWidth) / 2
            }
            // Same scale as FIT_CENTER, but both offsets stay 0 from reset, pinning the image to
            // the top-left.
            ImageView.ScaleType.FIT_START -> if (drawableRatio > viewRatio) {
                scaleByWidth = true
                scale = scaleRatioByWidth
                scaleX = scaleRatioByWidth
                scaleY = scaleRatioByWidth
            } else {
                scaleByWidth = false
                scale = scaleRatioByHeight
                scaleX = scaleRatioByHeight
                scaleY = scaleRatioByHeight
            }
            // All the leftover space goes before the image, e.g. offsetX = 1000 - 500 = 500 in the
            // example above.
            ImageView.ScaleType.FIT_END -> if (drawableRatio > viewRatio) {
                scaleByWidth = true
                scale = scaleRatioByWidth
                scaleX = scaleRatioByWidth
                scaleY = scaleRatioByWidth
                offsetY = viewHeight - scaleRatioByWidth * drawableHeight
            } else {
                scaleByWidth = false
                scale = scaleRatioByHeight
                scaleX = scaleRatioByHeight
                scaleY = scaleRatioByHeight
                offsetX = viewWidth - scaleRatioByHeight * drawableWidth
            }
            ImageView.ScaleType.FIT_XY -> {
                // Each axis stretches on its own; scale keeps the larger ratio and scaleByWidth
                // records whether that was the width one.
                scaleByWidth = scaleRatioByWidth > scaleRatioByHeight
                scale = max(scaleRatioByWidth, scaleRatioByHeight)
                scaleX = scaleRatioByWidth
                scaleY = scaleRatioByHeight
            }
            else -> {
                // Any other type, such as MATRIX, scales by width with no offset.
                scaleByWidth = true
                scale = scaleRatioByWidth
                scaleX = scaleRatioByWidth
                scaleY = scaleRatioByWidth
            }
        }
    }

    /**
     * 重置参数
     */
    fun reset() {
        // Identity: no translation and scale 1.
        offsetX = 0f
        offsetY = 0f
        scaleX = 1f
        scaleY = 1f
        scale = 1f
        scaleByWidth = false
    }

}
