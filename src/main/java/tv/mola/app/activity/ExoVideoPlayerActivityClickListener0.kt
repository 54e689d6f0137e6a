/*
 * Click listener whose onClick runs native code from the archaism library, loaded when the class
 * initializes.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener0(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {

    external override fun onClick(v: View)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
