/*
 * A CameraX analyzer that scans YUV camera frames for a QR code with ZXing. Each frame is
 * converted to NV21, compressed to JPEG and decoded into a Bitmap. It is then grayscaled and
 * color-inverted before its pixels feed an RGB luminance source and a hybrid binarizer. A
 * successful decode goes to onQrCodesDetected, and frames without a code are dropped. One reader
 * with a QR-only hint is shared across all frames.
 */
package tv.mola.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Build

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

import java.io.ByteArrayOutputStream

class QrCodeAnalyzer(
    private val onQrCodesDetected: (Result) -> Unit,
    private val context: Context
) : ImageAnalysis.Analyzer {

    /**
     * analyze skips frames in any other format.
     */
    private val yuvFormats = mutableListOf(ImageFormat.YUV_420_888)

    private val reader = MultiFormatReader().apply {
        val map = mapOf(
            DecodeHintType.POSSIBLE_FORMATS to arrayListOf(BarcodeFormat.QR_CODE)
        )
        setHints(map)
    }

    init {
        // Add another formats if API >= 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // These two format constants were added in API 23.
            yuvFormats.addAll(listOf(ImageFormat.YUV_422_888, ImageFormat.YUV_444_888))
        }
    }

    // Grayscale and then invert the colors of the bitmap
    private fun invertColor(src: Bitmap): Bitmap {
        val bmOut = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmOut)

        val ma = ColorMatrix()
        ma.setSaturation(0f)

        val mb = ColorMatrix()
        // Each color channel becomes 255 minus itself and alpha is kept; for example, gray 40
        // becomes 215.
        mb.set(
            floatArrayOf(
                -1f, 0f, 0f, 0f, 255f,
                0f, -1f, 0f, 0f, 255f,
                0f, 0f, -1f, 0f, 255f,
                0f, 0f, 0f, 1f, 0f
            )
        )
        // preConcat makes the grayscale matrix apply before the inversion.
        mb.preConcat(ma)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(mb)

        canvas.drawBitmap(src, 0f, 0f, paint)
        return bmOut
    }

    private fun ImageProxy.toBitmap(): Bitmap {
        // ImageProxy YUV_420_888 to NV21 Byte Array
        val yBuffer = planes[0].buffer // Y
        val uBuffer = planes[1].buffer // U
        val vBuffer = planes[2].buffer // V

        // remaining() counts the bytes from each buffer's position, and that count sets how much
        // of each plane is copied.
        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()

        val nv21 = ByteArray(ySize + uSize + vSize)

        //U and V are swapped
        yBuffer.get(nv21, 0, ySize)
        vBuffer.get(nv21, ySize, vSize)
        uBuffer.get(nv21, ySize + vSize, uSize)

        val yuvImage = YuvImage(nv21, ImageFormat.NV21, this.width, this.height, null)
        val out = ByteArrayOutputStream()
        val imageBytes: ByteArray
        // The whole frame rectangle is compressed at quality 50.
        yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)
        imageBytes = out.toByteArray()

        // Decoding goes through the New Relic bitmap wrapper instead of calling BitmapFactory
        // directly.
        return BitmapFactoryInstrumentation.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    override fun analyze(image: ImageProxy) {
        if (image.format !in yuvFormats) {
            return
        }

        val original = image.toBitmap()
        val bitmap = invertColor(original)

        // One ARGB int per pixel, stored row by row with a stride equal to the width.
        val intArray = IntArray(bitmap.width * bitmap.height)
        //copy pixel data from the Bitmap into the 'intArray' array
        bitmap.getPixels(intArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

        val source: LuminanceSource =
            RGBLuminanceSource(bitmap.width, bitmap.height, intArray)

        val bmp = BinaryBitmap(HybridBinarizer(source))

        try {
            // result ZXing
            val result = reader.decodeWithState(bmp)
            onQrCodesDetected(result)
        } catch (e: NotFoundException) {
            // No QR code in this frame
        }

        // Closing the frame lets CameraX deliver the next one.
        image.close()
    }
}
