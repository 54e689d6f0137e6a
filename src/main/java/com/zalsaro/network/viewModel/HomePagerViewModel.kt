/*
 * Fetches a member's profile, home-page feed, comments, channel trends, interactions, fans, praise
 * and follow state, and publishes each result through its own LiveData field for the UI to
 * observe. Every method builds a String-to-Any map of request fields, wraps it with getBody and
 * passes it to the matching api call. Methods using launchIO check resultCode themselves. The
 * others hand a request lambda and a typed success callback to launchComponentListener. Separate
 * LiveData fields let calls run in any order without overwriting each other's results.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.FansDate
import com.zalsaro.network.bean.PraiseDate
import com.zalsaro.network.bean.wemedia.CommentData
import com.zalsaro.network.bean.wemedia.InteractiveData
import com.zalsaro.network.bean.wemedia.TrendsData
import com.zalsaro.network.bean.wemedia.UserHomePage
import com.zalsaro.network.bean.wemedia.UserProfileData
import xc.ApiClient

class HomePagerViewModel : BaseViewModel<Any, Any>() {

    private val commonService = ApiClient.commonService

    private val api = ApiClient.api


    /**
     * Each field is written only with postValue from inside the launched blocks. A field keeps its
     * last value until the next successful call of its method replaces it.
     */
    val profileLiveData = MutableLiveData<UserProfileData.Profile>()
    val userHomePageLiveData = MutableLiveData<UserHomePage>()
    val followLiveData = MutableLiveData<Boolean>()
    val commentsLiveData = MutableLiveData<CommentData>()
    val trendsLiveData = MutableLiveData<TrendsData>()
    val interactiveLiveData = MutableLiveData<InteractiveData>()
    val fansLiveData = MutableLiveData<FansDate>()
    val praiseLiveData = MutableLiveData<PraiseDate>()

    //查看他人个人资料
    fun getUserProfile(targetMemberId: String) = launchIO {
        val params = hashMapOf<String, Any>().apply {
            put("targetMemberId", targetMemberId)
        }
        val params1 = getBody(params)
        val data = api.userProfile(params1)
        // Only resultCode 0 publishes the profile. Any other code posts nothing, so observers
        // cannot tell a failed call from one still pending.
        if (data.resultCode == 0) {
            profileLiveData.postValue(data.profile)
        }
    }

    //查看他人个人资料 关注+文章+收藏+热点
    fun getUserHomePage(
        targetMemberId: String,
        page: Int = 0,
        pageSize: Int = 20,
        type: String = "article"
    ) = launchIO {
        // The defaults request the first page (0) of 20 "article" items. Other type values pick
        // another section of the same home page.
        val params = hashMapOf<String, Any>().apply {
            put("targetMemberId", targetMemberId)
            put("type", type)
            put("page", page)
            put("pageSize", pageSize)
        }
        val params1 = getBody(params)
        val data = api.userHomePage(params1)
        if (data.resultCode == 0) {
            // The whole response object is posted, not just a list.
            userHomePageLiveData.postValue(data)
        }
    }

    //所有评论
    fun getUserComments(
        page: Int,
        pageSize: Int,
    ) =
        launchComponentListener({
            val params = hashMapOf<String, Any>().apply {
                val data = UserInfoUtils.userInfo()
                // The comments always belong to the logged-in user, read from UserInfoUtils rather
                // than passed in.
                val memberId = data?.userInfo?.memberId
                // The !! throws if there is no user info or memberId, before any request is sent.
                put("memberId", memberId!!)
                put("page", page)
                put("pageSize", pageSize)
            }
            val params1 = getBody(params)
            // The response is returned as the lambda's value; launchComponentListener hands it to
            // the callback below typed as CommentData.
            api.userComments(params1)
        },
            { data: CommentData ->
                commentsLiveData.postValue(data)
            })

    //频道下面内容
    fun getTrends(
        type: String,
        page: Int,
        pageSize: Int,
    ) =
        launchIO {
            val params = hashMapOf<String, Any>().apply {
                put("type", type)
                put("page", page)
                put("pageSize", pageSize)
            }
            val params1 = getBody(params)
            val data = api.trends(params1)
            if (data.resultCode == 0) {
                trendsLiveData.postValue(data)
            }
        }

    /**
     * Unlike getUserComments, the member is given by the caller, so interactions of any member can
     * be requested.
     */
    fun getInteractive(
        memberId: String,
        page: Int,
        pageSize: Int,
    ) =
        launchComponentListener({
            val params = hashMapOf<String, Any>().apply {
                put("memberId", memberId)
                put("page", page)
                put("pageSize", pageSize)
            }
            val params1 = getBody(params)
            api.interactive(params1)
        },
            { data: InteractiveData ->
                interactiveLiveData.postValue(data)
            })

    fun getFansList(
        targetMemberId: String,
        page: Int = 0,
        pageSize: Int = 20,
        action: String = "fans"/** 获取粉丝列表命令 */
    ) =
        launchComponentListener({
            val params = hashMapOf<String, Any>().apply {
                // The action field is sent with the request, so one fansList endpoint can serve
                // other list kinds through this parameter.
                put("action", action)
                put("targetMemberId", targetMemberId)
                put("page", page)
                put("pageSize", pageSize)
            }
            val params1 = getBody(params)
            api.fansList(params1)
        }, { data: FansDate ->
            fansLiveData.postValue(data)
        })


    //获取赞的
    fun getPraiseList(
        targetMemberId: String,
        page: Int = 0,
        pageSize: Int = 20,
        action: String = "fans"
    ) =
        launchComponentListener({
            val params = hashMapOf<String, Any>().apply {
                put("targetMemberId", targetMemberId)
                put("page", page)
                put("pageSize", pageSize)
            }
            val params1 = getBody(params)
            api.praiseList(params1)
        },
            { data: PraiseDate ->
                praiseLiveData.postValue(data)
            })

    //关注/取消关注
    fun followUser(subscribeId: String,/** 正在关注或取消用户的ID */action: String,/** "Y" 关注  "N" 是取消关注 */) =
        launchIO {
            // Only the exact string "Y" subscribes. "N", "y" or an empty string all send
            // "unsubscribe".
            val typeF = if (action == "Y") {
                "subscribe"
            } else {
                "unsubscribe"
            }
            val params = hashMapOf<String, Any>().apply {
                put("subscribeId", subscribeId)
                put("action", typeF)
            }
            val params1 = getBody(params)
            val data = api.follow(params1)
            // Unlike the other methods, a failed result is also posted, as false. This lets the UI
            // undo an optimistic follow toggle.
            followLiveData.postValue(data.resultCode == 0)
        }


}
