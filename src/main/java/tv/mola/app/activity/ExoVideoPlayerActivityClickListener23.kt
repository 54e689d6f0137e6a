/*
 * Native click handler that carries both the player activity and an EmptyVideoLayoutBinding as JVM
 * fields, with onClick supplied by the archaism library.
 */
package tv.mola.app.activity

import android.view.View
import tv.mola.app.databinding.EmptyVideoLayoutBinding

class ExoVideoPlayerActivityClickListener23(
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
