/*
 * Holds the token string sent as the payload of an auth message.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthRequestData(
    val token: String
)
