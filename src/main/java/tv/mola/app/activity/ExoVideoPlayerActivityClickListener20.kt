/*
 * Forwards clicks to native onClick code in archaism and keeps the player activity as a field.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener20(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {

    external override fun onClick(v: View)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
