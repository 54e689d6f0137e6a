/*
 * Asks the auth API for this device's offline download authorization, sending the MAC address. On
 * success it stores the status and the expiry time through UserInfoUtils, then publishes the full
 * result.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.AuthResultData
import api.ApiClient
import device.DeviceInfo

class AuthViewModel: BaseViewModel<Any?, Any?>() {

    var authApi = ApiClient.service.createAuthApi()

    var authResultLiveData: MutableLiveData<AuthResultData> = MutableLiveData()

    fun offlineDownloadAuth() = launchIO {
        val params = HashMap<String, Any>()
        params["mac"] = DeviceInfo.getMac()
        val body = getBody<Any>(params)
        val result = authApi.getAuthResult(body)
        // Only a result code of 0 counts as success. For any other code nothing is saved or
        // posted, so observers keep their previous value.
        if (result.resultCode == 0) {
            UserInfoUtils.saveOfflineDownloadAuthState(result.status)
            UserInfoUtils.saveOfflineDownloadExpiredTime(result.expiredTime)
            // Posting comes after both saves, so an observer that reacts to it can already read
            // the stored state.
            authResultLiveData.postValue(result)
        }
    }

}
