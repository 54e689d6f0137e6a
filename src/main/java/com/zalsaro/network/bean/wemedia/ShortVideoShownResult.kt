/*
 * Adds no fields of its own, so it carries just BaseResultData's result.
 */
package com.zalsaro.network.bean.wemedia

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
class ShortVideoShownResult : BaseResultData()
