/*
 * Holds a user id and a session id, read from "user_id" and "session_id".
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
data class SessionRestrictionData(@Json(name = "user_id") val userId: String, @Json(name = "session_id") val sessionId: String)
