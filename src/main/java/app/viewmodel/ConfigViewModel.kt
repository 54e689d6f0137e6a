/*
 * Fetches configuration from the config and main APIs and exposes the results through LiveData
 * fields for observers. Every request body is built by getBody from a map whose "mac" entry is
 * filled from DeviceInfo.getIpAddress(). Calls run through the base class helpers launchIO,
 * launchComponentListener and flowLaunch. loadConfig and loadNPVRConfig also persist values
 * through UserInfoUtils.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.bean.NPVRConfigData
import com.zalsaro.common.util.GSONUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.ConfigInfoData
import com.zalsaro.network.bean.LinkInfoData
import util.DeviceInfo

class ConfigViewModel : BaseViewModel() {
    private val apiService = ApiClient.configApi
    val sysInfoLiveData = MutableLiveData<ConfigInfoData.SysInfo>()
    val linkInfoLiveData = MutableLiveData<LinkInfoData.LinkInfo?>()
    /**
     * Also used by loadHomeMenu, which posts its HomeMenuData here.
     */
    val resultLiveData = MutableLiveData<BaseResultData?>()
    val npvrConfigLiveData = MutableLiveData<NPVRConfigData.Config?>()


    fun loadHomeMenu() =
        launchComponentListener({
            ApiClient.mainApi.listMenu(getBody(HashMap<String, Any>().apply {
                put("mac", DeviceInfo.getIpAddress())
            }))
        }, { data: HomeMenuData? ->
            resultLiveData.postValue(data)
        })

    fun loadConfig() = launchIO {
        val data =
            apiService.getSysInfo(getBody(HashMap<String, Any>().apply {
                put("mac", DeviceInfo.getIpAddress())
            }))
        // On any nonzero resultCode nothing is saved or posted, so stored settings and observers
        // keep their previous values.
        if (data.resultCode == 0) {
            UserInfoUtils.saveLiveDuration(data.sysInfo.pLiveDuration.toLong())
            UserInfoUtils.saveVodDuration(data.sysInfo.pVodDuration.toLong())
            // Only the exact string "Y" enables the sub-menu, so "y" or null gives false.
            UserInfoUtils.setSubMenuShowStatus(data.sysInfo.subMenuShowStatus == "Y")
            UserInfoUtils.setAdAreaCode(data.sysInfo.ADAreaCode)
            UserInfoUtils.setCloseLoginInlet(data.sysInfo.closeLoginInlet)
            // With the safe calls, a null parse result or a null theme falls to mode 2, while
            // "White" also maps to 1 after lowercase().
            val themeMode = GSONUtils.parseObject(
                data.sysInfo.themeContent,
                ConfigInfoData.ThemeContent::class.java
            )
            // 1 for the "white" theme, 2 for anything else
            UserInfoUtils.saveCMSThemeMode(
                if (themeMode?.theme?.lowercase() == "white") 1 else 2
            )
            sysInfoLiveData.postValue(data.sysInfo)
            UserInfoUtils.saveDoubleAuthentication(data.sysInfo.isOpenApprove)
        }
    }


    fun loadLinkInfo() = launchIO {
        val data =
            apiService.getLinkInfo(getBody(HashMap<String, Any>().apply {
                put("mac", DeviceInfo.getIpAddress())
            }))
        // Posting needs resultCode 0, and even then a null linkInfo is still posted.
        if (data.resultCode == 0) {
            linkInfoLiveData.postValue(data.linkInfo)
        }
    }

    fun loadNPVRConfig() = launchComponentListener({
        apiService.getNpvrConfigList(getBody(HashMap<String, Any>().apply {
            put("mac", DeviceInfo.getIpAddress())
        }))
    }, { data ->
        data?.let {
            // A null response skips both steps; otherwise the config is persisted before it is
            // posted.
            UserInfoUtils.saveNPVRConfig(it.config)
            npvrConfigLiveData.postValue(data.config)
        }
    })

    /**
     * Returns its own LiveData from flowLaunch instead of writing a shared field; type defaults to
     * "1".
     */
    fun sendFeedback(description: String, email: String, type: String = "1"): LiveData<BaseResultData> = flowLaunch {
        apiService.submitFeedback(getBody(HashMap<String?, Any?>().apply {
            put("type", type)
            put("email", email)
            put("description", description)
        }))
    }

    /**
     * Sends the four fields; the success callback is empty, so no LiveData changes.
     */
    fun updateNPVRConfig(id: Int, mode: String, isStartRemind: Int, isFinishRemind: Int) =
        launchComponentListener({
            apiService.updateNpvrConfig(getBody(HashMap<String?, Any?>().apply {
                put("id", id)
                put("mode", mode)
                put("isStartRemind", isStartRemind)
                put("isFinishRemind", isFinishRemind)
            }))
        }, {
        })
}
