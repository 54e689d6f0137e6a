/*
 * Holds three non-null JSON strings, uid, phone and sid, for Moshi.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithPhoneVerifyData(
    val uid: String,
    val phone: String,
    val sid: String
)
