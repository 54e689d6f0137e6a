/*
 * Click listener for the player activity; onClick has no Kotlin body and runs from the archaism
 * native library.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener17(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {

    external override fun onClick(v: View)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
