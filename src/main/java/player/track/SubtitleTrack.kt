package player.track

import com.tellato.elrefen.bean.Subtitle

/**
 * Description:用来对接播放器的字幕Track
 */
class SubtitleTrack(
    val trackName: String = "",
    val trackSn: String = ""
) : Subtitle(trackName, trackSn)
