/*
 * Starts one async preload per card of the playlist in the receiver scope and returns without
 * awaiting them, so loading continues after the call.
 */
package tv.mola.app.viewmodel

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import tv.mola.app.model.PlaylistModel

internal suspend fun CoroutineScope.startPreloadMultiCategoryLaunch(playlist: PlaylistModel, context: Context) {
    playlist.cardList.map {
        async {
            startPreloadMultiCategoryPreload(it, context)
        }
    }
}
