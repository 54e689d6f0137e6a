/*
 * Loads one member's profile, posts, follow result, comments, trends, interactions, fans and
 * praise lists from weMediaApi2 and publishes each result on its own LiveData field for the screen
 * to observe. Every method builds a HashMap of request fields, turns it into a body with getBody,
 * calls one endpoint inside launchIO or launchComponentListener, then posts the result with
 * postValue. The methods share no state besides these fields and need no call order. Each field
 * keeps only the latest posted value, so a newer page load replaces the previous one.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.MainApi
import app.network.ApiClient
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.FansDate
import com.zalsaro.network.bean.PraiseDate
import com.zalsaro.network.bean.wemedia.CommentData
import com.zalsaro.network.bean.wemedia.InteractiveData
import com.zalsaro.network.bean.wemedia.TrendsData
import com.zalsaro.network.bean.wemedia.UserHomePage
import com.zalsaro.network.bean.wemedia.UserProfileData

class HomePagerViewModel : BaseViewModel() {
    private val dataSource: MainApi = ApiClient.mainApi
    /**
     * Every request in this class goes through this client.
     */
    private val api = ApiClient.weMediaApi2

    //用户信息数据
    val profileLiveData = MutableLiveData<UserProfileData.Profile>()

    //用户发帖文章数据
    val homePageLiveData = MutableLiveData<UserHomePage>()

    val followLiveData = MutableLiveData<Boolean>() //关注动作返回

    //用户评论数据
    val commentLiveData = MutableLiveData<CommentData>()

    //用户动态的数据
    val trendsLiveData = MutableLiveData<TrendsData>()

    //用户互动数据的 数据源
    val interactiveLiveData = MutableLiveData<InteractiveData?>()

    //用户 粉丝数据列表 的数据源
    val fansLiveData = MutableLiveData<FansDate?>()

    //用户 点赞数据列表 的数据源
    val praiseLiveData = MutableLiveData<PraiseDate?>()


    /**
     * 获取用户信息
     */
    fun getUserProfile(targetMemberId: String) = launchIO {
        val params = HashMap<String, Any>()
        params["targetMemberId"] = targetMemberId
        val body = getBody(params)
        val bean = api.getProfile(body)
        // Only resultCode 0 updates the profile; any other code posts nothing, so observers keep
        // the previous profile.
        if (bean.resultCode == 0) {
            profileLiveData.postValue(bean.profile)
        }
    }



    /**
     * 获取帖子列表
     */
    fun getUserHomePage(targetMemberId: String, page: Int = 0, pageSize: Int = 20, type: String = "article") =
        launchIO {
            // With the defaults, the first call sends page 0 with 20 items; the next page is page
            // 1.
            val params = HashMap<String, Any>()
            params["targetMemberId"] = targetMemberId
            params["type"] = type
            params["page"] = page
            params["pageSize"] = pageSize
            val body = getBody(params)
            val bean = api.getHomepage(body)
            if (bean.resultCode == 0) {
                // The whole response is posted here, not one field of it as in getUserProfile.
                homePageLiveData.postValue(bean)
            }

        }

    /**
     * 关注用户
     */
    fun followUser(
        subscribeId: String,
        action: String
    ) = launchIO {
        // Only the exact string "Y" maps to "subscribe"; any other value, such as "y" or "", sends
        // "unsubscribe".
        val subscribe = if (action == "Y") "subscribe" else "unsubscribe"
        val params = HashMap<String, Any>()
        params["subscribeId"] = subscribeId
        params["action"] = subscribe
        val body = getBody(params)
        val bean = api.subscribe(body)
        // Posts true only for resultCode 0 and false for any other code, so observers get an
        // outcome both ways.
        followLiveData.postValue(bean.resultCode == 0)


    }

    /**
     * 获取用户评论
     */
    fun getUserComments(page: Int, pageSize: Int) = launchComponentListener({
        val params = HashMap<String, Any>()
        // The request always uses the signed-in user's memberId rather than a passed-in id, and
        // needs non-null user info and memberId.
        params["memberId"] = UserInfoUtils.userInfo()?.userInfo?.memberId!!
        params["page"] = page
        params["pageSize"] = pageSize
        val body = getBody(params)
        // The value of this block is the listComments response, with no resultCode check here,
        // unlike the launchIO methods.
        api.listComments(body)
    },{
        commentLiveData.postValue(it)
    })

    /**
     * 用户动态
     */
    //获取用户动态数据
    fun getTrends(
        type: String,
        page: Int,
        pageSize: Int
    ) = launchIO {
        val params = HashMap<String, Any>()
        // No member id is sent, so the trends request carries only type and paging.
        params["type"] = type
        params["page"] = page
        params["pageSize"] = pageSize
        val body = getBody(params)
        val bean = api.listNews(body)
        if (bean.resultCode == 0) {
            trendsLiveData.postValue(bean)
        }
    }

    /**
     *  用户互动
     */
    fun getInteractive(
        memberId: String,
        page: Int,
        pageSize: Int
    ) = launchComponentListener({
        val params = HashMap<String, Any>()
        params["memberId"] = memberId
        params["page"] = page
        params["pageSize"] = pageSize
        val body = getBody(params)
        api.listInteractive(body)
    }, {
        // The result is posted even when it is null, since this LiveData accepts nullable
        // InteractiveData.
        interactiveLiveData.postValue(it)
    })

    /**
     * 获取粉丝列表
     */
    fun getFansList(
        targetMemberId: String,
        page: Int = 0,
        pageSize: Int = 20,
        action: String = "fans"
    ) = launchComponentListener({
        val params = HashMap<String, Any>()
        // action defaults to "fans" and is sent to the server as given.
        params["action"] = action
        params["targetMemberId"] = targetMemberId
        params["page"] = page
        params["pageSize"] = pageSize
        val body = getBody(params)
        api.listFans(body)
    }, {
        fansLiveData.postValue(it)
    })

    /**
     * 点赞列表
     */
    //action 不参与请求
    fun getPraiseList(
        targetMemberId: String,
        page: Int = 0,
        pageSize: Int = 20,
        action: String = "fans"
    ) = launchComponentListener({
        // Only the target id and paging reach listPraise.
        val params = HashMap<String, Any>()
        params["targetMemberId"] = targetMemberId
        params["page"] = page
        params["pageSize"] = pageSize
        val body = getBody(params)
        api.listPraise(body)
    }, {
        praiseLiveData.postValue(it)
    })


}
