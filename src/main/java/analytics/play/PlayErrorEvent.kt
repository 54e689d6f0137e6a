/*
 * Error event carrying the player's code and message as strings.
 */
package analytics.play

import com.tellato.elrefen.analyse.PlayInfo

class PlayErrorEvent(
    playInfo: PlayInfo,
    val errorCode: String,
    val errorDescription: String
) :
    PlayEvent(playInfo)
