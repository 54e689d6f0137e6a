/*
 * Holds the response's single required string field, data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RevokeTokenResponse(
    val data: String,
)
