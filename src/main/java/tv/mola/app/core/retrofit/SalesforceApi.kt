/*
 * Declares Retrofit suspend calls for a live-agent chat REST service: open a session, send the
 * first chasitor message, post messages, poll for messages and end the chat. Every call sends an
 * API version header. All calls except getSessionChat also send a session key and an affinity
 * token, and getSessionChat's reply is where those two values appear. Calls with no declared
 * return type give back nothing, so only a failed status reaches the caller, as an exception.
 */
package tv.mola.app.core.retrofit

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import tv.mola.app.core.retrofit.request.ChatMessageRequest
import tv.mola.app.core.retrofit.request.ChatSupportRequest
import tv.mola.app.core.retrofit.response.LiveSupportMessageResponse

interface SalesforceApi {

    /**
     * Ends the chat identified by the session key and affinity token. Any response body is
     * ignored.
     */
    @POST("rest/Chasitor/ChatEnd")
    suspend fun endChat(
            @Header("X-LIVEAGENT-API-VERSION") apiVersion: Int,
            @Header("X-LIVEAGENT-SESSION-KEY") sessionKey: String,
            @Header("X-LIVEAGENT-AFFINITY") affinityToken: String
    );

    /**
     * Polls the session and deserializes the body into LiveSupportMessageResponse.
     */
    @GET("rest/System/Messages")
    suspend fun getChatMessages(
            @Header("X-LIVEAGENT-API-VERSION") apiVersion: Int,
            @Header("X-LIVEAGENT-SESSION-KEY") sessionKey: String,
            @Header("X-LIVEAGENT-AFFINITY") affinityToken: String
    ): LiveSupportMessageResponse;

    /**
     * This is the only call without a session-key header, because it is the call that returns the
     * key.
     */
    @GET("rest/System/SessionId")
    suspend fun getSessionChat(
            @Header("X-LIVEAGENT-API-VERSION") apiVersion: Int,
            @Header("X-LIVEAGENT-AFFINITY") affinityToken: String
    ): SessionChatResponse;

    /**
     * This is the only endpoint that also carries a sequence header.
     */
    @POST("rest/Chasitor/ChasitorInit")
    suspend fun sendInitialMessage(
            @Header("X-LIVEAGENT-API-VERSION") apiVersion: Int,
            @Header("X-LIVEAGENT-SESSION-KEY") sessionKey: String,
            @Header("X-LIVEAGENT-AFFINITY") affinityToken: String,
            @Header("X-LIVEAGENT-SEQUENCE") sequence: Int,
            @Body chatSupportRequest: ChatSupportRequest
    );

    @POST("rest/Chasitor/ChatMessage")
    suspend fun sendMessage(
            @Header("X-LIVEAGENT-API-VERSION") apiVersion: Int,
            @Header("X-LIVEAGENT-SESSION-KEY") sessionKey: String,
            @Header("X-LIVEAGENT-AFFINITY") affinityToken: String,
            @Body request: ChatMessageRequest
    );
}
