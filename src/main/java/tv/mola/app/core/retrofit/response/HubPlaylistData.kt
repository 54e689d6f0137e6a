package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Hub playlist item; only its attributes are read.
 */
@JsonClass(generateAdapter = true)
data class HubPlaylistData(
    val attributes: HubPlaylistAttributes
)
