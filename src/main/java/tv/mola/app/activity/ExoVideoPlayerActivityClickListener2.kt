/*
 * Click listener whose onClick, taking a nullable view, is provided by the archaism native library
 * for the player activity.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener2(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {
    external override fun onClick(v: View?)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
