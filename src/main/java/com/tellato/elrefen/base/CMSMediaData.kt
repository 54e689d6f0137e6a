/*
 * Prepares a CMS item for playback and keeps its playback state on the inherited MediaData fields.
 * prepare runs readyContent, which asks for play authorization and passes the reply to
 * applyPlayAuth to set encryption, license data and qualities. It then fetches the DRM token,
 * video ads, pause ad and barrage list in parallel, and records analytics info last. When
 * authorization answers 2000 and preview is supported, it falls back to readyPreview, which clears
 * ads. Barrage sending, DRM token refresh and Parcelable support read and write the same fields.
 */
package com.tellato.elrefen.base

import android.os.Parcel
import android.os.Parcelable
import app.media.PlaybackUtils
import app.live.chatsdk.GroupChatController
import app.network.ApiClient
import app.network.FeatureFlags
import com.google.gson.Gson
import com.tellato.elrefen.advert.adms.ADMSAdSources
import com.tellato.elrefen.advert.adms.AdSources
import com.tellato.elrefen.advert.adms.AdTimeType
import com.tellato.elrefen.advert.adms.AdUnit
import com.tellato.elrefen.analyse.ContentType
import com.tellato.elrefen.analyse.PlayInfo
import com.tellato.elrefen.bean.QualityInfo
import com.zalsaro.common.CommonManager
import com.zalsaro.common.base.getBody
import com.zalsaro.common.base.isSucceed
import com.zalsaro.common.bean.DrmTokenData
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.common.util.GlobeToastUtils
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.R
import com.zalsaro.network.bean.VodDetailsData.ContentInfo.AdPodsDto
import com.zalsaro.network.bean.VodDetailsData.ContentInfo.ContentGradeDto
import com.zalsaro.network.bean.ad.AdInfo
import com.zalsaro.network.bean.ad.AdResultCodeData
import com.zalsaro.network.util.XMediaBASE64Util
import com.zalsaro.network.util.XMediaCryptoR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import player.getMainHandler
import util.ToastUtils
import java.nio.charset.Charset
import java.util.concurrent.CancellationException

/**
 * Only the constructor parameters survive parcelling; state set during prepare, such as playCode,
 * currentQuality or ad sources, must be rebuilt by calling prepare again on the restored object.
 */
