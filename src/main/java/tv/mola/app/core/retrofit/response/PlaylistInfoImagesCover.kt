/*
 * Holds a cover's two required image strings, portrait and landscape.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistInfoImagesCover(
    val portrait: String,
    val landscape: String
)
