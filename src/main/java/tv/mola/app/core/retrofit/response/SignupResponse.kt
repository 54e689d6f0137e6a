/*
 * Wraps one required SignupData object found under the JSON key data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupResponse(
    val data: SignupData
)
