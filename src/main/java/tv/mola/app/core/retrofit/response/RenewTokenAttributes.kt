/*
 * Holds a status code, message and nested token fields, all required.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenewTokenAttributes(
    val code: Int,
    val message: String,
    val data: RenewTokenAttributesData
)
