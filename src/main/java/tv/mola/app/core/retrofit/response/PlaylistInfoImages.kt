/*
 * Wraps the one required cover value of a playlist's images.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistInfoImages(
    val cover: PlaylistVideoImagesCover
)
