/*
 * Builds request maps for live channels, schedules, categories, favorites, reminders and network
 * recordings, sends them through ChannelApi, and publishes each response into a MutableLiveData
 * that the UI observes. Every request map is turned into a body by getBody before the repository
 * call. Methods using launchComponentListener give the repository call as the first lambda and
 * post its result in the second. Methods using launchIO post directly, and some post only when
 * resultCode is 0. deleteResult and favoritesList are each filled by two different methods, so
 * observers cannot tell which call produced a value.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ChannelApi
import app.network.ApiClient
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
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Job
import util.DeviceInfo

class LiveViewModel : BaseViewModel() {

    /**
     * Taken once from ApiClient when the view model is created; every method below sends its
     * request through this same instance.
     */
    private val repository: ChannelApi = ApiClient.channelApi

    /**
     *
     *  反馈结果
     */
    val resultLiveData = MutableLiveData<BaseResultData>()

    /**
     * 频道详情数据
     */
    val channelDetail = MutableLiveData<ChannelDetailInfo>()

    /**
     * Filled only by fetchChannelRelated, and only with responses whose resultCode is 0.
     */
    val channelRelated = MutableLiveData<ChannelRelatedInfo>()

    /**
     * epg 数据
     */
    val channelEpg = MutableLiveData<ChannelEpgListData>()

    /**
     * 分类信息
     */
    val categoryList = MutableLiveData<CategoryList>()

    /**
     * 播放验证结果
     */
    val playAuth = MutableLiveData<PlayAuthData>()

    /**
     * DRM 认证
     */
    val drmAuth = MutableLiveData<DrmAuthData>()


    /**
     * Receives the response of liveReminder.
     */
    val reminderResult = MutableLiveData<BaseResultData>()

    /**
     * Receives the response of fetchNpvrTaskList.
     */
    val npvrTaskList = MutableLiveData<NPVRTaskListData>()

    /**
     * Receives the response of fetchNpvrTaskByChannel.
     */
    val npvrTaskChannel = MutableLiveData<NPVRTaskListChannelData>()

    val npvrContent = MutableLiveData<NPVRContentData>()

    val reserveResult = MutableLiveData<BaseResultData>()

    /**
     * Shared by deleteNpvrContent and deleteNpvrTask, so a value here does not say whether a
     * recording or a task was removed.
     */
    val deleteResult = MutableLiveData<BaseResultData>()

    /**
     * Written by both fetchChannelListByCategory and fetchFavoritesList; whichever posts later
     * replaces the other's value.
     */
    val favoritesList = MutableLiveData<FavoritesLiveChannel>()

    /**
     * 获取已经预约的节目列表
     */
    fun fetchNpvrTaskByChannel(status: String): Job {
        // Sends only the device MAC and the status filter, and the response goes to
        // npvrTaskChannel.
        return launchComponentListener({
            val map = HashMap<String, Any?>()
            map["mac"] = DeviceInfo.getMacAddress()
            map["status"] = status
            val body = getBody(map)
            repository.listNpvrChannels(body)
        }, {
            npvrTaskChannel.postValue(it)
        })
    }

    /**
     * 获取录制任务列表
     */
    fun fetchNpvrTaskList(
        status: String = "",
        groupType: String = "",
        channelId: String? = null,
        pageSize: Int = -1,
        page: Int = 0,
    ): Job {
        return launchComponentListener({
            val map = HashMap<String, Any?>()
            map["mac"] = DeviceInfo.getMacAddress()
            map["groupType"] = groupType
            map["status"] = status
            // A non-null channelId is sent even when it is empty; only null leaves the key out of
            // the request.
            if (channelId != null) map["channelId"] = channelId
            // The defaults, pageSize -1 and page 0, are sent as they are.
            map["pageSize"] = pageSize
            map["page"] = page
            if (channelId?.isNotEmpty() == true) {
                map["channelId"] = channelId
            }
            val body = getBody(map)
            repository.listNpvrJobs(body)
        }, {
            npvrTaskList.postValue(it)
        })
    }

    /**
     * 预约直播
     */
    fun liveReminder(contentId: String, assetId: String, action: String, time: Long = 0): Job {
        return launchComponentListener({
            // The time is read as milliseconds since the epoch and formatted in the device's
            // default time zone, so the server receives local wall-clock text. The default of 0
            // still sends a formatted value rather than omitting the key.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = Date(time)
            val map = HashMap<String, Any?>()
            map["contentId"] = contentId
            map["assetId"] = assetId
            map["action"] = action
            map["reservationTime"] = format.format(date)
            // Always "live" here, whatever the content is.
            map["type"] = "live"
            val body = getBody(map)
            repository.recordPlaylist(body)
        }, {
            reminderResult.postValue(it)
        })
    }

    /**
     * 记录播放历史
     */
    fun addPlayHistory(authId: String, playId: String, playName: String, type: String = "live"): Job {
        return launchIO {
            val map = HashMap<String, Any?>()
            // The authId parameter is sent under the "assetId" key.
            map["assetId"] = authId
            map["playId"] = playId
            map["type"] = type
            map["playName"] = playName
            val result = repository.recordPlay(getBody(map))
            // Posted whatever the resultCode is, so observers must check the code themselves.
            resultLiveData.postValue(result)
        }
    }

    /**
     * 修改收藏状态
     */
    fun changeFavStatus(assetId: String, fav: Boolean, type: String = "live"): Job {
        return launchIO {
            val map = HashMap<String, Any?>()
            map["assetId"] = assetId
            map["type"] = type
            // fav true becomes 1 and false becomes 0. The response is discarded and nothing is
            // posted, so no observer learns the outcome.
            map["action"] = if (fav) 1 else 0
            repository.recordFavorites(getBody(map))
        }
    }

    /**
     * 删除已经录播的视频
     */
    fun deleteNpvrContent(contentId: String): Job {
        return launchComponentListener({
            val map = HashMap<String, Any?>()
            map["contentId"] = contentId
            // The response goes to deleteResult, the same field used by deleteNpvrTask.
            repository.deleteNpvrContent(getBody(map))
        }, {
            deleteResult.postValue(it)
        })
    }

    /**
     * 取消当前录制的任务
     */
    fun deleteNpvrTask(jobId: String): Job {
        return launchComponentListener({
            val map = HashMap<String, Any?>()
            map["jobId"] = jobId
            // The response shares deleteResult with deleteNpvrContent.
            repository.cancelNpvr(getBody(map))
        }, {
            deleteResult.postValue(it)
        })
    }

    /**
     * 获取标签列表
     */
    fun fetchCategoryList(categoryId: String, mediaType: String = "live"): Job {
        return launchIO {
            val map = HashMap<String, Any?>()
            map["mediaType"] = mediaType
            map["categoryId"] = categoryId
            val result = repository.listCategories(getBody(map))
            // Any non-zero resultCode leaves categoryList unchanged, and observers are not
            // notified.
            if (result.resultCode == 0) {
                categoryList.postValue(result)
            }
        }
    }

    /**
     * 获取频道详细信息
     */
    fun fetchChannelDetailInfo(
        scheduleId: String
    ): Job {
        return launchIO {
            val map = HashMap<String, Any?>()
            // The scheduleId argument is sent under the "contentId" key.
            map["contentId"] = scheduleId
            val result = repository.getChannelDetail(getBody(map))
            if (result.resultCode == 0) {
                channelDetail.postValue(result)
            }
        }
    }

    /**
     * 获取当前频道的节目单
     * */
    fun fetchChannelEpg(channelId: String, timeOffset: Int = 0, page: Int = 0, pageSize: Int = -1): Job {
        return launchComponentListener({
            val userId = UserInfoUtils.userInfo().userInfo.userid
            val map = HashMap<String, Any?>()
            // The schedule type is fixed to "live". timeOffset, page and pageSize are passed
            // through unchanged, with pageSize defaulting to -1.
            map["scheduleType"] = "live"
            map["channelId"] = channelId
            map["timeOffset"] = timeOffset
            map["page"] = page
            map["pageSize"] = pageSize
            val body = getBody(map)
            repository.getChannelSchedules(body)
        }, {
            channelEpg.postValue(it)
        })
    }

    /**
     * 根据分类 ID 获取频道列表
     */
    fun fetchChannelListByCategory(
        categoryId: String,
        type: String = "live",
        page: Int = 0,
        pageSize: Int = 30
    ) {
        // Unlike the other fetch methods, this one does not return the Job, so callers cannot
        // cancel or join it.
        launchIO {
            val map = HashMap<String, Any?>()
            // 分类 ID 为 "0" 时不按分类过滤
            if (categoryId != "0") map["categoryId"] = categoryId
            map["mediaType"] = type
            map["page"] = page
            map["pageSize"] = pageSize
            val body = getBody(map)
            val result = repository.listContent(body)
            if (result.resultCode == 0) {
                // Results go into favoritesList, not a field of their own, and only when
                // resultCode is 0.
                favoritesList.postValue(result)
            }
        }
    }

    /**
     * 获取相关的频道列表
     */
    fun fetchChannelRelated(
        scheduleId: String,
        pageSize: Int = 15,
        page: Int = 0
    ): Job {
        return launchIO {
            val map = HashMap<String, Any?>()
            // The scheduleId argument is sent under the "assetId" key, with 15 entries per page by
            // default.
            map["assetId"] = scheduleId
            map["pageSize"] = pageSize
            map["page"] = page
            val result = repository.getRelatedChannels(getBody(map))
            if (result.resultCode == 0) {
                channelRelated.postValue(result)
            }
        }
    }

    /**
     * 收藏列表
     */
    fun fetchFavoritesList(type: String = "live", page: Int = 0, pageSize: Int = 150): Job {
        return launchIO {
            val map = HashMap<String, Any?>()
            map["type"] = type
            map["page"] = page
            map["pageSize"] = pageSize
            val result = repository.listFavorites(getBody(map))
            // Posted whatever the resultCode is, whereas fetchChannelListByCategory filters on
            // resultCode 0 before posting to this same field.
            favoritesList.postValue(result)
        }
    }


    /**
     * 录播节目列表
     */
    fun fetchNpvrContentList(
        page: Int = 0,
        pageSize: Int = -1,
        groupType: String = "date",
        channelId: String = ""
    ): Job {
        return launchComponentListener({
            val map = HashMap<String, Any?>()
            map["mac"] = DeviceInfo.getMacAddress()
            map["page"] = page
            map["pageSize"] = pageSize
            map["groupType"] = groupType
            // An empty channelId leaves the key out here. fetchNpvrTaskList behaves differently
            // and sends an empty non-null channelId.
            if (channelId.isNotEmpty()) map["channelId"] = channelId
            val body = getBody(map)
            repository.listNpvrContents(body)
        }, {
            // The response goes to npvrContent.
            npvrContent.postValue(it)
        })
    }


}
