/*
 * Holds the single location string read from the ads location response.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdsLocationData(
    val loc: String
)
