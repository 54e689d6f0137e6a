/*
 * Stall event. PlaySession fills liveStartTime for live types and startPosition otherwise, and
 * elapsedTime is the stall's length.
 */
package analytics.play

import com.tellato.elrefen.analyse.PlayInfo

class PlayTimeEvent(
    playInfo: PlayInfo,
    val liveStartTime: Long,
    val startPosition: Long,
    val elapsedTime: Long
) :
    PlayEvent(playInfo)
