/*
 * Holds the required VerifyPhoneNumberData found under a response's "data" key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPhoneNumberResponse(
        val data: VerifyPhoneNumberData,
)
