/*
 * Holds the phone and method strings that SignupPhoneNumberRequestJsonAdapter converts to and from
 * JSON.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupPhoneNumberRequest(
    val phone: String,
    val method:String,
)
