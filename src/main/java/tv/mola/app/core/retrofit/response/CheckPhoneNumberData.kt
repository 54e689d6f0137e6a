/*
 * Holds the phone string and integer status that Moshi reads from JSON; both must be present.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPhoneNumberData(
    val phone: String,
    val status: Int
)
