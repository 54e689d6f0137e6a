/*
 * Picks a power-of-two downsampling factor for BitmapFactory from a bitmap's decoded bounds and a
 * target size.
 */
package bitmap

import android.graphics.BitmapFactory

object BitmapSampler {
    /**
     * 计算采样率
     *
     * @param options   位图选项
     * @param reqWidth  目标宽度
     * @param reqHeight 目标高度
     * @return 正确的采样率
     */
    fun calculateSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // 源图片的高度和宽度
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // A zero or negative target dimension leaves the factor at 1.
        if (reqHeight > 0 && reqWidth > 0) {
            if (height > reqHeight || width > reqWidth) {

                // 取源图片宽高的一半
                val halfHeight = height / 2
                val halfWidth = width / 2
                // 采样后的宽高仍不小于目标宽高时继续加倍
                while (halfHeight / inSampleSize >= reqHeight
                        && halfWidth / inSampleSize >= reqWidth) {
                    // Example: a 4000x3000 source with a 1000x750 target has halves of 2000x1500.
                    // The checks at 1 and 2 pass, doubling the factor to 4. Then 1500/4 = 375 <
                    // 750 ends the loop, so the result is 4 and the decode is 1000x750.
                    inSampleSize *= 2
                }
            }
        }
        return inSampleSize
    }
}
