/*
 * Auth message: a token payload, tagged with type "AUTH" unless overridden.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthRequest(
    val data: AuthRequestData,
    val type: String = "AUTH"
)
