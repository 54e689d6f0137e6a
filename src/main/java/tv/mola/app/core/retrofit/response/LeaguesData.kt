/*
 * Marked for Moshi serialization; id is required and attributes is nullable.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaguesData(
    val id: String,
    val attributes: LeaguesAttribute?
)
