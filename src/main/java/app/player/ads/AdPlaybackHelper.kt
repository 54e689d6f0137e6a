/*
 * Prepares a MediaItem for playback and writes every result into that same item. loadContent sends
 * a play-authorization request built from the device IP and the item's type, and turns failure
 * codes into localized messages. On success, applyPlayAuth builds the quality list and picks the
 * active quality, then refreshAd fills the ad fields, and only then is onSuccess called. refreshAd
 * requests several ad slots concurrently on the IO dispatcher. Each slot goes through requestAd,
 * which uses parseAdInfo to decode and decrypt the response body.
 */
package app.player.ads

import app.network.ApiClient
import app.network.FeatureFlags
import com.google.gson.Gson
import com.tellato.elrefen.R
import com.tellato.elrefen.cast.bean.framework.MediaItem
import com.tellato.elrefen.cast.bean.framework.Quality
import com.tellato.elrefen.cast.bean.send.AdsList
import com.zalsaro.common.CommonManager
import com.zalsaro.common.base.getBody
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.bean.ad.AdInfo
import com.zalsaro.network.bean.ad.AdResultCodeData
import com.zalsaro.network.util.XMediaBASE64Util
import com.zalsaro.network.util.XMediaCryptoR
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import util.DeviceInfo

/**
 * 播放准备逻辑：播放鉴权、线路解析、广告拉取。
 * 结果写进 [MediaItem] 的 qualitys/quality/qualityName/adsType/adsList/streamKeep 字段。
 */
object AdPlaybackHelper {

    /** 拉 Cast 播放鉴权并填充 item 的多码率线路与 adsList。 */
    suspend fun loadContent(item: MediaItem, onSuccess: (MediaItem) -> Unit, onError: (String) -> Unit) {
        val args = HashMap<String, Any?>()
        args["mac"] = DeviceInfo.getIpAddress()
        args["contentId"] = item.contentId
        // live and timeShift are sent as "live". liveevent is sent as "liveeventchannel" and also
        // adds eventAssetId. catchup is sent as "live" with playType "catchup". Any other value,
        // including null, becomes "vod".
        val type = when (item.type) {
            "live", "timeShift" -> "live"
            "liveevent" -> {
                args["eventAssetId"] = item.assetId
                "liveeventchannel"
            }
            "catchup" -> {
                args["playType"] = "catchup"
                "live"
            }
            else -> "vod"
        }
        args["type"] = type

        val params = getBody(args)
        val castAuthData = ApiClient.castApi.getCastAuth(params)

        // Only resultCode 0 continues. The four listed codes each show their own message, and any
        // other code shows the generic failure message; onSuccess is not called in any of these
        // cases.
        when (castAuthData.resultCode) {
            0 -> {}
            1009 -> {
                onError(CommonManager.context.getString(R.string.player_control_login_not_login_tips))
                return
            }
            1051 -> {
                onError(CommonManager.context.getString(R.string.player_control_area_no_support_play))
                return
            }
            1064 -> {
                onError(CommonManager.context.getString(R.string.player_control_concurrent_playback_limit_exceeded))
                return
            }
            2000 -> {
                onError(CommonManager.context.getString(R.string.player_control_watch_after_rental))
                return
            }
            else -> {
                onError(CommonManager.context.getString(R.string.player_control_video_play_fail))
                return
            }
        }

        applyPlayAuth(item, castAuthData)
        // quality stays null when the response has no URL list, or when the previous name is
        // absent and the list has no default entry and more than one entry.
        if (item.quality == null) {
            onError(CommonManager.context.getString(R.string.player_control_video_play_fail))
            return
        }
        // 播放前拉一次广告
        refreshAd(item)
        // onSuccess runs after all ad requests finish. A failed slot just leaves its URL null,
        // because requestAd catches every exception.
        onSuccess(item)
    }

    /** 协程版 loadContent。 */
    suspend fun loadContentAsync(item: MediaItem, onSuccess: (MediaItem) -> Unit, onError: (String) -> Unit) {
        loadContent(item, onSuccess, onError)
    }

