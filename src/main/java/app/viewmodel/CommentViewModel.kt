/*
 * Loads, sends and likes comments. Each method puts the value from DeviceInfo.getIpAddress() under
 * the "mac" key, builds a body with getBody and calls one CommentApi endpoint inside launchIO. It
 * reports the outcome through a private LiveData that observers reach by getter. The failure
 * signal differs by method: comments and likes post null, while sending posts false. Observers
 * therefore need a null check as well as a Boolean check.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.CommentApi
import app.network.ApiClient
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.BarrageListData
import com.zalsaro.network.bean.CommentsData
import util.DeviceInfo

/**
 * Open, so subclasses inherit the request methods; the LiveData fields are private, so subclasses
 * also reach them only through the getters.
 */
open class CommentViewModel : BaseViewModel() {
    private val repository: CommentApi = ApiClient.commentApi
    private val sendLiveData = MutableLiveData<Boolean>()
    private val commentsLiveData = MutableLiveData<CommentsData>()
    private val likeLiveData = MutableLiveData<Boolean>()
    private val replyLiveData = MutableLiveData<Boolean>()
    private val barrageLiveData = MutableLiveData<BarrageListData>()

    /**
     * Returns the mutable instance itself, so any caller can also post to it.
     */
    fun getSendLiveData(): MutableLiveData<Boolean> {
        return sendLiveData
    }
    fun getCommentsLiveData(): MutableLiveData<CommentsData> {
        return commentsLiveData
    }
    fun getLikeLiveData(): MutableLiveData<Boolean> {
        return likeLiveData
    }

    /**
     * 获取评论列表
     */
    fun getComments(assetId: String, sort: Int?, type: String, page: Int, pageSize: Int) = launchIO(
        block =
        {
            val paramsMap = HashMap<String, Any>()
            paramsMap["mac"] = DeviceInfo.getIpAddress()
            paramsMap["assetId"] = assetId
            if (sort != null) {
                // Since the map holds non-null Any values, a null sort is left out entirely rather
                // than sent as null.
                paramsMap["sort"] = sort
            }
            paramsMap["type"] = type
            paramsMap["page"] = page
            paramsMap["pageSize"] = pageSize

            val body = getBody(paramsMap)
            val data = repository.getCommentList(body)
            if (data.resultCode == 0 && data.comments != null) {
                commentsLiveData.postValue(data)
            } else {
                // Null covers both a nonzero resultCode and a response without comments, so
                // observers cannot tell the two apart.
                commentsLiveData.postValue(null)
            }
        }
    )
    /**
     * 发表评论
     */
    fun sendComment(targetMemberId: String?, assetId: String, comment: String, type:String = "article" ,
                    sort:Int = 1) = launchIO(
        block =
        {
            val paramsMap = HashMap<String, Any>()
            paramsMap["mac"] = DeviceInfo.getIpAddress()
            paramsMap["assetId"] = assetId
            paramsMap["type"] = type
            paramsMap["sort"] = sort
            paramsMap["comment"] = comment
            if(targetMemberId != null){
                // The targetMemberId key is sent only when a value is given, so a call without one
                // sends no target at all.
                paramsMap["targetMemberId"] = targetMemberId
            }

            val body = getBody(paramsMap)
            val data = repository.addComment(body)
            if (data.resultCode == 0) {
                sendLiveData.postValue(true)
            } else {
                // Posting false, rather than nothing, lets the observer react to a failed send.
                sendLiveData.postValue(false)
            }
        }
    )
    /**
     * 点赞评论/回复
     */
    fun likeComment(commentId: String, action: String) = launchIO(
        block =
        {
            val paramsMap = HashMap<String, Any>()
            paramsMap["mac"] = DeviceInfo.getIpAddress()
            paramsMap["commentId"] = commentId
            paramsMap["action"] = action
            val body = getBody(paramsMap)
            val data = repository.thumbUpComment(body)
            if (data.resultCode == 0) {
                likeLiveData.postValue(true)
            } else {
                // Failure posts null, not false, so an observer that checks for false alone never
                // sees a failed like.
                likeLiveData.postValue(null)
            }
        }
    )
}
