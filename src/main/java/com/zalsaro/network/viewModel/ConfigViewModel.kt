/*
 * Fetches device configuration, link info and NPVR recording settings from the backend, and sends
 * feedback and NPVR setting updates. Each request builds a HashMap body, mostly just the device
 * MAC, passes it through getBody and runs inside one of the base class launchers. Successful
 * config and NPVR results are persisted through UserInfoUtils and exposed to observers through
 * private MutableLiveData fields, each read through its getter.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.NPVRConfigData
import com.zalsaro.common.util.GSONUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ConfigInfoData
import com.zalsaro.network.bean.LinkInfoData

import device.DeviceInfo

import client.ApiClient

import service.ApiService

import java.util.HashMap

class ConfigViewModel : BaseViewModel<Any, Any>() {

    /**
     * Shared by every request method except getApiState, which fetches the menu service from
     * ApiClient instead.
     */
    private val apiService: ApiService = ApiClient.getApiService()

    /**
     * Filled only by getConfig, and only when resultCode is 0, so observers get no update on
     * failure.
     */
    private val sysInfoLiveData = MutableLiveData<ConfigInfoData.SysInfo?>()
    fun getSysInfoLiveData() = sysInfoLiveData

    private val feedbackResultLiveData = MutableLiveData<BaseResultData?>()
    fun getFeedbackResultLiveData() = feedbackResultLiveData

    private val linkInfoLiveData = MutableLiveData<LinkInfoData.LinkInfo?>()
    fun getLinkInfoLiveData() = linkInfoLiveData

    private val npvrConfigLiveData = MutableLiveData<NPVRConfigData.Config?>()
    fun getNPVRConfigLiveData() = npvrConfigLiveData

    /**
     * Sends only the device MAC; the second lambda posts the returned result into the feedback
     * LiveData.
     */
    fun getApiState() = launchComponentListener({
        val map = HashMap<String, Any>()
        map["mac"] = DeviceInfo.mac()
        ApiClient.getMenuService()
            .getApiState(getBody(map))
    }, { data ->
        feedbackResultLiveData.postValue(data)
    })

    fun getConfig() = launchIO({
        val map = HashMap<String, Any>()

        map["mac"] = DeviceInfo.mac()
        val data = apiService.getConfig(getBody(map))

        // A non-zero resultCode skips all persistence and the post, leaving previously stored
        // values in place.
        if (data.resultCode == 0) {
            UserInfoUtils.saveLiveDuration(data.sysInfo.pLiveDuration)
            UserInfoUtils.saveVodDuration(data.sysInfo.pVodDuration)
            // Only the exact string "Y" enables the sub-menu; "y", an empty string or any other
            // value disables it.
            UserInfoUtils.setSubMenuShowStatus(data.sysInfo.subMenuShowStatus == "Y")
            UserInfoUtils.setAdAreaCode(data.sysInfo.aDAreaCode)
            UserInfoUtils.setCloseLoginInlet(data.sysInfo.closeLoginInlet)
            // If parsing yields null, the safe calls below also give null and the mode falls
            // through to 2.
            val themeContent = GSONUtils.parseObject(
                data.sysInfo.themeContent,
                ConfigInfoData.ThemeContent::class.java
            )
            // "white" theme maps to mode 1, anything else to mode 2
            val mode = if (themeContent?.theme?.lowercase() == "white") {
                1
            } else {
                2
            }
            // For example, "WHITE" lowercases to "white" and saves 1, while "dark" or a missing
            // theme saves 2.
            UserInfoUtils.saveCMSThemeMode(mode)
            // postValue works from the background block and delivers the value to observers on the
            // main thread.
            getSysInfoLiveData().postValue(data.sysInfo)
            UserInfoUtils.saveDoubleAuthentication(data.sysInfo.isOpenApprove)
        }
    })

    fun getLinkInfo() = launchIO({
        val map = HashMap<String, Any>()
        map["mac"] = DeviceInfo.mac()
        val data = apiService.getLinkInfo(getBody(map))
        if (data.resultCode == 0) {
            getLinkInfoLiveData().postValue(data.linkInfo)
        }
    })

    fun getNPVRConfig() = launchComponentListener({
        val map = HashMap<String, Any>()
        map["mac"] = DeviceInfo.mac()
        apiService.getNPVRConfig(getBody(map))
    }, { data ->
        if (data != null) {
            UserInfoUtils.saveNPVRConfig(data.config)
            getNPVRConfigLiveData().postValue(data.config)
        }
    })

    /**
     * type defaults to "1"; unlike the other requests, this body carries no MAC.
     */
    fun sendFeedback(
        description: String, email: String,
        type: String = "1"
    ) = flowLaunch({
        val map = HashMap<String, Any>()
        map["type"] = type
        map["email"] = email
        map["description"] = description
        apiService
            .sendFeedback(getBody(map))
    })

    /**
     * The empty listener discards the result, so the stored NPVR config is not refreshed here; a
     * later getNPVRConfig call does that.
     */
    fun updateNPVRConfig(id: Int, mode: String, isStartRemind: Int, isFinishRemind: Int) =
        launchComponentListener({
            val map = HashMap<String, Any>()
            map["id"] = id
            map["mode"] = mode
            map["isStartRemind"] = isStartRemind
            map["isFinishRemind"] = isFinishRemind
            apiService.updateNPVRConfig(getBody(map))
        }, { })
}
