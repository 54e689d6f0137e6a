/*
 * Pairs a type string with required attributes, and both must be present.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenewTokenData(
    val type: String,
    val attributes: RenewTokenAttributes
)