open class CMSMediaData(
    var contentId: String,
    val contentType: String,
    @ContentType private val analysisContentType: String,
    private val contentName: String? = null,
    var eventAssetId: String? = null,
    var contentGrade: ContentGradeDto? = null,
    var adPodsList: List<AdPodsDto>? = null,
    var contentFlag: Boolean? = false,
) : MediaData(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CMSMediaData> = ParcelCreator()
    }

    private fun updateAnalysisPlayInfo(
        playCode: String?,
        drmType: String?,
    ) {
        // currentQuality is set by applyPlayAuth, so this must run after it; with no quality the
        // empty URL is still passed to streamTypeOf.
        val playUrl = currentQuality?.playUrl ?: ""
        val info = PlayInfo(
            contentId,
            if (analysisContentType == "liveevent") eventAssetId else contentName,
            analysisContentType,
            currentQuality?.qualityName,
            playCode,
            if (PlaybackUtils.streamTypeOf(playUrl) == 2) "HLS" else "DASH",
            if (drmType == "drm") 2 else 0,
        )

        analysisPlayInfo = info
    }

    private suspend fun setDrmToken(complete: (() -> Unit)? = null) {
        // Only STREAM_KEEPER content needs a token; for any other type the callback runs at once
        // on the caller's thread.
        if (encryptionType != EncryptionType.STREAM_KEEPER) {
            complete?.invoke()
            return
        }
        val params =
            HashMap<String, Any>().apply {
                put("contentId", contentId)
                // The server is sent "live" instead of "liveevent"; other content types pass
                // through unchanged.
                if (contentType == "liveevent") put("contentType", "live") else put("contentType", contentType)
                put("drmType", "vmx")
            }

        val body = getBody(params)
        val result = ApiClient.vodApi.getDrmToken(body)
        // If the request does not succeed, drmAuthorizationToken keeps its previous value and
        // complete is never invoked.
        if (result.isSucceed()) {
            val data = result.data as DrmTokenData.Data?
            drmAuthorizationToken = data?.token ?: ""
            // The callback is switched to the main thread, while the token itself is written on
            // whatever dispatcher this runs on.
            withContext(Dispatchers.Main) {
                complete?.invoke()
            }
        }
    }

    /**
     * 设置暂停广告
     */
    private suspend fun setPauseAd(showAd: Boolean) {
        if (!showAd) {
            // Clearing the field when ads are off matters because the same object may be prepared
            // again after a previous run set an ad.
            pauseAdSource = null
            return
        }
        val pauseType = PauseType.ADMS
        // A local is filled first and assigned only at the end, so a failed request or empty
        // material list leaves the field null rather than stale.
        var pauseAdSource: PauseAdSource? = null
        try {
            val params =
                HashMap<String, Any>().apply {
                    put("adsense", "VodPause") // 广告位标识，固定值
                }
            val body = getBody(params)

            val adResultCodeData: AdResultCodeData = ApiClient.adApi.fetchAdContent(body)

            if (adResultCodeData.resultCode == 0) {
                val adInfo = parseAdInfo(adResultCodeData)
                LogUtil.i("contentEncrypt", adInfo.toString())
                if (adInfo.materials.isNotEmpty()) {
                    // Only the first material is used; its linkUrl and url become the pause ad's
                    // link and image.
                    pauseAdSource = PauseAdSource(pauseType, adInfo.materials[0].linkUrl, adInfo.materials[0].url)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        this.pauseAdSource = pauseAdSource
    }

    private fun parseAdInfo(
        body: AdResultCodeData,
    ): AdInfo {
        // The body is Base64-decoded, decrypted, Base64-decoded a second time and then read as
        // UTF-8 JSON; any step that fails throws, and both callers catch it.
        val base64DecodeLocal: ByteArray = XMediaBASE64Util.decode(body.body)
        var decryptString: String? = null
        var decodeData = XMediaCryptoR.decryptString(base64DecodeLocal)
        decodeData = XMediaBASE64Util.decode(decodeData)
        // A null result from the second decode makes !! throw, which the callers' catch blocks
        // treat like any other failure.
        decryptString = String(decodeData!!, Charset.forName("UTF-8"))

        // 解析decryptString为对象
        val gson = Gson()
        val adInfo: AdInfo = gson.fromJson<AdInfo>(decryptString, AdInfo::class.java)
        LogUtil.e("AdViewModel", adInfo.toString())
        return adInfo
    }

    private suspend fun setVideoAd(showAd: Boolean) {
        // 清空广告
        if (!showAd) {
            vastUrl = null
            // An empty AdSources rather than null is used for "no ads", in the same way as the OTT
            // branch.
            adSources = AdSources(arrayListOf())
            return
        }

        // 处理 广告
        if (FeatureFlags.isOttOnly()) {
            var url: String? = null
            try {
                val params =
                    HashMap<String, Any>().apply {
                        put("adsense", "VastAd") // 广告位标识，固定值
                    }
                val body = getBody(params)
                val data = ApiClient.adApi.fetchAdContent(body)

                val adContent = parseAdInfo(data)
                if (adContent.materials.isNotEmpty()) url = adContent.materials[0].url
            } catch (e: Exception) {
                e.printStackTrace()
            }
            vastUrl = url
            adSources = AdSources(arrayListOf())
        } else {
            vastUrl = null
            val admsAdSources = ADMSAdSources()
            adPodsList?.forEach { adPods ->
                if (adPods.podsType == "pre-roll" || adPods.podsType == "mid-roll" || adPods.podsType == "end-roll") {
                    val adTypeType =
                        when (adPods.podsType) {
                            "pre-roll" -> {
                                AdTimeType.PRE_ROLL
                            }
                            "mid-roll" -> {
                                AdTimeType.MIDDLE_ROLL
                            }
                            else -> {
                                AdTimeType.POST_ROLL
                            }
                        }
                    val serviceAdUnit =
                        AdUnit(adTypeType, adPods.duration * 1000L, adPods) {
                            admsAdSources.requestAdPods(adTypeType, adPods)
                        }
                    // 中插广告同一时间点只保留第一个
                    if (serviceAdUnit.adTimeType == AdTimeType.MIDDLE_ROLL) {
                        val find =
                            admsAdSources.adUnits.find {
                                // The match is against every unit added so far, pre-rolls
                                // included, so a mid-roll sharing a timeStamp with any earlier
                                // unit is dropped; of two mid-rolls at the same time only the
                                // first stays.
                                it.timeStamp == serviceAdUnit.timeStamp
                            }
                        if (find == null) {
                            admsAdSources.adUnits.add(serviceAdUnit)
                        }
                    } else {
                        admsAdSources.adUnits.add(serviceAdUnit)
                    }
                }
            }
            adSources = admsAdSources
        }
    }

    override suspend fun sendRealTimeBarrage(barrage: String): Boolean {
        val nickName = UserInfoUtils.userInfo().userInfo.nickName
        // The result is always true; failures inside sendTextMessage are not reflected here.
        GroupChatController.sendTextMessage(UserInfoUtils.userInfo().userInfo.avatar, barrage, nickName)
        return true
    }

    override suspend fun sendSyncBarrage(
        progressTime: Long,
        barrage: String,
    ): Boolean {
        // Without an eventAssetId there is nothing to attach the barrage to, so it fails without a
        // request.
        val assetId = eventAssetId ?: return false
        return withContext(Dispatchers.Main) {
            try {
                val params =
                    HashMap<String, Any>().apply {
                        put("assetId", assetId)
                        // A positive sort marks an episode of a series and is sent with it; zero
                        // or less sends the asset as a plain vod.
                        if (sort > 0) {
                            put("type", "series")
                            put("sort", sort)
                        } else {
                            put("type", "vod")
                        }
                        put("barrage", barrage)
                        // The player position is in milliseconds and the server gets whole
                        // seconds, so 125500 becomes 125.
                        put("progressTime", progressTime / 1000)
                    }
                val body = getBody(params)
                val result =
                    ApiClient.commentApi.addBarrage(body)

                if (result.resultCode != 0) {
                    ToastUtils.handleResultCode(result.resultCode, CommonManager.context)
                }
                result.resultCode == 0
            } catch (e: Exception) {
                e.printStackTrace()
                // Cancellation is reported as false without a toast; other exceptions are shown to
                // the user before returning false.
                if (e is CancellationException) false else {
                    ToastUtils.handleException(e, CommonManager.context)
                    false
                }
            }
        }
    }

    override suspend fun prepare(): PrepareResult {
        return readyContent()
    }

    /**
     * 设置点播弹幕列表
     */
    private suspend fun setVodBarrageList2() {
        val assetId = eventAssetId
        // Barrages are loaded only for non-preview vod content that has an asset id; live events
        // and previews get null.
        if (isPreViewing || analysisContentType != "vod" || assetId == null) {
            vodBarrageList = null
            return
        } else {
            try {
                val params =
                    HashMap<String, Any>().apply {
                        put("assetId", assetId)
                        if (sort > 0) {
                            put("type", "series")
                            put("sort", sort)
                        } else {
                            put("type", "vod")
                        }
                        // Page -1 with size 20 is sent as given; only a resultCode of 0 stores the
                        // list, and every other outcome falls through to null below.
                        put("page", -1)
                        put("pageSize", 20)
                    }
                val body = getBody(params)
                val result =
                    ApiClient.commentApi.getBarrageList(body)

                if (result.resultCode == 0) {
                    vodBarrageList = result.barrages
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        vodBarrageList = null
    }

    /**
     * 准备预览
     */
    private suspend fun readyPreview(): PrepareResult {
        val params =
            HashMap<String, Any>().apply {
                put("contentId", contentId)
                put("type", contentType)
                put("playType", "preview")
            }
        // 是否是试看
        isPreViewing = true

        val body = getBody(params)
        val playAuthData = ApiClient.vodApi.getPlayAuth(body)

        if (playAuthData.resultCode == 0) {
            applyPlayAuth(playAuthData)
            // 广告
            setVideoAd(false)
            setPauseAd(false)
            updateAnalysisPlayInfo(playAuthData.playCode, playAuthData.drmCode)
            return PrepareResult.SUCCESS_PREVIEW
        } else {
            // Result codes map to failures the same way as in readyContent, except that 2000 here
            // means buying is required with no further fallback.
            return when (playAuthData.resultCode) {
                2000 ->
                    PrepareResult.FAILURE_NEED_BUY
                1064 ->
                    PrepareResult.FAILURE_LIMIT_EXCEEDED
                1009 -> {
                    PrepareResult.FAILURE_NEED_LOGIN
                }
                1051 ->
                    PrepareResult.FAILURE_AREA_LIMIT

                else -> {
                    PrepareResult.FAILURE
                }
            }
        }
    }

    private suspend fun readyContent(): PrepareResult {
        val params =
            HashMap<String, Any>().apply {
                put("contentId", contentId)
                put("type", contentType)
            }
        // 设置鉴权id
        authId = contentId
        // 是否是试看
        isPreViewing = false

        // An empty playType is left out of the request rather than sent as an empty value.
        if (playType.isNotEmpty()) {
            params["playType"] = playType
        }

        // 直播活动需要附带 eventAssetId
        if (contentType == "liveevent") {
            params["type"] = "liveeventchannel"
            // Live events are authorized against the event channel and need the asset id, sent as
            // empty when missing.
            params["eventAssetId"] = eventAssetId ?: ""
        }

        val body = getBody(params)
        val playAuthData = ApiClient.vodApi.getPlayAuth(body)

        if (playAuthData.resultCode == 0) {
            // Must run before the parallel jobs, because setDrmToken reads the encryptionType that
            // applyPlayAuth sets.
            applyPlayAuth(playAuthData)
            // 处理异步数据请求
            withContext(Dispatchers.IO) {
                val drmTokenJob = async { setDrmToken() }
                val videoAdJob = async { setVideoAd(supportAD && UserInfoUtils.showAd()) }
                val pauseAdJob = async { setPauseAd(supportAD && UserInfoUtils.showAd()) }
                // Not awaited, but withContext still waits for this child before returning, so the
                // barrage list is ready when prepare finishes; setDrmToken has no catch, so its
                // failure cancels the siblings and propagates out of prepare.
                async { setVodBarrageList2() }
                drmTokenJob.await()
                videoAdJob.await()
                pauseAdJob.await()
            }
            // Runs after the jobs, using the quality picked by applyPlayAuth and the raw drmCode
            // from the reply.
            updateAnalysisPlayInfo(playAuthData.playCode, playAuthData.drmCode)
            return PrepareResult.SUCCESS
        } else {
            return when (playAuthData.resultCode) {
                2000 ->
                    if (supportPreview) {
                        readyPreview()
                    } else {
                        PrepareResult.FAILURE_NEED_BUY
                    }
                1064 ->
                    PrepareResult.FAILURE_LIMIT_EXCEEDED
                1009 -> {
                    PrepareResult.FAILURE_NEED_LOGIN
                }
                1051 -> // 地区限制
                    PrepareResult.FAILURE_AREA_LIMIT

                4046 -> {
                    // The toast is posted to the main handler because this code may be running on
                    // a background dispatcher.
                    getMainHandler().post {
                        GlobeToastUtils.showShort(
                            CommonManager.context.resources.getString(R.string.service_error_code_4046),
                            GlobeToastUtils.DEFAULT_TOAST,
                        )
                    }
                    PrepareResult.FAILURE
                }
                5005 -> {
                    getMainHandler().post {
                        GlobeToastUtils.showShort(
                            CommonManager.context.resources.getString(R.string.service_error_code_5005),
                            GlobeToastUtils.DEFAULT_TOAST,
                        )
                    }
                    PrepareResult.FAILURE
                }
                else -> {
                    PrepareResult.FAILURE
                }
            }
        }
    }

    private fun applyPlayAuth(playAuthData: PlayAuthData) {
        playCode = playAuthData.playCode

        // For example "aes128" stores drmAuthUrl as the AES cookie, both DRM codes store it as the
        // license URL, and a null or unknown code means clear playback.
        val encryptionType =
            when (playAuthData.drmCode) {
                "aes128" -> {
                    aesCookie = playAuthData.drmAuthUrl ?: ""
                    EncryptionType.AES128
                }
                "VerimatrixDRM" -> {
                    drmLicenseUrl = playAuthData.drmAuthUrl ?: ""
                    EncryptionType.DRM
                }
                "drm" -> {
                    drmLicenseUrl = playAuthData.drmAuthUrl ?: ""
                    EncryptionType.DRM
                }
                null -> {
                    EncryptionType.CLEAR
                }
                else -> {
                    EncryptionType.CLEAR
                }
            }
        this.encryptionType = encryptionType

        // 如果是STREAM_KEEPER类型，需要设置DRM Token 和 license url
        if (playAuthData.streamKeeperDto != null) {
            val sub = playAuthData.streamKeeperDto?.drmToken ?: ""
            drmAuthorizationToken = sub
            drmLicenseUrl = playAuthData.streamKeeperDto?.drmAuthUrl ?: ""
            this.encryptionType = EncryptionType.STREAM_KEEPER
        }

        // 码率列表
        val qualityInfoList = ArrayList<QualityInfo>()
        val playUrlList =
            if (this.encryptionType == EncryptionType.STREAM_KEEPER) {
                // StreamKeeper content takes its play URLs from the StreamKeeper block, not the
                // top-level list.
                playAuthData.streamKeeperDto?.playUrlList
            } else {
                playAuthData.playUrlList
            }
        playUrlList?.forEach {
            val quality = QualityInfo()
            quality.isDefault = it.isDefault
            quality.qualityName = it.qualityName ?: ""
            quality.playUrl = it.playUrl
            quality.timeShiftUrl = it.timeShiftUrl
            qualityInfoList.add(quality)
        }
        // The loop does not stop at the first match, so when several entries are marked default
        // the last one wins.
        for (q in qualityInfoList) {
            if (q.isDefault) {
                currentQuality = q
            }
        }
        // currentQuality is not reset before this method, so with no default entry a quality kept
        // from an earlier call stays; only when none is set does the first entry, for example the
        // first of three, become current.
        if (currentQuality == null && qualityInfoList.isNotEmpty()) {
            currentQuality = qualityInfoList[0]
        }
        settingInfo.qualityInfoList = qualityInfoList
    }

    fun refreshDrmToken(complete: (() -> Unit)?) {
        if (encryptionType == EncryptionType.STREAM_KEEPER) {
            // A fresh IO scope is used, so the work is not tied to any lifecycle; if setDrmToken
            // throws, the error is only printed and complete is never called.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    setDrmToken(complete)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            complete?.invoke()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Fields are written in the exact order createFromParcel reads them; changing one side
        // without the other corrupts every later field.
        dest.writeString(contentId)
        dest.writeString(contentType)
        dest.writeString(analysisContentType)
        dest.writeString(contentName)
        dest.writeString(eventAssetId)
        dest.writeParcelable(contentGrade, flags)
        val localAdPodsList = adPodsList
        // Nullable values are prefixed with a 0/1 marker; for example a two-item list writes 1, 2
        // and then both items, and a contentFlag of true writes 1, 1.
        if (localAdPodsList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(localAdPodsList.size)
            localAdPodsList.forEach { dest.writeParcelable(it, flags) }
        }
        val localContentFlag = contentFlag
        if (localContentFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (localContentFlag) 1 else 0)
        }
    }

    private class ParcelCreator : Parcelable.Creator<CMSMediaData> {
        /**
         * The first three strings must be non-null, which holds when they were written from this
         * class's non-null constructor fields.
         */
        override fun createFromParcel(source: Parcel): CMSMediaData =
            CMSMediaData(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readParcelable(CMSMediaData::class.java.classLoader),
                if (source.readInt() == 0) null else
                    ArrayList<AdPodsDto>().apply {
                        // Reads the size written after the presence marker, then exactly that many
                        // AdPodsDto parcelables.
                        repeat(source.readInt()) {
                            add(source.readParcelable(CMSMediaData::class.java.classLoader)!!)
                        }
                    },
                if (source.readInt() == 0) null else source.readInt() != 0,
            )

        override fun newArray(size: Int): Array<CMSMediaData?> = arrayOfNulls(size)
    }
}
