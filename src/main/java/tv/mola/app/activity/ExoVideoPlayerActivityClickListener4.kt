/*
 * Sends clicks on a non-null view to a native onClick loaded from archaism for the player
 * activity.
 */
package tv.mola.app.activity

import android.view.View

class ExoVideoPlayerActivityClickListener4(@JvmField val activity: ExoVideoPlayerActivity) :
    View.OnClickListener {
    external override fun onClick(v: View)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
