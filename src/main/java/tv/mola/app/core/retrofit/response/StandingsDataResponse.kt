/*
 * Wrapper pairing StandingsAttributes with a nullable id and a type string.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingsDataResponse(
    val attributes: StandingsAttributes,
    val id: Int?,
    val type: String
)
