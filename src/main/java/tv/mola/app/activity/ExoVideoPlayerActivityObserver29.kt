/*
 * Observer for the player activity with a native onChanged in the archaism library, taking a value
 * of any type.
 */
package tv.mola.app.activity

import androidx.lifecycle.Observer

class ExoVideoPlayerActivityObserver29(@JvmField val activity: ExoVideoPlayerActivity) :
    Observer<Any> {

    external override fun onChanged(value: Any)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
