/*
 * Holds landscape and portrait strings for a search video background, each nullable.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackgroundSearchVideo(
    val landscape: String?,
    val portrait: String?
)
