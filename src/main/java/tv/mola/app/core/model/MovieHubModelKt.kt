/*
 * Extension form of the same mapping, which copies a hub playlist response's name, titles and top
 * and bottom channel entries into a MovieHubModel in source order.
 */
@file:JvmName("MovieHubModelKt")

package tv.mola.app.core.model

import tv.mola.app.core.retrofit.response.HubPlaylistResponse

fun HubPlaylistResponse.toMovieHubModel(): MovieHubModel {
    val listTop: MutableList<MovieHubChannels> = mutableListOf()
    val listBottom: MutableList<MovieHubChannels>  = mutableListOf()
    val data = this.data.attributes

    // Each entry keeps its id, name, destination playlist id and image URL, and an empty source
    // list gives an empty result list.
    data.channels.top.forEach {
        val channels = MovieHubChannels(it.id, it.name, it.destPlaylistId, it.imageUrl)
        listTop.add(channels)
    }
    data.channels.bottom.forEach {
        val channels = MovieHubChannels(it.id, it.name, it.destPlaylistId, it.imageUrl)
        listBottom.add(channels)
    }

    return MovieHubModel(data.name, data.topTitle, data.bottomTitle, listTop, listBottom)
}
