/*
 * Event whose pausedDuration holds the sum computed by PlaySession.reportPlayDuration.
 */
package analytics.play

import com.tellato.elrefen.analyse.PlayInfo

class PlayPausedEvent(playInfo: PlayInfo, val pausedDuration: Long) : PlayEvent(playInfo)
