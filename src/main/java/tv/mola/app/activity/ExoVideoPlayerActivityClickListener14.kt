/*
 * Routes clicks, with a possibly null view, into native onClick code loaded from archaism when the
 * class initializes.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener14(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {

    external override fun onClick(v: View?)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
