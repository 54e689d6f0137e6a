/*
 * Session reply for getSessionChat. Moshi reads it through the generated
 * SessionChatResponseJsonAdapter.
 */
package tv.mola.app.core.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionChatResponse (
        val key: String,
        val id: String,
        val clientPollTimeout: Int,
        val affinityToken: String
)
