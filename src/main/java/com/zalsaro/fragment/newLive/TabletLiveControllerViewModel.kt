/*
 * Holds three observable values for tablet live control: a state, nullable events and nullable
 * messages. Each getter returns the mutable holder itself, not a read-only view, so any caller can
 * both post to it and observe it.
 */
package com.zalsaro.fragment.newLive

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseViewModel
import livecontrol.LiveControlState

class TabletLiveControllerViewModel : BaseViewModel<Any, Any>() {
    private var tabletLiveState: MutableLiveData<LiveControlState> = MutableLiveData()
    private var tabletLiveEvent: MutableLiveData<Any?> = MutableLiveData()
    private var tabletLiveMessage: MutableLiveData<String?> = MutableLiveData()

    fun getStateLiveData(): MutableLiveData<LiveControlState> {
        return this.tabletLiveState
    }

    fun getEventLiveData(): MutableLiveData<Any?> {
        return this.tabletLiveEvent
    }

    fun getMessageLiveData(): MutableLiveData<String?> {
        return this.tabletLiveMessage
    }
}
