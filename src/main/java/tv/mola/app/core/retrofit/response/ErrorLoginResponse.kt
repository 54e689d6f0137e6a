/*
 * Maps a login error body with snake_case keys onto four required, non-null properties.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorLoginResponse(

	@Json(name="status_code")
	val statusCode: Int,

	val error: String,

	@Json(name="error_code")
	val errorCode: String,

	@Json(name="error_description")
	val errorDescription: String
)
