/*
 * Builds parameter maps for live-TV, recording (NPVR), reminder, favorites and play-history
 * requests, turns each into a request body with getBody, and sends it through the live ApiService
 * obtained from ApiClient. Results reach the UI only through the MutableLiveData fields. These are
 * written with postValue, so the request code can run off the main thread. Some methods pass the
 * request to launchComponentListener and post the data from its callback; others run inside
 * launchIO and post directly, some only when resultCode is 0. Several requests share one LiveData,
 * so observers see whichever response posted last.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.DrmAuthData
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.CategoryList
import com.zalsaro.network.bean.ChannelDetailInfo
import com.zalsaro.network.bean.ChannelEpgListData
import com.zalsaro.network.bean.ChannelRelatedInfo
import com.zalsaro.network.bean.FavoritesLiveChannel
import com.zalsaro.network.bean.live.NPVRContentData
import com.zalsaro.network.bean.live.NPVRTaskListChannelData
import com.zalsaro.network.bean.live.NPVRTaskListData
import ed.ChUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import xc.ApiClient
import yc.ApiService

class LiveViewModel :
    BaseViewModel<Any, Any>() {

    /**
     * Obtained once per ViewModel instance and reused by every request method below.
     */
    private val apiService: ApiService = ApiClient.getLiveService()
    /**
     * Written only by addPlayHistory in this class.
     */
    val baseResult = MutableLiveData<BaseResultData>()
    val channelDetail = MutableLiveData<ChannelDetailInfo>()
    val channelRelated = MutableLiveData<ChannelRelatedInfo>()
    val channelEpg = MutableLiveData<ChannelEpgListData>()
    val categoryList = MutableLiveData<CategoryList>()
    val playAuth = MutableLiveData<PlayAuthData>()
    val drmAuth = MutableLiveData<DrmAuthData>()

    val liveResult = MutableLiveData<BaseResultData>()

    val npvrTaskList = MutableLiveData<NPVRTaskListData>()
    val npvrTaskChannel = MutableLiveData<NPVRTaskListChannelData>()
    val npvrContent = MutableLiveData<NPVRContentData>()
    val contentResult = MutableLiveData<BaseResultData>()
    val jobResult = MutableLiveData<BaseResultData>()

    /**
     * Fed by both getChannelListByCategory and getFavoritesList, so an observer gets whichever of
     * the two responses posted last.
     */
    val favorites = MutableLiveData<FavoritesLiveChannel>()

    /**
     * 查询录制任务，只有参数 mac 和状态
     */
    fun getNPVRTaskByChannel(status: String) = launchComponentListener({
        // Only mac and status are sent, with no paging or grouping, unlike getNPVRTaskList.
        val params = HashMap<String, Any>()
        params["mac"] = ChUtils.getMac()
        params["status"] = status
        val nonRequestBody = getBody(params)
        apiService.getNPVRTaskByChannel(nonRequestBody)
    }, { data ->
        npvrTaskChannel.postValue(data)
    })

    /**
     * 查询录制任务列表
     */
    fun getNPVRTaskList(
        status: String = "",
        groupType: String = "",
        channelId: String? = null,
        pageSize: Int = -1,
        page: Int = 0
    ) = launchComponentListener({
        val params = HashMap<String, Any>()
        params["mac"] = ChUtils.getMac()
        params["groupType"] = groupType
        params["status"] = status
        // A non-null channelId is sent even when empty, so passing null is the only way to leave
        // the key out.
        if (channelId != null) {
            params["channelId"] = channelId
        }
        // page and pageSize are passed through exactly as given; the defaults are -1 and 0.
        params["pageSize"] = pageSize
        params["page"] = page
        if (channelId != null && channelId.isNotEmpty()) {
            params["channelId"] = channelId
        }

        val nonRequestBody = getBody(params)
        apiService.getNPVRTaskList(nonRequestBody)
    }, { data ->
        npvrTaskList.postValue(data)
    })

    fun liveReminder(
        contentId: String,
        assetId: String,
        action: String,
        reservationTime: Long = 0
    ) = launchComponentListener({
        // SimpleDateFormat uses the device's default time zone and locale. For example, the
        // default reservationTime of 0 formats as the epoch in that zone, "1970-01-01 00:00:00"
        // under UTC.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val obj = Date(reservationTime)
        val params = HashMap<String, Any>()
        params["contentId"] = contentId
        params["assetId"] = assetId
        params["action"] = action
        params["reservationTime"] = format.format(obj)
        params["type"] = "live"
        val nonRequestBody = getBody(params)
        // The response goes to an empty callback, so no LiveData is updated by a reminder.
        apiService.liveReminder(nonRequestBody)
    }, { })

    fun addPlayHistory(
        authId: String,
        playId: String,
        playName: String,
        type: String = "live"
    ) = launchIO {
        val params = HashMap<String, Any>()
        // The authId argument is sent under the key assetId.
        params["assetId"] = authId
        params["playId"] = playId
        params["type"] = type
        params["playName"] = playName
        val nonRequestBody = getBody(params)
        val result = apiService.addPlayHistory(nonRequestBody)
        // Posted without checking resultCode, unlike the detail and category getters.
        baseResult.postValue(result)
    }

    fun changeFavStatus(assetId: String, fav: Boolean, type: String = "live") = launchIO {
        val params = HashMap<String, Any>()
        params["assetId"] = assetId
        params["type"] = type
        // fav true sends action 1, and false sends 0.
        params["action"] = if (fav) 1 else 0
        val nonRequestBody = getBody(params)
        // The response is not stored in any LiveData, so callers get no result from this request.
        apiService.changeFavStatus(nonRequestBody)
    }

    /**
     * Shares jobResult with deleteNPVRTask, so an observer of jobResult cannot tell which delete
     * produced a given result.
     */
    fun deleteNPVRContent(contentId: String) = launchComponentListener({
        val params = HashMap<String, Any>()
        params["contentId"] = contentId
        val nonRequestBody = getBody(params)
        apiService.deleteNPVRContent(nonRequestBody)
    }, { data ->
        jobResult.postValue(data)
    })

    fun deleteNPVRTask(jobId: String) = launchComponentListener({
        val params = HashMap<String, Any>()
        params["jobId"] = jobId
        val nonRequestBody = getBody(params)
        apiService.deleteNPVRTask(nonRequestBody)
    }, { data ->
        jobResult.postValue(data)
    })

    /**
     * 获取频道分类列表
     */
    fun getCategoryList(categoryId: String, mediaType: String = "live") = launchIO {
        val params = HashMap<String, Any>()
        params["mediaType"] = mediaType
        params["categoryId"] = categoryId
        val nonRequestBody = getBody(params)
        val data = apiService.getCategoryList(nonRequestBody)
        // A non-zero resultCode leaves categoryList unchanged and posts nothing, so observers
        // receive no value on failure.
        if (data.resultCode == 0) {
            categoryList.postValue(data)
        }
    }

    /**
     * 获取频道详细
     */
    fun getChannelDetailInfo(scheduleId: String) = launchIO {
        val params = HashMap<String, Any>()
        // The scheduleId argument is sent under the key contentId.
        params["contentId"] = scheduleId
        val nonRequestBody = getBody(params)
        val data = apiService.getChannelDetailInfo(nonRequestBody)
        if (data.resultCode == 0) {
            channelDetail.postValue(data)
        }
    }

    /**
     * 获取频道EPG
     */
    fun getChannelEpg(
        channelId: String,
        timeOffset: Int = 0,
        page: Int = 0,
        pageSize: Int = -1
    ) = launchComponentListener({
        val userId = UserInfoUtils.userInfo().userInfo.userid
        val params = HashMap<String, Any>()
        // scheduleType is fixed to "live" whichever channel is requested.
        params["scheduleType"] = "live"
        params["channelId"] = channelId
        params["timeOffset"] = timeOffset
        params["page"] = page
        params["pageSize"] = pageSize
        val nonRequestBody = getBody(params)
        apiService.getChannelEpg(nonRequestBody)
    }, { data ->
        channelEpg.postValue(data)
    })

    /**
     * 根据分类获取频道列表
     */
    fun getChannelListByCategory(
        categoryId: String,
        type: String = "live",
        page: Int = 0,
        pageSize: Int = 30
    ) {
        launchIO {
            val params = HashMap<String, Any>()
            // A categoryId of "0" omits the key entirely; any other value, including an empty
            // string, is sent.
            if (categoryId != "0") {
                params["categoryId"] = categoryId
            }
            params["mediaType"] = type
            params["page"] = page
            params["pageSize"] = pageSize
            val nonRequestBody = getBody(params)
            val data = apiService.getChannelListByCategory(nonRequestBody)
            if (data.resultCode == 0) {
                // Posts into favorites, the same LiveData that getFavoritesList fills, and only
                // when resultCode is 0.
                favorites.postValue(data)
            }
        }
    }

    /**
     * 获取频道相关
     */
    fun getChannelRelated(
        scheduleId: String,
        pageSize: Int = 15,
        page: Int = 0
    ) = launchIO {
        val params = HashMap<String, Any>()
        // The scheduleId argument is sent as assetId, with a default page size of 15.
        params["assetId"] = scheduleId
        params["pageSize"] = pageSize
        params["page"] = page
        val nonRequestBody = getBody(params)
        val data = apiService.getChannelRelated(nonRequestBody)
        if (data.resultCode == 0) {
            channelRelated.postValue(data)
        }
    }

    fun getFavoritesList(
        type: String = "live",
        page: Int = 0,
        pageSize: Int = 150
    ) = launchIO {
        val params = HashMap<String, Any>()
        params["type"] = type
        params["page"] = page
        params["pageSize"] = pageSize
        val nonRequestBody = getBody(params)
        val data = apiService.getFavoritesList(nonRequestBody)
        // Posted regardless of resultCode, so favorites can carry a failed response, unlike the
        // category path.
        favorites.postValue(data)
    }


    fun getNPVRContentList(
        page: Int = 0,
        pageSize: Int = -1,
        groupType: String = "date",
        channelId: String = ""
    ) = launchComponentListener({
        val params = HashMap<String, Any>()
        params["mac"] = ChUtils.getMac()
        params["page"] = page
        params["pageSize"] = pageSize
        params["groupType"] = groupType
        // An empty channelId, which is the default, leaves the key out; the mac value is read from
        // ChUtils on each call.
        if (channelId.isNotEmpty()) {
            params["channelId"] = channelId
        }
        val nonRequestBody = getBody(params)
        apiService.getNPVRContentList(nonRequestBody)
    }, { data ->
        npvrContent.postValue(data)
    })

}
