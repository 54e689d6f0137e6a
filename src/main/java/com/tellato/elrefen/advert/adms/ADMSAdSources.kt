/*
 * Fetches an ad pod from the ad API and turns it into an AdInfoData. requestAdPods posts only the
 * pod id and type, and on result code 0 passes the response to contentEncrypt, which decodes the
 * body into an AdPodsData. That data is then wrapped together with the requested AdTimeType and
 * the pod's materials.
 */
package com.tellato.elrefen.advert.adms

import androidx.annotation.Keep
import app.network.ApiClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalsaro.common.base.getBody
import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.network.bean.ad.AdPodsData
import com.zalsaro.network.bean.ad.AdResultCodeData
import com.zalsaro.network.util.XMediaBASE64Util
import com.zalsaro.network.util.XMediaCryptoR
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.HashMap

@Keep
class ADMSAdSources : AdSources(ArrayList()) {

    /**
     * Unwraps the body in three layers: Base64-decode it, pass it through
     * XMediaCryptoR.decryptString, and Base64-decode the result again. The bytes are then read as
     * UTF-8 JSON and mapped to T, which is reified so Gson can get its class at runtime.
     */
    private inline fun <reified T> contentEncrypt(data: AdResultCodeData): T {

        val innerText = String(
            XMediaBASE64Util.decode(
                XMediaCryptoR.decryptString(
                    XMediaBASE64Util.decode(
                        data.body
                    )
                )
            ), Charset.forName("UTF-8")
        )
        val tData = Gson().fromJson(innerText, T::class.java)
        LogUtil.e("AdViewModel", tData.toString())
        return tData;
    }

    //获取广告接口
    @Keep
    suspend fun requestAdPods(
        adTimeType: AdTimeType,
        dto: VodDetailsData.ContentInfo.AdPodsDto
    ): AdInfoData? {
        // The request body carries only podsId and podsType.
        val data = HashMap<String, Any>()
        data["podsId"] = dto.podsId
        data["podsType"] = dto.podsType
        val response = ApiClient.adApi.fetchAdPods(
            //这里使用一个拓展的方法，将 map 转换成 RequestBody
             data.getBody()
        )

        var adPodsData: AdPodsData? = null;
        // Only result code 0 is parsed; any other code leaves adPodsData null, so the method
        // returns null.
        when (response.resultCode) {
            0 -> {
                adPodsData = contentEncrypt<AdPodsData>(data = response)
                LogUtil.e("okhttp", GsonBuilder().setPrettyPrinting().create().toJson(adPodsData))
            }
        }

        return adPodsData?.run {
            // A pod with null or empty materials also gives null, so callers get the same result
            // as for a failed request.
            if (materials.isNullOrEmpty()) {
                null
            } else {
                AdInfoData().also {
                    it.adTimeType = adTimeType //广告类型
                    it.adPodsData = adPodsData //广告模块
                    it.adMaterials = materials // 广告模块里的视频资源和内容
                }
            }
        }
    }
}
