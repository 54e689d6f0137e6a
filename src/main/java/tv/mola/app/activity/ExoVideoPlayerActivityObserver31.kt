/*
 * Lifecycle Observer with its onChanged supplied by the archaism native library and the player
 * activity kept as a JVM field.
 */
package tv.mola.app.activity

import androidx.lifecycle.Observer

class ExoVideoPlayerActivityObserver31(@JvmField val activity: ExoVideoPlayerActivity) :
    Observer<Any> {

    external override fun onChanged(value: Any)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
