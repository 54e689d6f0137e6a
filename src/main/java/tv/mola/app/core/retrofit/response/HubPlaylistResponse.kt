package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Wraps a hub playlist under the top-level data key, which is required.
 */
@JsonClass(generateAdapter = true)
data class HubPlaylistResponse(
    val data: HubPlaylistData
)
