/*
 * Holds one error entry made of four non-null String fields.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpVerifyErrors(
    val code: String,
    val detail: String,
    val status: String,
    val title: String
)
