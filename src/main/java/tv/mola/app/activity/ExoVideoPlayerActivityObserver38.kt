/*
 * Observer of any value type for the player activity whose onChanged is implemented in the
 * archaism native library.
 */
package tv.mola.app.activity

import androidx.lifecycle.Observer

class ExoVideoPlayerActivityObserver38(@JvmField val activity: ExoVideoPlayerActivity) :
    Observer<Any> {

    external override fun onChanged(value: Any)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
