/*
 * A result listing FavoritesLiveChannel.Content entries, a type it shares with ChannelListData.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class SpecialDetailData(
    val contents: MutableList<FavoritesLiveChannel.Content> = mutableListOf(),
) : BaseResultData()
