/*
 * Holds only a minimum age, serialized under the JSON key "minAge".
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetParentalControlWithoutPINRequest(
    val minAge: Int
)
