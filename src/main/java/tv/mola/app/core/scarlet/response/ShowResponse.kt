/*
 * Wraps one ShowDataResponse with a status string that defaults to "OK".
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowResponse(
    val status: String = "OK",
    val data: ShowDataResponse
)
