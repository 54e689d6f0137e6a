/*
 * Native-backed click listener: archaism is loaded when the class initializes, and onClick
 * receives a non-null view.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener18(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {

    external override fun onClick(v: View)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
