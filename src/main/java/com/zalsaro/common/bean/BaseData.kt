/*
 * Open, empty subclass of BaseResultData for reply beans to extend.
 */
package com.zalsaro.common.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
open class BaseData : BaseResultData()
