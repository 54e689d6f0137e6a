/*
 * Holds a team's current and previous standing and the change between them.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandingsPosition(
        val currentPosition: Int,
        val previousPosition: Int,
        val positionChanges: Int
)
