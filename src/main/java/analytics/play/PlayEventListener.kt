/*
 * Receives each event that PlayAnalytics.dispatch sends, together with the player that produced
 * it.
 */
package analytics.play

import player.VideoPlayer

interface PlayEventListener {
    fun onPlayEvent(player: VideoPlayer, playEvent: PlayEvent)
}
