/*
 * Click listener for the player activity whose onClick body comes from the archaism native
 * library, loaded when the class initializes.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener22(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {

    external override fun onClick(v: View)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
