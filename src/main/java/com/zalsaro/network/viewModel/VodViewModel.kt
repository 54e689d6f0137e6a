/*
 * Sends video-on-demand requests through ApiService and hands results to observers via
 * MutableLiveData fields. Each method puts its request fields into a string-keyed HashMap, turns
 * it into a body with getBody, and calls one endpoint inside a launch helper from BaseViewModel.
 * Where a response is used, it is posted to its LiveData field only when resultCode is 0. Any
 * other code leaves the field holding its last value. The favourite, rating and play-history calls
 * ignore the response.
 */
package com.zalsaro.network.viewModel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import client.ApiClient
import com.zalsaro.common.CommonManager
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.DrmAuthData
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.network.bean.ArtistInfoData
import com.zalsaro.network.bean.CommentsData
import com.zalsaro.network.bean.LikeContent
import com.zalsaro.network.bean.ShortVideoData
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.network.bean.VodRecommendData
import com.zalsaro.network.bean.VodSeasonData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import service.ApiService
import util.DeviceUtil
import util.ResultCodeUtil

class VodViewModel : BaseViewModel<Any, Any>() {

    /**
     * Every request in this class goes through this one service, taken from ApiClient.instance
     * when the view model is created.
     */
    val api: ApiService = ApiClient.instance.getApiService()

    /**
     * Set only by getVodDetailInfo, and only for resultCode 0.
     */
    val vodDetailLive = MutableLiveData<VodDetailsData?>()
    /**
     * Set by getSeasonDetailInfo when resultCode is 0.
     */
    val seasonLive = MutableLiveData<VodSeasonData?>()

    //推荐电影
    val recommendLive = MutableLiveData<VodRecommendData?>()

    val playAuthLive = MutableLiveData<PlayAuthData?>()

    val drmAuthLive = MutableLiveData<DrmAuthData?>()

    //短剧视频
    val shortVideoLive = MutableLiveData<ShortVideoData?>()

    val rawPlayAuthLive = MutableLiveData<PlayAuthData?>()

    val sharePlayAuthLive = MutableLiveData<PlayAuthData?>()

    val commentsLive = MutableLiveData<CommentsData?>()

    val resultLive = MutableLiveData<BaseResultData?>()

    val favStatusLive = MutableLiveData<Boolean?>()

    /**
     * Set by downLoadAuth only when resultCode is 0, so observers never receive a failed
     * authorisation.
     */
    val downLoadAuthLive = MutableLiveData<PlayAuthData?>()

    /**
     * Set by getArtistInfoDetail when resultCode is 0.
     */
    val artistInfoLive = MutableLiveData<ArtistInfoData?>()

    val likeContentLive = MutableLiveData<LikeContent?>()

    /**
     * Lazy, so the main-looper Handler is only built on first access.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     *收藏状态变更
     */
    fun changeFavStatus(
        assetId: String,
        isCollect: Int,
        type: String = "vod"
    ) = launchIO {
        val favParams = hashMapOf<String, Any?>()
        favParams["assetId"] = assetId
        favParams["type"] = type
        // The backend reads the isCollect integer under the key "action".
        favParams["action"] = isCollect
        val favBody = favParams.getBody()
        // The response is dropped, so a failed change posts nothing and no LiveData shows the new
        // favourite state.
        api.changeFavStatus(body = favBody)
    }

    /**
     * 获取下载
     */
    fun downLoadAuth(
        contentId: String,
        type: String = "vod",
    ) = launchIO {
        val downBodyParams = hashMapOf<String, Any?>()
        downBodyParams["contentId"] = contentId
        downBodyParams["type"] = type
        val downBody = downBodyParams.getBody()
        val downResult = api.downLoadAuth(body = downBody)
        // Any nonzero code ends the coroutine without posting, so observers get no failure signal.
        if (downResult.resultCode == 0) {
            downLoadAuthLive.postValue(downResult)
        }
    }

