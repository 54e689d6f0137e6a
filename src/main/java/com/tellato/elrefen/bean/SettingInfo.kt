/*
 * Groups the audio track, subtitle and quality choices for one item; each list starts empty.
 */
package com.tellato.elrefen.bean

import androidx.annotation.Keep

@Keep
class SettingInfo(

    /**
     * 语言轨道列表
     */
    var audioTracksList: List<AudioTracks> = ArrayList(),

    /**
     *字幕列表
     */
    var subtitleList: List<Subtitle> = ArrayList(),


    var qualityInfoList: List<QualityInfo> = ArrayList()
)
