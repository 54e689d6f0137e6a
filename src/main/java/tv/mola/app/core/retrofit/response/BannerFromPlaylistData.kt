/*
 * Holds one banner entry: a numeric id, a type string and its playlist attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerFromPlaylistData(
        val id: Int,
        val type: String,
        val attributes: BannerFromPlaylistAttributes
)
