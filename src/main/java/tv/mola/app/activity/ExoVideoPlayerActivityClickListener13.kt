/*
 * Click listener for the player activity whose nullable-view onClick is implemented natively in
 * the archaism library.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener13(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {

    external override fun onClick(v: View?)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
