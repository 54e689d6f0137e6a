/*
 * Click listener whose onClick is native code from the archaism library and that holds the player
 * activity as a field.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener33(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {

    external override fun onClick(v: View)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
