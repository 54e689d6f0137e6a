/*
 * Live-chat send payload: a data body plus a type defaulting to CHAT.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendMessageLiveChatRequest(
    val data: SendMessageLiveChatData,
    val type: String = "CHAT"
)
