/*
 * Click listener for the player activity with a native onClick in archaism; the clicked view may
 * be null.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener11(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {

    external override fun onClick(v: View?)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
