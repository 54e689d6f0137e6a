/*
 * Payload naming the show to join, sent in JSON as showID.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinQuizDataRequest(
    @Json(name = "showID")
    val showId: Int,
)
