/*
 * Wraps a list of banners; data defaults to an empty list.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerResponse(
    val data: List<BannerData> = emptyList()
)
