package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Channel rows of a hub; an absent row is empty, an explicit null throws.
 */
@JsonClass(generateAdapter = true)
data class HubChannels(
    val bottom: List<HubChannelsData> = emptyList(),
    val top: List<HubChannelsData> = emptyList()
)
