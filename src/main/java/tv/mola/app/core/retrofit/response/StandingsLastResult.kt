/*
 * Holds one recent game's number and its result text, read from JSON by
 * StandingsLastResultJsonAdapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingsLastResult(
    val gameNumber: Int,
    val result: String,
)
