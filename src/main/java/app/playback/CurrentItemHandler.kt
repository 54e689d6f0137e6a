/*
 * Observer for the current item; invoke forwards to onItemChanged, whose body is empty.
 */
package app.playback

import com.tellato.elrefen.cast.bean.framework.MediaItem

object CurrentItemHandler: (MediaItem?) -> Unit {
    override fun invoke(item: MediaItem?) {
        onItemChanged(item)
    }

    fun onItemChanged(item: MediaItem?) {
    }
}
