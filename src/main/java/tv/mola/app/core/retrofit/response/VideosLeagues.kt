/*
 * Holds one league video's nullable id and its required attributes object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideosLeagues(
    val id: String?,
    val attributes: VideosLeaguesAttribute
)
