/*
 * Carries a PIN string that JSON maps under the upper-case key "PIN".
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetPINRequest(
    @Json(name = "PIN") val pin: String
)
