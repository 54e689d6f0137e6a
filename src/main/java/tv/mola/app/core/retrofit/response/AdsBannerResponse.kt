/*
 * Response carrying a required DataAdsBanner object under the data key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdsBannerResponse(
    val data: DataAdsBanner
)
