/*
 * Banner entry with a numeric id, a type string and a BannerInfoAttribute payload.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerInfo(
        val id: Int,
        val type: String,
        val attributes: BannerInfoAttribute
)
