package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Banner position item; only its attributes are read.
 */
@JsonClass(generateAdapter = true)
data class BannerData(
    val attributes: BannerAttributes
)
