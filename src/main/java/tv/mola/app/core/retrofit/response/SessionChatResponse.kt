/*
 * Moshi-mapped chat session reply whose four properties are all non-null and have no defaults.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionChatResponse(
    val key: String,
    val id: String,
    val clientPollTimeout: Int,
    val affinityToken: String,
)
