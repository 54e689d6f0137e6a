/*
 * Launches one child coroutine per card in the playlist to preload its image, without awaiting any
 * of them.
 */
package tv.mola.app.viewmodel

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import tv.mola.app.model.PlaylistModel

fun CoroutineScope.preloadPlaylistCards(playlist: PlaylistModel, context: Context) {
    playlist.cardList.forEach { card ->
        async { preloadMultiCategoryCard(card, context) }
    }
}
