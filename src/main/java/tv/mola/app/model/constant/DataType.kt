/*
 * Names the plural string keys for playlist and video data.
 */
package tv.mola.app.model.constant

class DataType {
    companion object {
        const val PLAYLISTS = "playlists"
        const val VIDEOS = "videos"
    }
}
