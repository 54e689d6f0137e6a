package app.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import api.VodApi
import app.network.ApiClient
import com.zalsaro.common.CommonManager
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.DrmAuthData
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.network.bean.ArtistInfoData
import com.zalsaro.network.bean.CommentsData
import com.zalsaro.network.bean.LikeContent
import com.zalsaro.network.bean.wemedia.ShortVideoData
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.network.bean.VodRecommendData
import com.zalsaro.network.bean.VodSeasonData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.DeviceInfo
import util.ToastUtils

/**
 * Each request method here follows the same path: it puts its arguments into a fresh HashMap,
 * turns that map into a request body with getBody, calls one VodApi endpoint, and then either
 * posts the response to a LiveData or discards it.
 */
class VodViewModel: BaseViewModel() {

    /**
     * Every request method below goes through this one VodApi instance, which is read from
     * ApiClient.vodApi when the ViewModel is built.
     */
    val api: VodApi = ApiClient.vodApi

    /**
     * These LiveData fields are written with postValue, which may be called from any thread; if
     * several values are posted before the main thread runs, observers only receive the latest
     * one.
     */
    val vodDetails = MutableLiveData<VodDetailsData>()
    val vodSeasons = MutableLiveData<VodSeasonData>()
    val vodRecommend = MutableLiveData<VodRecommendData>()
    val playAuth = MutableLiveData<PlayAuthData>()
    val drmAuth = MutableLiveData<DrmAuthData>()
    val shortVideo = MutableLiveData<ShortVideoData>()
    val playAuthTrial = MutableLiveData<PlayAuthData>()
    val playAuthPreview = MutableLiveData<PlayAuthData>()
    val comments = MutableLiveData<CommentsData>()
    val favResult = MutableLiveData<BaseResultData>()
    val favoriteFlag = MutableLiveData<Boolean>()
    val downloadAuth = MutableLiveData<PlayAuthData>()
    val artistInfo = MutableLiveData<ArtistInfoData>()
    val likeContent = MutableLiveData<LikeContent>()
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }


    /**
     * Posts the details only when resultCode is 0 and shows a toast for code 4049; for any other
     * code nothing is posted, so vodDetails keeps whatever value it held before.
     */
    fun getVodDetailInfo(contentId: String) = launchIO {
        val paramData: MutableMap<String, Any> = HashMap()
        paramData["contentId"] = contentId
        val body = getBody(paramData)
        val response = api.getContentDetail(body)
        if (response.resultCode == 0) {
            vodDetails.postValue(response)
        } else if (response.resultCode == 4049) {
            // The tip for this result code has to be shown on the main thread
            withContext(Dispatchers.Main) {
                ToastUtils.showResultCodeToast(response.resultCode, CommonManager.getContext())
            }
        }

    }

    /**
     * Posts the season data to vodSeasons on resultCode 0; on any other code the response is
     * dropped without any other handling.
     */
    fun getSeasonDetailInfo(seasonsAssetId: String) = launchIO {
            val paramData: MutableMap<String, Any> = HashMap()
            paramData["seasonsAssetId"] = seasonsAssetId
            val body = getBody(paramData)
            val response = api.getSeasonDetail(body)
            if (response.resultCode == 0) {
                vodSeasons.postValue(response)
            }
    }

    /**
     * The defaults of page -1 and pageSize 0 are sent unchanged, so a call that passes only
     * contentId still includes both keys in the body.
     */
    fun getVodRecommendInfo(
        contentId: String,
        page: Int = -1,
        pageSize: Int = 0
    ) = launchIO {
        val paramData: MutableMap<String, Any> = HashMap()
        paramData["contentId"] = contentId
        paramData["page"] = page
        paramData["pageSize"] = pageSize
        val body = getBody(paramData)
        val response = api.getRelatedVods(body)
        if (response.resultCode == 0) {
            vodRecommend.postValue(response)
        }

    }

    /**
     * The request runs inside a launchIO block started within launchUI. type is passed to
     * getContentList as its own argument and is not put into the body.
     */
    fun getArtistInfoDetail(id: String, type: String) = launchUI {
        launchIO {
            val paramData: MutableMap<String, Any> = HashMap()
            paramData["id"] = id
            paramData["mac"] = DeviceInfo.getIpAddress()
            // These are fixed values, the opposite of the recommend defaults: here pageSize is -1
            // and page is 0.
            paramData["pageSize"] = -1
            paramData["page"] = 0
            val body = getBody(paramData)
            val dataResult = api.getContentList(type, body)
            if (dataResult.resultCode == 0) {
                artistInfo.postValue(dataResult)
            }
        }
    }

    /**
     * Sends the favorite change without waiting for a result, and neither favResult nor
     * favoriteFlag is updated. Callers have no way to observe from this method whether the change
     * succeeded.
     */
    fun changeFavStatus(
        assetId: String,
        action: Int,
        type: String = "vod"
    )  = launchIO {
        val paramData: MutableMap<String, Any> = HashMap()
        paramData["assetId"] = assetId
        paramData["type"] = type
        paramData["action"] = action
        val body = getBody(paramData)
        api.recordFavorite(body)
    }

    /**
     * Unlike the other methods, this one is started with launchIOAlways. Note the key mapping:
     * contentId is sent as assetId and detailContentId is sent as playId.
     */
    fun addPlayHistory(
        contentId: String,
        detailContentId: String,
        playName: String,
        playSort: String,
        playProgress: String,
        seasonsAssetId: String,
        type: String = "vod"
    ) = launchIOAlways {
        val paramData: MutableMap<String, Any> = HashMap()
        paramData["assetId"] = contentId
        paramData["playId"] = detailContentId
        paramData["type"] = type
        paramData["playName"] = playName
        paramData["playSort"] = playSort
        paramData["playProgress"] = playProgress
        // The season key is added only when a season id is present; for example, a standalone
        // title passed with "" sends no seasonsAssetId key at all.
        if (seasonsAssetId.isNotEmpty()) {
            paramData["seasonsAssetId"] = seasonsAssetId
        }
        val body = getBody(paramData)
        // The recordPlay response is not read.
        api.recordPlay(body)

    }

    /**
     * Asks getPlayAuthSecondary for authorization and publishes the result to downloadAuth, not
     * playAuth, and only when resultCode is 0.
     */
    fun downLoadAuth(
        contentId: String,
        type: String = "vod",
    ) = launchIO {
        val paramData: MutableMap<String, Any> = HashMap()
        paramData["contentId"] = contentId
        paramData["type"] = type
        val body = getBody(paramData)
        val playAuthResult = api.getPlayAuthSecondary(body)
        if (playAuthResult.resultCode == 0) {
            downloadAuth.postValue(playAuthResult)
        }
    }

    /**
     * Sends the rating as a String under "rate", together with the value from
     * DeviceInfo.getIpAddress() under "mac"; the rateContent response is ignored.
     */
    fun rateVideo(
        contentId: String,
        rate: String,
        type: String = "vod",
    ) = launchIO {
        val paramData: MutableMap<String, Any> = HashMap()
        paramData["contentId"] = contentId
        paramData["mac"] = DeviceInfo.getIpAddress()
        paramData["type"] = type
        paramData["rate"] = rate
        val body = getBody(paramData)
        api.rateContent(body)

    }
}
