/*
 * Carries one phone string, serialized through its generated Moshi adapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPhoneNumberGetOtpRequest(val phone: String)
