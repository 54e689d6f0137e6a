/*
 * Holds two Boolean LiveData flags, enabled and selected, which both start as false.
 */
package com.zalsaro.tablet_mine.fragment.npvr

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseViewModel

class NPVRViewModel : BaseViewModel() {
    val enabledLiveData = MutableLiveData(false)

    val selectedLiveData = MutableLiveData(false)

}
