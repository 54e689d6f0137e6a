/*
 * Requests offline download authorization for this device, sending DeviceInfo.getIpAddress() as
 * the "mac" parameter. When resultCode is 0, the status and expiry time are persisted through
 * UserInfoUtils and the full result is posted to authResultLiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.AuthResultData
import util.DeviceInfo

class AuthViewModel: BaseViewModel() {
    val authApi = ApiClient.offlineDownloadApi

    val authResultLiveData = MutableLiveData<AuthResultData>()

    fun offlineDownloadAuth() = launchIO {
        val params = hashMapOf(
            "mac" to DeviceInfo.getIpAddress()
        )
        val body = getBody(params)
        val resultBean = authApi.authOfflineDownload(body)
        // Any nonzero resultCode leaves the stored auth state and the LiveData untouched.
        if (resultBean.resultCode == 0) {
            // 保存认证结果和过期时间
            UserInfoUtils.saveOfflineDownloadAuthState(resultBean.status)
            // The expiry time is stored in its string form.
            UserInfoUtils.saveOfflineDownloadExpiredTime(resultBean.expiredTime.toString())
            // 同时发送到LiveData
            authResultLiveData.postValue(resultBean)
        }
    }
}
