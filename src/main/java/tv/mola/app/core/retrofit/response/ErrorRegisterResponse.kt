/*
 * Holds a register error body whose four snake_case fields may all be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorRegisterResponse(
	val status_code: Int?,
	val error: String?,
	val error_code: String?,
	val error_description: String?
)
