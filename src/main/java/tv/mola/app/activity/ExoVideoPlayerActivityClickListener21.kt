/*
 * Click listener that keeps the player activity and an EmptyVideoLayoutBinding as public fields;
 * its onClick is native code loaded from the archaism library.
 */
package tv.mola.app.activity

import android.view.View
import tv.mola.app.databinding.EmptyVideoLayoutBinding

class ExoVideoPlayerActivityClickListener21(
    @JvmField val activity: ExoVideoPlayerActivity,
    @JvmField val binding: EmptyVideoLayoutBinding,
) : View.OnClickListener {

    external override fun onClick(v: View)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
