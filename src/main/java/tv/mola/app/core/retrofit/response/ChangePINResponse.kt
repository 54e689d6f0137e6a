/*
 * Models a response body whose single "data" field must be a non-null string.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePINResponse(
    val data: String
)
