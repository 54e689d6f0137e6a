/*
 * Runs the startup requests through StartupApi: it fetches the latest privacy agreement, fetches
 * the splash ad and reports an action on an agreement. Each request puts the value from
 * DeviceInfo.getIpAddress() into a map under "mac", turns the map into a body with getBody and
 * runs through a base-class launcher that returns a cancellable Job. Results reach observers
 * through postValue, which LiveData accepts from background threads. The companion adInfo property
 * persists the ad animation in Hawk.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.StartupApi
import app.network.ApiClient
import com.orhanobut.hawk.Hawk
import com.zalsaro.common.CommonManager
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.LatestPrivacyAgreementData
import com.zalsaro.network.bean.ad.SplashAd
import com.zalsaro.network.bean.splash.Template
import kotlinx.coroutines.Job
import util.DeviceInfo
import util.ToastUtils

class SplashViewModel : BaseViewModel() {
    private var splashApi: StartupApi = ApiClient.startupApi
    var splashAdLiveData = MutableLiveData<SplashAd>()
    var templateLiveData = MutableLiveData<Template>()
    val privacyAgreementLiveData = MutableLiveData<LatestPrivacyAgreementData>()
    val privacyReportLiveData = MutableLiveData<BaseResultData>()

    companion object {
        // Reads the value stored under the key "adInfo", or a default-constructed
        // SplashAd.Animation if nothing is stored. The setter overwrites that same key.
        var adInfo: SplashAd.Animation
            get() = Hawk.get("adInfo", SplashAd.Animation())
            set(adInfo) {
                Hawk.put("adInfo", adInfo)
            }
    }
    /**
     * Only a success callback is given here, so privacyAgreementLiveData changes only when the
     * request succeeds.
     */
    fun getLatestPrivacyAgreement(): Job {
        return launchComponentListener(
            {
                val map = hashMapOf<String, Any>()
                map["mac"] = DeviceInfo.getIpAddress()
                val body = getBody(map)
                splashApi.fetchLatestPrivacyAgreement(body)
            }, { data ->
                privacyAgreementLiveData.postValue(data)
            })
    }
    fun getSplashAd(): Job {
        return launchIO(
                {
                    val map = hashMapOf<String, Any>()
                    map["mac"] = (DeviceInfo.getIpAddress())
                    map["type"] = ("")
                    val body = getBody(map)
                    splashApi.fetchSplashAd(body)
                }, { data ->
                    splashAdLiveData.postValue(data)
                }, {
                    // Both failure callbacks post null. Observers therefore receive a value on
                    // failure as well as on success, and null means there is no ad.
                    splashAdLiveData.postValue(null)
                }, { _, _ ->
                    splashAdLiveData.postValue(null)
                })
    }
    fun reportPrivacyAgreement(action: String, agreementId: Int): Job {
        return launchIO(
            {
                val map = hashMapOf<String, Any>()
                map["mac"] = (DeviceInfo.getIpAddress())
                map["action"] = action
                map["agreementId"] = agreementId
                val body = getBody(map)
                splashApi.reportPrivacyAgreement(body)
            }, {
                privacyReportLiveData.postValue(it)
            }, {
                // A failed result is reported by its resultCode, and the last callback shows the
                // message it receives. Neither failure path updates privacyReportLiveData.
                ToastUtils.showResultCode(it.resultCode, CommonManager.context)
            }, { _, m ->
                ToastUtils.showMessage(m, CommonManager.context)
            })
    }
}
