/*
 * Holds a messages list, empty when absent, and a required integer sequence.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveSupportMessageResponse(
    val messages: List<MessageData> = emptyList(),
    val sequence: Int,
)
