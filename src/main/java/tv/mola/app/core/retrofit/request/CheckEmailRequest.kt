/*
 * Carries one required email string, serialized by Moshi through CheckEmailRequestJsonAdapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckEmailRequest(
	val email: String
)
