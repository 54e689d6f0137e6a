/*
 * Native click handler from the archaism library that keeps the player activity as a field and
 * takes a nullable view.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener12(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {

    external override fun onClick(v: View?)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
