package player.track

import com.tellato.elrefen.bean.QualityInfo

/**
 *Description:用来对接播放器的视频码率
 */
open class QualityTrackInfo(
    override var qualityName: String = "",
    val trackId: String = ""
) : QualityInfo(qualityName, trackId) {

}
