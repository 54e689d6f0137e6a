/*
 * Fetches ad content and ad pods from the ad service and hands results to the UI through three
 * LiveData streams. Each response is unwrapped the same way: base64-decoded, decrypted,
 * base64-decoded again, then parsed from UTF-8 JSON with Gson. getAdContent sends a parsed AdInfo
 * to the general or the pause stream depending on its adsense type, and reports failures for video
 * adsense types on the result stream. getAdPods is a suspend call that returns pods directly
 * instead of posting them, while the post* methods send analytics events and signDevice stores a
 * sign returned by the ad service.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.network.bean.ad.AdInfo
import com.zalsaro.network.bean.ad.AdPodsData
import com.zalsaro.network.bean.ad.AdResult
import com.zalsaro.network.bean.ad.AdResultCodeData
import com.zalsaro.network.util.XMediaBASE64Util
import com.zalsaro.network.util.XMediaCryptoR
import ed.DeviceInfo
import xc.ApiClient
import xc.EventApiHolder
import yc.AdApi
import yc.EventApi
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdViewModel : BaseViewModel<Any, Any>() {

    companion object {
        private const val TAG = "AdViewModel"
    }

    /**
     * Both clients are assigned once in init and reused by every request method.
     */
    private var eventApi: EventApi
    private var adApi: AdApi
    /**
     * Receives AdInfo for every adsense type listed in emitAdInfo except VodPause. postValue lets
     * background callbacks update it, and if several posts arrive before the main thread runs,
     * only the latest is delivered.
     */
    private val adInfoLiveData = MutableLiveData<AdInfo>()
    /**
     * Receives only VodPause results, so a pause ad never replaces the ad held in adInfoLiveData.
     */
    private val pauseAdLiveData = MutableLiveData<AdInfo>()
    private val adResultLiveData = MutableLiveData<AdResult>()

    init {
        eventApi = EventApiHolder.eventApi()
        adApi = ApiClient.adApi()
    }

    /**
     * The first lambda sends the adsense type in the request body and the second unwraps the
     * response. The last two lambdas both post a failure result for the same type.
     */
    fun getAdContent(type: String) = launchIO({
        val params = HashMap<String, Any>()
        params.put("adsense", type)
        adApi.getAd(getBody(params))
    }, {
        val content = XMediaBASE64Util.decode(it.body)
        val decryptedResponse = XMediaCryptoR.decryptString(xmediaData = content)
        val responseBytes = XMediaBASE64Util.decode(decryptedResponse)
        // The !! throws if the second decode returns null, so the payload never reaches Gson in
        // that case.
        val realData = String(responseBytes!!, Charset.forName("UTF-8"))
        val adInfo = Gson().fromJson(realData, AdInfo::class.java)
        LogUtil.e(TAG, adInfo.toString())
        // For example, a Banner response with two materials goes to adInfoLiveData and a VodPause
        // response goes to pauseAdLiveData. A response with no materials posts nothing.
        emitAdInfo(type, adInfo)
    }, {
        emitAdResult(type)
    }, { _, _ ->
        emitAdResult(type)
    })

    fun getAdInfoLiveData(): MutableLiveData<AdInfo> {
        return adInfoLiveData
    }

    fun getPauseAdLiveData(): MutableLiveData<AdInfo> {
        return pauseAdLiveData
    }

    fun getAdResultLiveData(): MutableLiveData<AdResult> {
        return adResultLiveData
    }

    /**
     * Requests each pod one after another on the IO dispatcher, so total time grows with the list
     * length. Pods whose request returns null are dropped and the rest keep their input order: ids
     * 3, 5 and 7 with 5 failing give pairs for 3 and 7. An empty list gives an empty result.
     */
    suspend fun getAdPods(list: List<VodDetailsData.ContentInfo.AdPodsDto>): List<Pair<AdPodsData, VodDetailsData.ContentInfo.AdPodsDto>> {
        val result = arrayListOf<Pair<AdPodsData, VodDetailsData.ContentInfo.AdPodsDto>>()
        withContext(Dispatchers.IO) {
            for (adPodsDto in list) {
                val data = requestAd(adPodsDto.podsId)
                if (data != null) {
                    result.add(Pair(data, adPodsDto))
                }
            }
        }
        return result
    }

    /**
     * Types outside these five, such as Banner or VodPause, get no failure notice, so
     * adResultLiveData only reports on video ad slots.
     */
    private fun emitAdResult(type: String) {
        when (type) {
            "VodMid", "VodStart", "VodEnd", "VastAd", "LiveVast" -> {
                adResultLiveData.postValue(AdResult(type, -1))
            }
        }
    }

    private fun emitAdInfo(type: String, info: AdInfo) {
        val materials = info.materials
        // Skips posting when there are no materials, so observers never receive an ad with nothing
        // to show.
        if (materials.isEmpty()) return
        when (type) {
            "VodMid", "VodStart", "VodEnd", "VastAd", "LiveVast", "BottomBanner",
            "Banner", "PopupAds", -> {
                adInfoLiveData.postValue(info)
            }
            "VodPause" -> {
                pauseAdLiveData.postValue(info)
            }

        }
    }

    /**
     * Only the request lambda is passed to launchIO, so the event response is not read here.
     * postAdShow sends the same fields under a different eventId.
     */
    fun postAdClickEvent(
        adId: String, adType: String,
        recommendId: String, recommendTitle: String, picUrl: String
    ) = launchIO({
        val params = HashMap<String, Any>()
        params.put("eventId", "ad_click_event")
        params.put("adId", adId)
        params.put("adType", adType)
        params.put("recommendId", recommendId)
        params.put("recommendTitle", recommendTitle)
        params.put("picUrl", picUrl)
        eventApi.postEvent(getBody(params))
    })

    fun postAdPodsClickEvent(
        materialId: Int, materialName: String,
        adPodsName: String, adPodsId: Int, type: String
    ) = launchIO({
        val params = HashMap<String, Any>()
        params.put("eventId", "ad_pods_click_event")
        params.put("materialId", materialId)
        params.put("materialName", materialName)
        params.put("adPodsName", adPodsName)
        params.put("adPodsId", adPodsId)
        params.put("type", type)
        eventApi.postEvent(getBody(params))
    })

    fun postAdPodsShow(
        materialId: Int, materialName: String,
        adPodsName: String, adPodsId: Int, type: String
    ) = launchIO({
        val params = HashMap<String, Any>()
        params.put("eventId", "ad_pods_impress_event")
        params.put("materialId", materialId)
        params.put("materialName", materialName)
        params.put("adPodsName", adPodsName)
        params.put("adPodsId", adPodsId)
        params.put("type", type)
        eventApi.postEvent(getBody(params))
    })

    fun postAdShow(
        adId: String, adType: String,
        recommendId: String, recommendTitle: String, picUrl: String
    ) = launchIO({
        val params = HashMap<String, Any>()
        params.put("eventId", "ad_impress_event")
        params.put("adId", adId)
        params.put("adType", adType)
        params.put("recommendId", recommendId)
        params.put("recommendTitle", recommendTitle)
        params.put("picUrl", picUrl)
        eventApi.postEvent(getBody(params))
    })

    fun postVideoAdEvent(
        adInfo: AdInfo,
        result: String,
        duration: Int,
        playDuration: Int,
        completePlay: String
    ) = launchIO({
        // Returns without sending when materials are null or empty. Otherwise only the first
        // material's id and adType are reported.
        val materials = adInfo.materials ?: return@launchIO
        if (materials.isEmpty()) return@launchIO
        val materialInfo = materials[0]
        val params = HashMap<String, Any>()
        params.put("eventId", "ad_play_record")
        params.put("adsense", adInfo.adsense)
        params.put("adId", adInfo.adId)
        params.put("materialId", materialInfo.materialId)
        params.put("scheduleId", adInfo.scheduleId)
        params.put("adType", materialInfo.adType)
        params.put("result", result)
        // The duration goes out as a string under the sequence key, while playDuration stays an
        // Int.
        params.put("sequence", duration.toString())
        params.put("playDuration", playDuration)
        params.put("completePlay", completePlay)
        eventApi.postEvent(getBody(params))
    })

    /**
     * Any exception, including one from the !! or a Gson parse error, is caught and printed. Null
     * is then returned, so getAdPods drops this pod.
     */
    private suspend fun requestAd(adPodsId: Int): AdPodsData? {
        try {
            val parma = HashMap<String, Any>()
            parma.put("podsId", adPodsId)
            parma.put("podsType", "")
            adApi.getAdPods(getBody(parma)).apply {
                val content = XMediaBASE64Util.decode(body)
                val decryptedResponse = XMediaCryptoR.decryptString(xmediaData = content)
                val responseBytes = XMediaBASE64Util.decode(decryptedResponse)
                val realData = String(responseBytes!!, Charset.forName("UTF-8"))
                val adPodsData = Gson().fromJson(realData, AdPodsData::class.java)
                LogUtil.e(TAG, adPodsData.toString())
                adPodsData.materials?.forEach {
                    LogUtil.e("Adpods Data", Gson().toJson(it))
                }
                // Because apply's lambda is inlined, this returns from requestAd itself; the
                // trailing return null runs only after an exception.
                return adPodsData
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Sends the device MAC and saves the returned sign through UserInfoUtils. The failure callback
     * is empty, so a failed request saves nothing.
     */
    fun signDevice() = launchIO({
        val parma = HashMap<String, Any>()
        parma.put("mac", DeviceInfo.getMac())
        adApi.signDevice(getBody(parma))
    }, {
        val content = XMediaBASE64Util.decode(it.body)
        val decryptedResponse = XMediaCryptoR.decryptString(xmediaData = content)
        val responseBytes = XMediaBASE64Util.decode(decryptedResponse)
        val realData = String(responseBytes!!, Charset.forName("UTF-8"))
        val adResultCodeData = Gson().fromJson(realData, AdResultCodeData::class.java)
        UserInfoUtils.saveAdSign(adResultCodeData.sign)
    }, {
    })
}
