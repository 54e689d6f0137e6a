/*
 * Describes a hub playlist: its id, name, two titles, an integer status and its channels.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class HubPlaylistAttributes(
    val id: Int,
    val name: String,
    val topTitle: String,
    val bottomTitle: String,
    val status: Int,
    val channels: HubChannels
)
