/*
 * Exposes the ImageView loadImage extension as a static call that passes the view's own context
 * along with the URL and placeholder.
 */
package app.live.chat

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.zalsaro.common.expand.viewExpand.loadImage

/**
 * 对 loadImage 的简单包装。
 */
object ImageLoader {
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?) {
        imageView.loadImage(imageView.context, url, placeholder)
    }
}
