/*
 * Holds a session id that Moshi reads and writes under the JSON key "session_id".
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionRestrictionRequest(
    @Json(name = "session_id") val sessionId: String
)
