/*
 * Pairs a PIN with a minimum age, each under a JSON key equal to its property name.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetParentalControlRequest(
    val pin: String,
    val minAge: Int
)
