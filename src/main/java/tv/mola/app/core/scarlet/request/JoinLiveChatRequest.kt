/*
 * Join message wrapping the join payload; its type defaults to "JOIN".
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinLiveChatRequest(
    val data: JoinLiveChatDataRequest,
    val type: String = "JOIN"
)
