/*
 * Models a response body whose required "data" field is parsed as a StatusSuccess value.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordResponse(
    val data: StatusSuccess
)
