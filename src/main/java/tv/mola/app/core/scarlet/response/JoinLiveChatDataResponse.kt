/*
 * Joined chat payload: id, message attributes, and a type defaulting to history.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinLiveChatDataResponse (
    val id: String,
    val type: String = "history",
    val attributes: List<LiveChatMessageAttributesResponse>
)
