/*
 * A league's attributes, which hold only a required name.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeagueInfoAttributes(
        val name: String
)
