/*
 * Carries the text of one outgoing live chat message.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendMessageLiveChatData(
    val message: String,
)
