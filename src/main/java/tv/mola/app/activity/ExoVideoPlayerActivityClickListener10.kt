/*
 * Sends clicks to a native onClick in the archaism library and keeps the player activity as a
 * field.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener10(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {

    external override fun onClick(v: View)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
