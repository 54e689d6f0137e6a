package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Unread inbox counter under the required data key.
 */
@JsonClass(generateAdapter = true)
data class CounterInboxResponse(
    val data: DataCounterInbox
)
