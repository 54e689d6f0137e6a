/*
 * Wraps the standings payload under one required "data" object for Moshi.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingsResponse(
    val data: StandingsDataResponse
)
