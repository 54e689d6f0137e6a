/*
 * Top-level session-check reply: a list of entries, empty when built without arguments.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionCheckResponse(
    val data: List<SessionCheckData> = emptyList()
)
