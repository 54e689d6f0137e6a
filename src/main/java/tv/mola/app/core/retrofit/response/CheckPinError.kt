/*
 * Holds the four required string fields of one PIN check error.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPinError(
    val status: String,
    val code: String,
    val title: String,
    val detail: String
)
