package tv.mola.app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import tv.mola.app.model.PlaylistModel

/**
 * Any exception, including one from a single playlist task, is swallowed and leaves featuredList
 * unchanged, because addAll is the last step.
 */
internal suspend fun TabHomeScreenViewModel.startPlaylistAsync(scope: CoroutineScope, categoryId: String, featuredList: MutableList<PlaylistModel>, auth: String) {
    try {
        val data = repository.getPlaylistData(categoryId, sharedPrefService.getlanguageId())
        val childStyle = data.data[0].attributes.forceChildStyle
        if (data.data.isEmpty()) {
            return
        }

        // Create a deferred result for each parallel task
        val deferredResults = data.data[0].attributes.playlists.map {
            // Each playlist loads in parallel in the caller's scope; awaitAll fails if any task
            // fails, and results keep the source order.
            scope.async { PlaylistDataLoader(it, childStyle, this@startPlaylistAsync, auth).load() }
        }
        // Use awaitAll to gather all the results
        val allResults = deferredResults.awaitAll()

        // Keep only playlists with an id that are visible
        val filteredList = allResults.toMutableList().filter { it.id.isNotBlank() }
        // Only playlists with a non-blank id and visibility 1 are appended.
        featuredList.addAll(filteredList.filter { playlist -> playlist.visibility == 1 })
    } catch (e: Exception) {
        // do nothing
    }
}
