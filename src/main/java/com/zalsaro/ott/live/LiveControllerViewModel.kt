/*
 * Holds LiveData for the live controller: the current LiveState, an untyped refresh value and a
 * message string.
 */
package com.zalsaro.ott.live

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseViewModel
import state.LiveState

class LiveControllerViewModel: BaseViewModel<Any,Any>() {
    var stateLiveData = MutableLiveData<LiveState>()
    var refreshLiveData = MutableLiveData<Any>()
    var messageLiveData = MutableLiveData<String>()
}
