/*
 * Turns user actions on self-media content (likes, follows, favorites, detail and list loads, and
 * view-event reports) into request bodies, and publishes the outcomes through LiveData fields that
 * observers read. Each public method builds a HashMap of parameters, converts it with getBody and
 * awaits one WeMediaApi call inside launchIO or launchComponentListener. The like, follow and
 * favorite methods post a Boolean that is true only when resultCode is 0, so observers are told
 * about failures too. The detail and report methods post only on resultCode 0 and post nothing
 * otherwise. The methods share no state beyond these fields, so they may be called in any order.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.VodApi
import api.WeMediaApi
import app.network.ApiClient
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.network.bean.wemedia.ArticleDetailData
import com.zalsaro.network.bean.wemedia.ShortVideoShownResult
import com.zalsaro.network.bean.wemedia.UserHomePage
import com.zalsaro.network.bean.wemedia.WeMediaContentList
import com.zalsaro.network.bean.wemedia.WeMediaDetailData

class WeMediaViewModel : CommentViewModel() {
    private val api: WeMediaApi = ApiClient.weMediaApi
    private val vodApi: VodApi = ApiClient.vodApi

    /**
     * 点赞结果
     */
    val thumbsUpResult = MutableLiveData<Boolean>()

    /**
     * 关注结果
     */
    val followResult = MutableLiveData<Boolean>()

    /**
     * 收藏结果
     */
    val collectResult = MutableLiveData<Boolean>()

    val articleDetail = MutableLiveData<ArticleDetailData.Article>()

    val userHomePage = MutableLiveData<UserHomePage>()

    val contentInfo = MutableLiveData<WeMediaDetailData.ContentInfo>()

    val playAuth = MutableLiveData<PlayAuthData>()

    /**
     * 自媒体内容列表
     */
    val contentList = MutableLiveData<WeMediaContentList>()

    /**
     * 上报观看短视频的记录
     */
    val shortVideoShown = MutableLiveData<ShortVideoShownResult>()

    val recommendList = MutableLiveData<List<Any>>()

    /**
     * 点赞
     */
    fun thumbsUp(
        assetId: String,
        targetMemberId: String,
        isUp: Boolean = true,
        commentId: String = "",
        type: String = "article"
    ) = launchIO {
        // A false isUp sends "unup" through the same thumbUp call, so one method both likes and
        // removes a like.
        val action = if (isUp) "up" else "unup"
        val map = HashMap<String, Any>()
        map["assetId"] = assetId
        map["commentId"] = commentId
        map["action"] = action
        map["type"] = type
        map["targetMemberId"] = targetMemberId
        val body = map.getBody()
        val result = api.thumbUp(body)
        thumbsUpResult.postValue(result.resultCode == 0)
    }

    /**
     * 关注用户
     */
    fun followUser(subscribeId: String, action: String) = launchIO {
        // Only the exact string "Y" subscribes; "y", "N" or any other value unsubscribes, so an
        // action of "yes" sends "unsubscribe".
        val actionStr = if (action == "Y") "subscribe" else "unsubscribe"
        val map = HashMap<String, Any>()
        map["subscribeId"] = subscribeId
        map["action"] = actionStr
        val body = map.getBody()
        val result = api.subscribe(body)
        followResult.postValue(result.resultCode == 0)
    }

    /**
     * 收藏
     */
    fun collection(assetId: String, isCollect: Boolean, type: String) = launchIO {
        // The favorite flag goes out as the text "1" or "0", not as a Boolean.
        val collectStatus = if (isCollect) "1" else "0"
        val map = HashMap<String, Any>()
        map["assetId"] = assetId
        map["type"] = type
        map["action"] = collectStatus
        val body = map.getBody()
        val result = api.recordWeMediaFavorite(body)
        collectResult.postValue(result.resultCode == 0)
    }

    /**
     * 获取用户主页推荐
     */
    fun getUserRecommend(targetMemberId: String, pageSize: Int, page: Int, type: String) =
        launchIO {
            val map = HashMap<String, Any>()
            map["targetMemberId"] = targetMemberId
            map["type"] = type
            map["page"] = page
            map["pageSize"] = pageSize
            val body = map.getBody()
            val result = api.getUserHomePage(body)
            // A nonzero code posts nothing, so if a page request fails, userHomePage keeps
            // whatever page it held before.
            if (result.resultCode == 0) {
                userHomePage.postValue(result)
            }
        }

    /**
     * 获取内容详情
     */
    fun getContentDetail(assetId: String) = launchIO {
        val map = HashMap<String, Any>()
        map["assetId"] = assetId
        val body = map.getBody()
        val result = api.getWeMediaDetail(body)
        if (result.resultCode == 0) {
            // Only the contentInfo part of the response is published, not the whole response.
            contentInfo.postValue(result.contentInfo)
        }
    }

    fun getWeMediaContentList(categoryId: String, page: Int, pageSize: Int) =
        launchComponentListener(
            {
                // The first lambda builds the request and returns the API response as its last
                // expression; the second lambda posts the value it is handed to contentList.
                val map = HashMap<String, Any>()
                map["categoryId"] = categoryId
                map["page"] = page
                map["pageSize"] = pageSize
                val body = map.getBody()
                api.getWeMediaContentList(body)
            }, {
                contentList.postValue(it)
            }
        )

    /**
     * 上报短视频观看记录
     */
    fun postShortVideoShownRecord(weMedias: String) = launchIO {
        val map = HashMap<String, Any>()
        // The single id is wrapped in a one-element array so that shortVideos is sent as a list,
        // for example "v1" becomes ["v1"].
        val shortVideos = arrayOf(weMedias)
        map["eventId"] = "shortVideo_show_event"
        map["shortVideos"] = shortVideos
        val body = map.getBody()
        // This report goes through reportEventAlt, while the browse record below uses reportEvent.
        val result = api.reportEventAlt(body)
        if (result.resultCode == 0) {
            shortVideoShown.postValue(result)
        }
    }

    /**
     * 上报自媒体浏览记录
     */
    fun postWeMediaWatchRecord(assertId: String, browseDuration: Long, type: String) = launchIO {
        val map = HashMap<String, Any>()
        map["eventId"] = "media_browse_event"
        // The key is spelled assertId, matching the parameter; browseDuration is sent as the Long
        // that was passed in, with no unit conversion here.
        map["assertId"] = assertId
        map["browseDuration"] = browseDuration
        map["type"] = type
        val body = map.getBody()
        val result = api.reportEvent(body)
        if (result.resultCode == 0) {
            // A successful browse report is posted to shortVideoShown, the same field the
            // short-video report fills, so its observers receive both kinds of result.
            shortVideoShown.postValue(result)
        }
    }
}
