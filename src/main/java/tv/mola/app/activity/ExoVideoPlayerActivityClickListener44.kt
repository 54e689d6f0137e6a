/*
 * Click listener for the player activity whose onClick has no Kotlin body and is loaded from the
 * archaism library.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener44(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {

    external override fun onClick(v: View)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
