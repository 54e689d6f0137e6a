/*
 * Click listener with a native onClick in archaism that takes a nullable view and keeps the player
 * activity as a field.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener3(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {
    external override fun onClick(v: View?)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
