/*
 * Holds a single required email string that Moshi maps to JSON.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResendOtpRequest(
    val email: String
)
