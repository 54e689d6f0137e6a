/*
 * Starts preloading card images for every playlist, each in its own child coroutine of the
 * receiver scope; nothing is awaited.
 */
package tv.mola.app.viewmodel

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import tv.mola.app.model.PlaylistModel

fun CoroutineScope.preloadMultiCategories(
    multiCategoryList: List<PlaylistModel>,
    context: Context
) {
    multiCategoryList.forEach { playlist ->
        async { preloadPlaylistCards(playlist, context) }
    }
}
