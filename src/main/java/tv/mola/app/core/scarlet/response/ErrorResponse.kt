/*
 * Error body with a status that defaults to ERROR and a required error message.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
        val status: String = "ERROR",
        val error: String
)
