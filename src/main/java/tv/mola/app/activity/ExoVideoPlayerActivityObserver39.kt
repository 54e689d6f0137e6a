/*
 * Passes changes of any type to native onChanged code in the archaism library, with the player
 * activity kept as a field.
 */
package tv.mola.app.activity

import androidx.lifecycle.Observer

class ExoVideoPlayerActivityObserver39(@JvmField val activity: ExoVideoPlayerActivity) :
    Observer<Any> {

    external override fun onChanged(value: Any)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
