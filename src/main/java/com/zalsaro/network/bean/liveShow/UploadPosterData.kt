/*
 * Upload result carrying the poster string alongside whatever BaseResultData supplies.
 */
package com.zalsaro.network.bean.liveShow

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class UploadPosterData(
    val poster: String
): BaseResultData()
