/*
 * Wraps the ads location payload held in its one property, data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdsLocationResponse(
    val data: AdsLocationData
)
