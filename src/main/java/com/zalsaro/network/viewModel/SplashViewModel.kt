/*
 * Runs the splash screen's network calls: it fetches the latest privacy agreement, loads the
 * splash ad and reports the user's agreement action. Each request puts the device MAC into a map
 * that getBody turns into a request body. Results are posted to LiveData for observers. The ad
 * animation settings are kept across launches in Hawk storage under one key.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import com.zalsaro.common.CommonManager
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.LatestPrivacyAgreementData
import com.zalsaro.network.bean.ad.SplashAd
import com.zalsaro.network.bean.splash.Template
import util.DeviceUtils
import util.ToastUtils
import kotlinx.coroutines.Job
import client.ApiClient

class SplashViewModel : BaseViewModel<Any?, Any?>() {
    companion object {
        /**
         * Falls back to a new SplashAd.Animation when nothing is stored under "adInfo", the key
         * saveAdAnimation writes.
         */
        fun getAdAnimation(): SplashAd.Animation {
            return Hawk.get("adInfo", SplashAd.Animation())
        }

        fun saveAdAnimation(adInfo: SplashAd.Animation) {
            Hawk.put("adInfo", adInfo)
        }

    }

    private var splashApi = ApiClient.instance.splashApi()
    var splashAd = MutableLiveData<SplashAd?>()
    var template = MutableLiveData<Template?>()
    val privacyAgreement = MutableLiveData<LatestPrivacyAgreementData>()
    val reportResult = MutableLiveData<BaseResultData?>()

    fun fetchLatestPrivacyAgreement() = launchComponentListener(
        {
        val map = HashMap<String, Any>()
        map["mac"] = DeviceUtils.getMac()
        val body = getBody(map)
        splashApi.getLatestPrivacyAgreement(body)
    },{
        privacyAgreement.postValue(it)
            })

    fun loadSplashAd(): Job {
        return launchIO({
            val map = HashMap<String, Any>()
            map["mac"] = DeviceUtils.getMac()
            map["type"] = ""
            val body = getBody(map)
            splashApi.getSplashAd(body)
        }, { data ->
            splashAd.postValue(data)
        }, {
            // The last two callbacks also post null, so an observer of splashAd gets null rather
            // than no update on those paths.
            splashAd.postValue(null)
        }, { _, _ ->
            splashAd.postValue(null)
        }

        )
    }

    fun reportPrivacyAgreement(
        action: String,
        agreementId: Int,
    ): Job {
        return launchIO({
            val map = HashMap<String, Any>()
            map["mac"] = DeviceUtils.getMac()
            map["action"] = action
            map["agreementId"] = agreementId

            val body = getBody(map)
            splashApi.reportPrivacyAgreement(body)
        }, {
            // Unlike loadSplashAd, failures here post nothing to reportResult: the third callback
            // shows a toast by result code and the fourth shows the message it receives.
            reportResult.postValue(it)
        }, { ToastUtils.showResultToast(it.resultCode, CommonManager.context) }, { _, m ->
            ToastUtils.showToast(m, CommonManager.context)
        })
    }
}
