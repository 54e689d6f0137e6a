package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

/**
 * The number of unread messages, as text.
 */
@Keep
data class UnreadMessageData(val data: String?) : BaseResultData()
