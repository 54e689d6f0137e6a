/*
 * Wraps SalesforceApi so callers pass only session values and bodies. The repository fills in a
 * fixed API version and, for the first message, a fixed sequence number. It holds no mutable
 * state, so its methods can be called in any order the chat flow needs.
 */
package tv.mola.app.core.retrofit

import tv.mola.app.core.retrofit.request.ChatMessageRequest
import tv.mola.app.core.retrofit.request.ChatSupportRequest
import tv.mola.app.core.retrofit.response.LiveSupportMessageResponse

class SalesforceRepository(
        private val api: SalesforceApi
) {
    /**
     * Sent as the version header on every call, for example as 46.
     */
    private val apiVersion = 46;
    /**
     * Only sendInitialMessage sends this value. sendMessages sends no sequence header.
     */
    private val sequence = 1;

    suspend fun endChat(sessionKey: String, affinityToken: String) {
        api.endChat(apiVersion, sessionKey, affinityToken);
    }

    suspend fun getChatMessages(sessionKey: String, affinityToken: String): LiveSupportMessageResponse {
        return api.getChatMessages(apiVersion, sessionKey, affinityToken);
    }

    suspend fun getSessionChat(): SessionChatResponse {
        // Passes the four-letter text null as the affinity header, not an absent header, because
        // this call is the one that returns the real token.
        return api.getSessionChat(apiVersion, "null");
    }

    suspend fun sendInitialMessage(
            sessionKey: String,
            affinityToken: String,
            body: ChatSupportRequest
    ) {
        return api.sendInitialMessage(apiVersion, sessionKey, affinityToken, sequence, body);
    }

    suspend fun sendMessages(
            sessionKey: String,
            affinityToken: String,
            request: ChatMessageRequest
    ) {
        return api.sendMessage(apiVersion, sessionKey, affinityToken, request);
    }
}
