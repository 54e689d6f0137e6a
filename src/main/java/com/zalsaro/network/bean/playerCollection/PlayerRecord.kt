package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep

/** 播放器记录 */
@Keep
class PlayerRecord {
    /** 视频ID */
    var contentId: String = ""
    /** 播放码 */
    var playCode: String = ""
    /** 播放类型 */
    var type: String = "vod"
    /** 质量 */
    var quality: String = ""
    /** 质量ABR可选清晰度 */
    var qualityList: ArrayList<String> = arrayListOf()
    /** 本次播放总时长 */
    var duration: Int = 0
    /** 播放开始时间 */
    var startTime: String = "0"
    /** 播放结束时间 */
    var endTime: String = "0"
    /** 卡顿 播放过程中卡顿次数 */
    var bufferCount: Int = 0
    /** 是否播放完成 */
    var complete: Int = 0
    /** drm类型 */
    var drmType: Int = 0
    /** 流类型 */
    var streamType: String = ""
}
