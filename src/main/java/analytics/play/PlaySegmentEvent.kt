/*
 * Event for one finished segment: wall-clock start and end, playing time, end reason (1 stopped, 0
 * switched), stall count and the restart flag.
 */
package analytics.play

import com.tellato.elrefen.analyse.PlayInfo

class PlaySegmentEvent(
    playInfo: PlayInfo,
    val firstPlayStart: Long,
    val endTime: Long,
    val playingTime: Long,
    val endReason: Int,
    val stallCount: Int,
    val restart: Boolean
) :
    PlayEvent(playInfo)
