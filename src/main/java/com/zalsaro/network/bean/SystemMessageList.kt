/*
 * A result listing SystemMessage entries, with a totalCount that defaults to null rather than 0.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class SystemMessageList(
    val data: MutableList<SystemMessage> = mutableListOf(),
    val totalCount: Int? = null,
) : BaseResultData()
