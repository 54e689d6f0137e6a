/*
 * Holds a hub screen's name, two section titles and two channel lists, built from a hub playlist
 * response. getData copies the response's top and bottom channel entries into MovieHubChannels,
 * keeping their order, and leaves a list empty when its source is empty.
 */
package tv.mola.app.core.model

import tv.mola.app.core.retrofit.response.HubPlaylistResponse

data class MovieHubModel(
    val name: String = "",
    val topTitle: String = "",
    val bottomTitle: String = "",
    val listHubTop: List<MovieHubChannels> = emptyList(),
    val listHubBottom: List<MovieHubChannels>  = emptyList(),
) {

    companion object {
        fun getData(hub: HubPlaylistResponse): MovieHubModel {
            val attributes = hub.data.attributes
            val listTop: MutableList<MovieHubChannels> = mutableListOf()
            val listBottom: MutableList<MovieHubChannels>  = mutableListOf()

            if (attributes.channels.top.isNotEmpty()) {
                attributes.channels.top.forEach {
                    val channels = MovieHubChannels(it.id, it.name, it.destPlaylistId, it.imageUrl)
                    listTop.add(channels)
                }
            }
            if (attributes.channels.bottom.isNotEmpty()) {
                attributes.channels.bottom.forEach {
                    val channels = MovieHubChannels(it.id, it.name, it.destPlaylistId, it.imageUrl)
                    listBottom.add(channels)
                }
            }

            // The response's name and titles go straight across, and each channel list goes to its
            // matching slot.
            return MovieHubModel(attributes.name, attributes.topTitle, attributes.bottomTitle, listTop, listBottom)
        }
    }
}
