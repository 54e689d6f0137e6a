/*
 * Exposes observable LiveData telling whether float-window mode is active.
 */
package com.tencent.liteav.window

import androidx.lifecycle.MutableLiveData

interface FloatWindowListener {
    val inFloatWindowMode: MutableLiveData<Boolean>
}
