/*
 * Carries the order number of the next question, decoded from JSON by Moshi.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextQuestion(
    val order: Int
)
