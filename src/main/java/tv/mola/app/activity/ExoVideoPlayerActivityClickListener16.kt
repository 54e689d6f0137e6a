/*
 * Forwards clicks on a non-null view to a native onClick from the archaism library for the player
 * activity.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener16(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {

    external override fun onClick(v: View)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
