/*
 * Carries watermark details in the ResultData envelope: file path and suffix, title, width, height
 * and a coordinate origin.
 */
package com.zalsaro.network.bean.liveEvent

import androidx.annotation.Keep
import com.zalsaro.common.base.ResultData

@Keep
class WatermarkInfoData : ResultData<WatermarkInfoData.Data>() {

    @Keep
    data class Data(
        val coordinateOrigin: String,
        val filePath: String,
        val height: Int,
        val suffix: String,
        val title: String,
        val width: Int
    )
}
