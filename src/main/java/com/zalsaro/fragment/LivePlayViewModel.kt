/*
 * Holds the live-play screen's state as LiveData: the current channel, its selected schedule entry
 * and the latest play request. Observers react to playRequestData, which requestPlay fills after
 * range-checking the index.
 */
package com.zalsaro.fragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.ChannelEpgListData
import com.zalsaro.network.bean.FavoritesLiveChannel

class LivePlayViewModel : BaseViewModel() {
    class PlayRequest(
        val channelId: String,
        val index: Int,
        val extra: String?
    )

    val channelData = MutableLiveData<FavoritesLiveChannel.Content>()
    /**
     * Starts as an explicit null, so observers see that no schedule entry is selected.
     */
    val scheduleData = MutableLiveData<ChannelEpgListData.Schedule?>(null)
    val playRequestData = MutableLiveData<PlayRequest>()

    fun getCurrentChannelId(): String? {
        return channelData.value?.channelId
    }

    fun requestPlay(
        channelId: String,
        index: Int,
        extra: String?,
        context: Context
    ) {
        // An index outside -3..3 (for example 5) becomes 0 and its extra is dropped, so observers
        // only ever get offsets within that range.
        if (index in (-3..3)) {
            playRequestData.value = PlayRequest(channelId, index, extra)
        } else {
            playRequestData.value = PlayRequest(channelId, 0, null)
        }
    }

}
