package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

/**
 * status defaults to "OK" only when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class JoinLiveChatResponse (
    val status: String = "OK",
    val data : JoinLiveChatDataResponse
)
