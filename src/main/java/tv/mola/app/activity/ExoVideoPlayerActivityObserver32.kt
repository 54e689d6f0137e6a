/*
 * Observer of any value type whose onChanged body is native code loaded from archaism for the
 * player activity.
 */
package tv.mola.app.activity

import androidx.lifecycle.Observer

class ExoVideoPlayerActivityObserver32(@JvmField val activity: ExoVideoPlayerActivity) :
    Observer<Any> {

    external override fun onChanged(value: Any)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
