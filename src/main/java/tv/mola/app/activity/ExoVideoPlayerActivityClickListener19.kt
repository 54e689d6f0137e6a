/*
 * Click listener with a native onClick in archaism, keeping the player activity as a public JVM
 * field.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener19(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {

    external override fun onClick(v: View)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
