/*
 * Holds the optional sub value read from an access token JSON object.
 */
package tv.mola.app.molaquiz.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessTokenModel(
    val sub: String?
)
