/*
 * Start event. Live types fill startTimestamp and other types fill startPosition, leaving the
 * other field 0.
 */
package analytics.play

import com.tellato.elrefen.analyse.PlayInfo

class PlayStartEvent(playInfo: PlayInfo, val startTimestamp: Long, val startPosition: Long) :
    PlayEvent(playInfo)