    /** 拉广告并填充 item.adsType/adsList。 */
    suspend fun refreshAd(item: MediaItem) {
        // The check `!= true` treats a null flag as no ad support and clears both ad fields.
        if (item.isHasVideoAd != true) {
            // 不支持广告
            item.adsType = null
            item.adsList = null
            return
        }
        // When isOttOnly is false, video ads use the first three AdsList slots (start, mid, end).
        // Otherwise a single VAST URL goes into the fourth slot.
        if (!FeatureFlags.isOttOnly()) {
            item.adsType = 1 // 视频广告
            item.adsList = withContext(Dispatchers.IO) {
                // live and timeShift request only the start slot. Other types start three requests
                // at once, and each await yields null if that request failed.
                if (item.type == "live" || item.type == "timeShift") {
                    val s = async { requestAd("VodStart")?.url }
                    AdsList(s.await(), null, null, null, null)
                } else {
                    val s = async { requestAd("VodStart")?.url }
                    val m = async { requestAd("VodMid")?.url }
                    val e = async { requestAd("VodEnd")?.url }
                    AdsList(s.await(), m.await(), e.await(), null, null)
                }
            }
        } else {
            item.adsType = 2 // VAST 广告
            item.adsList = withContext(Dispatchers.IO) {
                if (item.type == "live" || item.type == "timeShift") {
                    val u = async { requestAd("LiveVast")?.url }
                    AdsList(null, null, null, u.await(), null)
                } else {
                    val u = async { requestAd("VastAd")?.url }
                    AdsList(null, null, null, u.await(), null)
                }
            }
        }
    }

    /** 请求单个广告位，返回物料（失败返回 null）。 */
    suspend fun requestAd(adsense: String): AdInfo.Material? {
        var materials: AdInfo.Material? = null
        try {
            val args = HashMap<String, Any?>()
            args["adsense"] = adsense
            val params = getBody(args)
            val result = ApiClient.adApi.fetchAdContent(params)
            val adInfo = parseAdInfo(result)
            // Only the first material is kept, so an empty list gives null. Network, decoding and
            // parsing errors are all printed and also give null.
            materials = adInfo.materials.firstOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return materials
    }

    /** 解析广告响应：Base64 解码、解密后再 Base64 解码为 JSON。 */
    @Throws(Exception::class)
    fun parseAdInfo(data: AdResultCodeData): AdInfo {
        // The body is Base64-decoded, decrypted, Base64-decoded again and read as UTF-8 JSON. Any
        // failure in these steps is thrown to the caller.
        val text = XMediaBASE64Util.decode(data.body)
        val decode = XMediaCryptoR.decryptString(text)
        val json = String(XMediaBASE64Util.decode(decode), Charset.forName("UTF-8"))
        val adInfo = Gson().fromJson(json, AdInfo::class.java)
        LogUtil.e("AdViewModel", adInfo.toString())
        return adInfo
    }

    /**
     * 把 PlayAuthData 解析到 item。
     * 处理 streamKeeperDto、多码率 Quality 列表、按之前选中的线路名恢复选中线路。
     */
    fun applyPlayAuth(item: MediaItem, auth: PlayAuthData) {
        // 记下选中线路名，后续设回
        val currentQualityName: String? = item.quality?.name

        var defaultQuality: Quality? = null
        // When streamKeeperDto is present, its list is used and its drmAuthUrl goes on every
        // quality; otherwise the top-level list and drmAuthUrl are used. A missing qualityName
        // becomes "".
        val qualityList = if (auth.streamKeeperDto != null) {
            val list = auth.streamKeeperDto?.playUrlList
            list?.map {
                val q = Quality(
                    it.qualityName ?: "",
                    auth.streamKeeperDto?.drmAuthUrl,
                    it.playUrl,
                    it.timeShiftUrl,
                )
                // A later isDefault entry overwrites an earlier one. For example, [HD default, SD
                // default] picks SD. A single entry is the default even without the flag.
                if (it.isDefault || (list.size == 1)) defaultQuality = q
                q
            }?.toMutableList()
        } else {
            auth.playUrlList?.let { list ->
                list.map {
                    val q = Quality(
                        it.qualityName ?: "",
                        auth.drmAuthUrl,
                        it.playUrl,
                        it.timeShiftUrl,
                    )
                    if (it.isDefault || (list.size == 1)) defaultQuality = q
                    q
                }.toMutableList()
            }
        }

        item.qualitys = qualityList
        item.isStreamKeep = auth.streamKeeperDto != null
        // quality is reset before matching, so an object from the old list never survives.
        // Example: previous "HD", new list [SD default, HD] gives HD. If HD is missing, it falls
        // back to SD. When names repeat, the last match wins.
        item.quality = null
        item.qualitys?.forEach {
            if (it.name == currentQualityName) item.quality = it
        }
        item.quality = item.quality ?: defaultQuality
        item.qualityName = item.quality?.name
    }
}
