/*
 * Holds the system configuration result: ConfigInfoData extends BaseResultData and wraps a single
 * SysInfo.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

import com.zalsaro.common.base.BaseResultData

@Keep
data class ConfigInfoData(val sysInfo: SysInfo) : BaseResultData() {
    /**
     * Every field except themeContent is non-null. Most durations are strings, but pLiveDuration
     * and pVodDuration are Int, and isOpenApprove is a Boolean.
     */
    @Keep
    data class SysInfo(
        val  DPDuration:String,
        val LPEndTime:String,
        val LPStartTime:String,
        val  StandbyDuration:String,
        val address: String,
        val contactUs:String,
        val copyright: String,
        val description: String,
        val email: String,
        val en_logo: String,//英文logo
        val icon: String,//ICO
        val isOpenApprove: Boolean,
        val guideVideoUrl: String,//新手引导视频
        val loginDescription: String,
        val logo: String,
        val pLiveDuration: Int,
        val pVodDuration: Int,
        val subMenuShowStatus: String,
        val closeLoginInlet: String,
        val personalCenterImage: String,
        val phoneNo: String,
        val playerLimitDuration: String,
        val userProtocol: String,
        val zh_logo: String,//中文logo
        val ADAreaCode:String,
        val themeContent: String?//主题json：{"fontStyle": ..., "theme": ...}
    )
    @Keep
    data class ThemeContent(
        val fontStyle:String?,
        val theme:String?
    )
}
