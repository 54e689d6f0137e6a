/*
 * Produces a blurred copy of a bitmap for Glide. transform shrinks the image by sampling onto a
 * pool bitmap and copies its pixels to an array. It blurs the array with one horizontal and one
 * vertical box pass, then writes the result back. equals, hashCode and updateDiskCacheKey all
 * depend on radius and sampling, so Glide treats each combination as a different transformation.
 */
package tv.mola.app.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs the image: it is scaled down by sampling, then box-blurred with
 * the given radius (in pixels of the scaled image).
 */
class BlurTransformation(private val radius: Int, private val sampling: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Both sizes are floored at 1, so a tiny source still gives a valid bitmap. For example,
        // 1000×600 with sampling 4 gives 250×150.
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            // Scaling the canvas lets drawBitmap fit the whole source into the smaller bitmap, and
            // the filter flag smooths the reduction.
            scale(1f / sampling, 1f / sampling)
            drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // Two one-dimensional passes together give a square box blur. The second pass reads the
        // output of the first.
        boxBlur(pixels, width, height, true)
        boxBlur(pixels, width, height, false)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    // One pass of a running-sum box blur along rows (horizontal) or columns.
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        for (l in 0 until lines) {
            // Each row or column is copied out first, so the averages read values from before this
            // pass rather than ones it has already written.
            for (i in 0 until length) line[i] = pixels[if (horizontal) l * width + i else i * width + l]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                // The window is clipped at the line ends, so edge pixels average fewer samples.
                // With radius 2, pixel 0 averages pixels 0 to 2, so n is 3.
                val from = (i - radius).coerceAtLeast(0)
                val to = (i + radius).coerceAtMost(length - 1)
                for (j in from..to) {
                    val c = line[j]
                    // Each ARGB channel is summed separately, and ushr keeps alpha unsigned.
                    a += c ushr 24; r += c shr 16 and 0xff; g += c shr 8 and 0xff; b += c and 0xff
                }
                val n = to - from + 1
                pixels[if (horizontal) l * width + i else i * width + l] =
                    (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Includes radius and sampling, so results blurred differently get different disk cache
        // keys.
        messageDigest.update("tv.mola.app.utils.BlurTransformation.$radius.$sampling".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode() = "tv.mola.app.utils.BlurTransformation".hashCode() + radius * 1000 + sampling * 10
}
