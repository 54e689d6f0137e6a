/*
 * Two required strings, and sentTo is read from and written to the JSON key sent_to.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupNewData(
    val method: String,
    @Json(name = "sent_to")
    val sentTo: String,
)
