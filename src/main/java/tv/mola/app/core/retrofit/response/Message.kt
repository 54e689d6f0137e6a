/*
 * Holds a reason and a text, either of which may decode as null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(
    val reason: String?,
    val text: String?
)
