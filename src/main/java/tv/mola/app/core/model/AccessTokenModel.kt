/*
 * Holds one nullable sub string, with a Moshi-generated JSON adapter.
 */
package tv.mola.app.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessTokenModel(
    val sub: String?
)
