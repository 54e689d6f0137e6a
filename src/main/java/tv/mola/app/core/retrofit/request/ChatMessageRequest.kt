/*
 * Request body carrying the text of a single chat message.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatMessageRequest(
        val text: String
)