    /**
     * The IO launch is started from inside a launchUI block.
     */
    fun getArtistInfoDetail(id: String, type: String) = launchUI {
        launchIO {
            val artistInfoParams = hashMapOf<String, Any?>()
            artistInfoParams["id"] = id
            artistInfoParams["mac"] = DeviceUtil.getMacAddress()
            // Asks for page 0 with pageSize -1.
            artistInfoParams["pageSize"] = -1
            artistInfoParams["page"] = 0
            val body = artistInfoParams.getBody()
            val result = api.getArtistInfo(
                match = type,
                body = body
            )
            // postValue is used here because LiveData accepts it from any thread.
            if (result.resultCode == 0) {
                artistInfoLive.postValue(result)
            }
        }
    }

    fun rateVideo(
        contentId: String,
        rate: String,
        type: String = "vod",
    ) = launchIO {
        val rateParams = hashMapOf<String, Any?>()
        rateParams["contentId"] = contentId
        rateParams["mac"] = DeviceUtil.getMacAddress()
        rateParams["type"] = type
        rateParams["rate"] = rate
        val rateBody = rateParams.getBody()
        api.rateVideo(body = rateBody)
    }

    // 获取电影详情
    fun getVodDetailInfo(contentId: String) = launchIO {
        val detailParams = hashMapOf<String, Any?>()
        detailParams["contentId"] = contentId
        val body = detailParams.getBody()
        val vodDetailInfo = api.getVodDetailInfo(body = body)
        // Only code 0 updates the LiveData; 4049 shows a tip; every other code is ignored.
        when (vodDetailInfo.resultCode) {
            0 -> {
                vodDetailLive.postValue(vodDetailInfo)
            }

            4049 -> {
                // Suspends this coroutine, shows the tip on Dispatchers.Main, then resumes.
                withContext(Dispatchers.Main) {
                    ResultCodeUtil.showResultTip(
                        vodDetailInfo.resultCode,
                        CommonManager.context
                    )
                }
            }

            else -> {
            }
        }
    }

    fun getSeasonDetailInfo(seasonsAssetId: String) =
        launchIO {
            val seasonParams = hashMapOf<String, Any?>()
            seasonParams["seasonsAssetId"] = seasonsAssetId
            val body = seasonParams.getBody()
            val result = api.getSeasonDetail(body = body)
            if (result.resultCode == 0) {
                seasonLive.postValue(result)
            }
        }

    /**
     * Defaults send page -1 and pageSize 0.
     */
    fun getVodRecommendInfo(
        contentId: String,
        page: Int = -1,
        pageSize: Int = 0,
    ) = launchIO {
        val recommendParams = hashMapOf<String, Any?>()
        recommendParams["contentId"] = contentId
        recommendParams["page"] = page
        recommendParams["pageSize"] = pageSize
        val body = recommendParams.getBody()
        val recommendInfo = api.getMediaVodRecommend(body = body)
        // A failed recommendation request leaves recommendLive unchanged.
        if (recommendInfo.resultCode == 0) {
            recommendLive.postValue(recommendInfo)
        }
    }

    fun addPlayHistory(
        contentId: String,
        detailContentId: String,
        playName: String,
        playSort: String,
        playProgress: String,
        seasonsAssetId: String,
        type: String = "vod",
    ) {
        // Uses launchIOAlways, not the launchIO used by the other methods.
        launchIOAlways {
            val playHistoryParams = hashMapOf<String, Any?>()
            // The caller's contentId goes out as "assetId" and detailContentId as "playId".
            playHistoryParams["assetId"] = contentId
            playHistoryParams["playId"] = detailContentId
            playHistoryParams["type"] = type
            playHistoryParams["playName"] = playName
            playHistoryParams["playSort"] = playSort
            playHistoryParams["playProgress"] = playProgress
            // The key is only added when a season id is given: with seasonsAssetId "" the body
            // carries just the six other fields.
            if (seasonsAssetId.isNotEmpty()) {
                playHistoryParams["seasonsAssetId"] = seasonsAssetId
            }
            val body = playHistoryParams.getBody()
            // The response is ignored, so a failed history write has no visible effect.
            api.addPlayHistory(body = body)
        }
    }

}
