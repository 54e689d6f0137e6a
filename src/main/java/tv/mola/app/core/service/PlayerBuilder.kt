/*
 * Runs the service's configurePlayer on the given view and stores its Boolean result in the shared
 * isPlayerError reference for the caller.
 */
package tv.mola.app.core.service

import com.google.android.exoplayer2.ui.PlayerView
import kotlin.jvm.internal.Ref

private class PlayerBuilder (private val isPlayerError: Ref.BooleanRef, private val service: ExoPlayerService, private val playerView: PlayerView) {
    /**
     * Configures the player and records whether that failed.
     */
    suspend fun build() {
        isPlayerError.element = service.configurePlayer(playerView)
    }
}
