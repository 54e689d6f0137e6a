/*
 * Full-screen dialog showing one photo of a list; setPhotos picks the list and the starting photo,
 * and each tap steps forward.
 */
package photo

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import com.zalsaro.common.expand.viewExpand.loadImage

/**
 * Shows one photo of a list full size; a tap on it shows the next one, wrapping round.
 */
class PhotoPreviewDialog(context: Context) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private var photos: List<String> = emptyList()
    private var position = 0

    init {
        setContentView(imageView)
        imageView.setOnClickListener {
            if (photos.isNotEmpty()) {
                // Wraps past the end: with 3 photos, position 2 becomes 0, and a start position
                // beyond the list, such as 5, also becomes 0.
                position = (position + 1) % photos.size
                imageView.loadImage(context, photos[position])
            }
        }
    }

    fun setPhotos(photos: List<String>, position: Int): PhotoPreviewDialog {
        this.photos = photos
        this.position = position
        imageView.loadImage(context, photos.getOrNull(position))
        return this
    }
}
