/*
 * Wraps the self-media API for screens: each method builds a string-keyed parameter map, turns it
 * into a request with getBody, sends it through apiService inside launchIO or
 * launchComponentListener, and posts the outcome to one of the MutableLiveData fields that views
 * observe. Boolean fields report only whether resultCode equaled 0. Data fields are posted only
 * when resultCode is 0, so a failed call leaves their previous value in place. No method needs
 * another to be called first.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.network.bean.wemedia.ArticleDetailData
import com.zalsaro.network.bean.wemedia.ShortVideoShownResult
import com.zalsaro.network.bean.wemedia.UserHomePage
import com.zalsaro.network.bean.wemedia.WeMediaContentList
import com.zalsaro.network.bean.wemedia.WeMediaDetailData
import api.ApiClient

class WeMediaViewModel : CommentViewModel() {

    private val apiService = ApiClient.geWeMediaService()
    private val secondaryService = ApiClient.getSecondaryService()

    /**
     * These three hold true only when the matching call returned resultCode 0, else false;
     * postValue means an observer may see only the latest of several quick calls.
     */
    val thumbsUpResult = MutableLiveData<Boolean>()
    val followResult = MutableLiveData<Boolean>()
    val collectResult = MutableLiveData<Boolean>()
    val articleDetail = MutableLiveData<ArticleDetailData.Article>()
    val userHomePage = MutableLiveData<UserHomePage>()
    val contentInfo = MutableLiveData<WeMediaDetailData.ContentInfo>()
    val playAuth = MutableLiveData<PlayAuthData>()
    val contentList = MutableLiveData<WeMediaContentList>()
    val shortVideoShown = MutableLiveData<ShortVideoShownResult>()


    val objectList = MutableLiveData<List<Any>>()


    /**
     * 根据分类id进行获取自媒体内容列表
     */
    fun getWeMediaContentList(
        categoryId: String,
        page: Int,
        pageSize: Int
    ) = launchComponentListener({
            // Unlike the launchIO methods, the value handed to the second lambda goes to
            // contentList with no resultCode check.
            val param = hashMapOf<String, Any?>()
            param["categoryId"] = categoryId
            param["page"] = page
            param["pageSize"] = pageSize
            apiService.c(param.getBody())
        }, {
            contentList.postValue(it)
        })


    /**
     * 根据MemberId获取用户资料
     * targetMemberId 要搜索的会员id
     * type 资源类型
     * pageSize 每页数量
     * page 分页号
     */
    fun getUserRecommend(targetMemberId: String, pageSize: Int, page: Int, type: String) = launchIO {
        val params = hashMapOf<String, Any?>()
        params["targetMemberId"] = targetMemberId
        params["type"] = type
        params["page"] = page
        params["pageSize"] = pageSize
        val result = apiService.h(params.getBody())
        // A non-zero result code is dropped without posting, so observers keep the last page they
        // received.
        if (result.resultCode == 0) {
            userHomePage.postValue(result)
        }
    }


    /**
     * 用户对文章点赞
     */
    fun thumbsUp(assetId: String,targetMemberId:String, up: Boolean = true, commentId: String = "", type: String="article") = launchIO {
        // For example, thumbsUp(id, member, up = false) sends action "unup" with type "article",
        // since the defaults fill the rest.
        val action = if (up) "up" else "unup"
        val params = hashMapOf<String, Any?>()
        params["assetId"] = assetId
        params["commentId"] = commentId
        params["action"] = action
        params["type"] = type
        params["targetMemberId"] = targetMemberId
        val result = apiService.b(params.getBody())
        thumbsUpResult.postValue(result.resultCode == 0)
    }


    /**
     * 关注用户
     */
    fun followUser(subscribeId: String, action: String) = launchIO {
        // Only the exact string "Y" subscribes; any other value, such as "y" or "N", sends
        // "unsubscribe".
        val realAction  = if(action == "Y"){
            "subscribe"
        }else{
            "unsubscribe"
        }

        val params = hashMapOf<String, Any?>()
        params["subscribeId"] = subscribeId
        params["action"] = realAction
        val result = apiService.a(params.getBody())
        followResult.postValue(result.resultCode == 0)

    }


    /**
     * 用户收藏
     */

    fun collect(
        assetId: String,
        isCollect:Boolean,
        type:String
    ) = launchIO {

        // The flag is sent as the string "1" or "0", not as a boolean.
        val action  = if(isCollect){
            "1"
        }else{
            "0"
        }

        val params = hashMapOf<String, Any?>()
        params["assetId"] = assetId
        params["type"] = type
        params["action"] = action
        val result = apiService.e(params.getBody())
        collectResult.postValue(result.resultCode == 0)

    }




    /**
     * 自媒体内容详情
     */
    fun getContentDetail(
        assetId: String
    ) = launchIO {

        val params = hashMapOf<String, Any?>()
        params["assetId"] = assetId
        val result = apiService.g(params.getBody())
        // Only the contentInfo part of the response is kept; the rest of the result is discarded.
        if(result.resultCode == 0){
            contentInfo.postValue(result.contentInfo)
        }

    }


    /**
     * 上报短视频曝光记录接口
     */
    fun postShortVideoShownRecord(
        weMedias:String
    )= launchIO {
        val req = hashMapOf<String, Any>()
        req["eventId"] = "shortVideo_show_event"
        // The single id string is wrapped in a one-element array, so each call reports exactly one
        // shortVideos entry.
        req["shortVideos"] = arrayOf(weMedias)

        val result = apiService.f(req.getBody())
        if (result.resultCode == 0) {
            shortVideoShown.postValue(result)
        }

    }

    /**
     * 上报自媒体浏览记录接口
     */
    fun postWeMediaWatchRecord(
        assertId:String,
        duration:Long,
        type:String
    )= launchIO {
        val req = hashMapOf<String, Any>()
        // The fixed eventId marks this as a browse event; duration is sent as the given Long under
        // browseDuration, and a zero-code result is posted to shortVideoShown.
        req["eventId"] = "media_browse_event"
        req["assertId"] = assertId
        req["browseDuration"] = duration
        req["type"] = type
        val result = apiService.d(req.getBody())
        if (result.resultCode == 0) {
            shortVideoShown.postValue(result)
        }

    }


}
