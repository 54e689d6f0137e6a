/*
 * Models one live chat message; when JSON omits type, LiveChatMessageResponseJsonAdapter gives it
 * "chat".
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveChatMessageResponse(
    val id: String,
    val type: String = "chat",
    val attributes: LiveChatMessageAttributesResponse
)
