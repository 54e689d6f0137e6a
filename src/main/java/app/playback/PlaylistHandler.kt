/*
 * Observer for playlist changes; invoke forwards to onPlaylistChanged, whose body is empty.
 */
package app.playback

import com.tellato.elrefen.cast.bean.framework.MediaItem

object PlaylistHandler: (ArrayList<MediaItem>?) -> Unit {
    override fun invoke(playlist: ArrayList<MediaItem>?) {
        onPlaylistChanged(playlist)
    }

    fun onPlaylistChanged(playlist: ArrayList<MediaItem>?) {

    }
}
