/*
 * Wraps one required SignupNewData object found under the JSON key data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupNewResponse(
    val data: SignupNewData
)
