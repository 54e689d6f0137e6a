/*
 * Response wrapper with an optional payload and timestamp; errorCode becomes the base resultCode.
 */
package com.zalsaro.common.base

import androidx.annotation.Keep

@Keep
open class ResultData<T>(
  val data: T? = null,
  description: String = "",
  val timestamp: String = "",
  errorCode: Int = -1,
) : BaseResultData(resultCode = errorCode, description)
