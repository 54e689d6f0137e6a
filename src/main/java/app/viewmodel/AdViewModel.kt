/*
 * Fetches encrypted ad pod configurations and reports ad events for the UI layer. Each pod request
 * posts a map through getBody to adApi, then turns the encrypted response body into an AdPodsData
 * by base64 decoding, decrypting, base64 decoding again and parsing the UTF-8 JSON with Gson.
 * getAdPod exposes one pod as LiveData, while getAdPods suspends and pairs each pod's data with
 * its source descriptor. signDevice runs the same decoding chain on the signing response and
 * stores the sign in UserInfoUtils.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import app.network.RetrofitClient
import com.google.gson.Gson
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.expand.viewExpand.toIntNotEmpty
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.network.bean.ad.AdInfo
import com.zalsaro.network.bean.ad.AdPodsData
import com.zalsaro.network.bean.ad.AdResult
import com.zalsaro.network.bean.ad.AdResultCodeData
import com.zalsaro.network.util.XMediaBASE64Util
import com.zalsaro.network.util.XMediaCryptoR
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.DeviceInfo

class AdViewModel: BaseViewModel() {
    private val eventApi = RetrofitClient.eventCollectionApi
    private val adApi = ApiClient.adApi

    val adInfoLiveData = MutableLiveData<AdInfo>()
    val adInfoSecondLiveData = MutableLiveData<AdInfo>()
    val adResultLiveData = MutableLiveData<AdResult>()

    fun getAdPod(id: String): LiveData<AdPodsData?> = flowLaunch {
        requestAd(id.toIntNotEmpty())
    }

    /**
     * Requests pods one at a time on the IO dispatcher and keeps input order. A pod whose request
     * or decoding fails is skipped, so three descriptors where the second fails yield two pairs,
     * and no null entry is ever added even though the return type allows one.
     */
    suspend fun getAdPods(
        adList: List<VodDetailsData.ContentInfo.AdPodsDto>
    ): List<Pair<AdPodsData, VodDetailsData.ContentInfo.AdPodsDto>?> {
        val result = mutableListOf<Pair<AdPodsData, VodDetailsData.ContentInfo.AdPodsDto>>();
        withContext(Dispatchers.IO) {
            for (ad in adList) {
                requestAd(ad.podsId)?.let { fullData ->
                    result.add(Pair(fullData, ad))
                }
            }
        }
        return result
    }

    /**
     * Returns null instead of throwing on either a network or a decoding failure, after printing
     * the stack trace. The early return inside the first catch means resultBean always holds a
     * response when decoding starts.
     */
    private suspend fun requestAd(podsId: Int) : AdPodsData? {
        val resultBean = try {
            // podsType is always sent as an empty string; only podsId varies between requests.
            val params = hashMapOf<String, Any>(
                "podsId" to podsId,
                "podsType" to ""
            )
            val body = getBody(params)
            adApi.fetchAdPods(body)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        return try {
            // 解密完还要再解码一次
            val base64Decoded = XMediaBASE64Util.decode(resultBean.body)
            val decryptString = XMediaCryptoR.decryptString(base64Decoded)
            val base64Decoded2 = XMediaBASE64Util.decode(decryptString)
            val decrypt = base64Decoded2.toString(Charset.forName("UTF-8"))
            val result = Gson().fromJson(decrypt, AdPodsData::class.java)
            LogUtil.e("AdViewModel", "$result")
            // Logs each material as JSON; a null materials list logs nothing.
            result.materials?.forEach {
                LogUtil.e("Adpods Data", Gson().toJson(it))
            }
            result
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Fire-and-forget report with a fixed eventId; the response from reportEvent is not read.
     */
    fun postAdClickEvent(
        adId: String,
        adType: String,
        recommendId: String,
        recommendTitle: String,
        picUrl: String
    ) = launchIO {
        val params = hashMapOf(
            "eventId" to "ad_click_event",
            "adId" to adId,
            "adType" to adType,
            "recommendId" to recommendId,
            "recommendTitle" to recommendTitle,
            "picUrl" to picUrl
        )
        val body = getBody(params)
        eventApi.reportEvent(body)
    }

    /**
     * The onComplete block sends the device's IP address as the mac parameter. onSuccess decodes
     * it.body through the same chain as requestAd before saving the sign, and a failure leaves the
     * stored sign unchanged.
     */
    fun signDevice() = launchIO(
        onComplete = {
            val mac = DeviceInfo.getIpAddress()
            val params = hashMapOf(
                "mac" to mac
            )
            val body = getBody(params)
            adApi.signDevice(body)
        },
        onSuccess = {
            val base64Decoded = XMediaBASE64Util.decode(it.body)
            val decryptString = XMediaCryptoR.decryptString(base64Decoded)
            val base64Decoded2 = XMediaBASE64Util.decode(decryptString)
            val decrypt = base64Decoded2.toString(Charset.forName("UTF-8"))
            val dataResult = Gson().fromJson(decrypt, AdResultCodeData::class.java)
            val sign = dataResult.sign
            UserInfoUtils.saveAdSign(sign)
        },
        // failed signing is ignored
        onFail = { }
    )

    companion object
}
