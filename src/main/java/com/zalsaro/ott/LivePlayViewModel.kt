/*
 * Holds live-play screen state as LiveData: the current schedule entry and the latest request
 * error.
 */
package com.zalsaro.ott

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.ChannelEpgListData

class LivePlayViewModel : BaseViewModel() {

    /**
     * Created on first access and starts as null until a schedule entry is posted.
     */
    val scheduleData by lazy { MutableLiveData<ChannelEpgListData.Schedule>(null) }

    /**
     * 当前请求数据的错误码和错误信息
     * code, message
     */
    val codeAndMessage = MutableLiveData<Pair<Int, String>>()

}
