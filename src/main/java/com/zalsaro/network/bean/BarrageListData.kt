/*
 * Wraps a nullable list of Barrage lines, so null and empty are two different cases.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
class BarrageListData(
    val barrages: List<Barrage>? = null
) : BaseResultData()
