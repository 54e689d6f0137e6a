package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Banners of a banner position; an absent list is empty.
 */
@JsonClass(generateAdapter = true)
data class BannerAttributes(
    val banners: List<BannerInfo> = emptyList()
)
