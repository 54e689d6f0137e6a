/*
 * Pairs a type string with a nested Message; decoding fails if either is absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageData(
    val type: String,
    val message: Message
)
