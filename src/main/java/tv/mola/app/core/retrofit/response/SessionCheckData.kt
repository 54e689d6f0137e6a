/*
 * One session-check entry: its type, its id and its nested status attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionCheckData(
    val type: String,
    val id: String,
    val attributes: SessionCheckAttribute,
)
