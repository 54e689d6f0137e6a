/*
 * Holds the "data" value as a plain string, not a nested object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddEmailVerifyOtpResponse(val data : String)
