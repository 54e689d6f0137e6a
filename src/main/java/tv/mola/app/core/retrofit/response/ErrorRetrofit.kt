/*
 * Holds a required list of Errors items, with no default for an absent key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorRetrofit(
	val errors: List<Errors>
)
