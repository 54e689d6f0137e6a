/*
 * Request body with an email and a token, both nullable and mutable.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifikasiRegisterRequest(
	var email: String?,
	var token: String?
)
