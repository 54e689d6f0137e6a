package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * One channel tile of a hub row, opening playlist destPlaylistId.
 */
@JsonClass(generateAdapter = true)
data class HubChannelsData(
    val id: Int,
    val name: String,
    val destPlaylistId: String,
    val imageUrl: String
)
