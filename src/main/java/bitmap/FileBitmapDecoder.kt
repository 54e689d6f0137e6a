/*
 * Decodes a bitmap from a file path with the given options, getting null when BitmapFactory cannot
 * decode it.
 */
package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object FileBitmapDecoder : BitmapDecoder<String>() {
    override fun decode(data: String, ops: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFile(data, ops)
    }
}
