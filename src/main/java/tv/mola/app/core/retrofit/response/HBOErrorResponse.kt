package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Error body of a failed HBO request: its code and message.
 */
@JsonClass(generateAdapter = true)
data class HBOErrorResponse(
    val code: Int?,
    val message: String? = null
)
