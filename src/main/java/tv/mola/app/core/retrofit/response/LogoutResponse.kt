/*
 * Holds the single required string that a JSON reply carries under data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutResponse(
    val data: String
)
