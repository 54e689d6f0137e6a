/*
 * Top-level response that wraps a list of playlist banner entries under data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerFromPlaylistResponse(val data: List<BannerFromPlaylistData>)
