/*
 * Click listener backed by a native onClick in archaism; this one accepts a nullable clicked view.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener1(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {
    external override fun onClick(v: View?)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
