/*
 * Pairs two required strings, portrait and landscape, that Moshi converts to and from JSON.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistVideoImagesCover(
    val portrait: String,
    val landscape: String
)
