/*
 * Shows a seek position and its thumbnail while the user scrubs. Repeated showPreview calls only
 * refresh the text and image. The fade-in and fade-out run only when visibility actually changes,
 * so fast scrubbing does not restart the animation.
 */
package com.tellato.elrefen.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.media.PlaybackUtils
import com.tellato.elrefen.R
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible

class SeekPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs){

    private val previewImage: ImageView
    private val positionText: TextView
    private val fadeInAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_alpha_in)
    private val fadeOutAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_alpha_out)

    init {
        inflate(context, R.layout.player_view_seek_preview, this)
        previewImage = findViewById(R.id.seekPreviewImage)
        positionText = findViewById(R.id.seekPosition)
        // At construction the view is still VISIBLE, so this call takes the hide branch and starts
        // out GONE.
        hidePreview() // Hide initially
    }

    fun showPreview(milliSeconds: Long, thumbnailUrl: String?) {
        positionText.text = PlaybackUtils.formatDuration(milliSeconds)
        // A null or failed thumbnail URL falls back to the placeholder image.
        previewImage.loadImage(context, thumbnailUrl, R.drawable.placeholder_1372x560)
        // The fade-in runs only on the transition from hidden, not on every scrub update.
        if (visibility != View.VISIBLE) {
            this.visible()
            this.startAnimation(fadeInAnimation)
        }
    }

    fun hidePreview() {
        if (visibility != View.GONE) {
            this.gone()
            startAnimation(fadeOutAnimation)
        }
    }
}
