/*
 * Sealed base of every analytics event, each tied to the PlayInfo it describes.
 */
package analytics.play

import com.tellato.elrefen.analyse.PlayInfo

sealed class PlayEvent(val playInfo: PlayInfo)
