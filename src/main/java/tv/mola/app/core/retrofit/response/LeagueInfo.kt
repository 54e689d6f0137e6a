/*
 * A league record holding a type, a numeric id and nested attributes, all non-null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeagueInfo(
        val type: String,
        val id: Int,
        val attributes: LeagueInfoAttributes
)
