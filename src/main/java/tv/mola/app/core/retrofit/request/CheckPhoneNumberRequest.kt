/*
 * Request body holding a single phone string, converted to and from JSON by a Moshi-generated
 * adapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPhoneNumberRequest(
    val phone: String
)
