/*
 * Fetches, likes and posts comments for an asset through the API service, each call on an IO
 * coroutine from launchIO. Every request map starts with the device mac, gains call-specific
 * fields and is wrapped by getBody, and the outcome is posted to a LiveData; the returned Job lets
 * callers cancel.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.BarrageListData
import com.zalsaro.network.bean.CommentsData
import ed.DeviceInfo
import kotlinx.coroutines.Job
import xc.ApiClient
import yc.ApiService

class CommentViewModel : BaseViewModel<Any?, Any?>() {
  val service: ApiService = ApiClient.apiService()

  val sendResult = MutableLiveData<Boolean>()

  val comments = MutableLiveData<CommentsData>()

  val likeResult = MutableLiveData<Boolean>()

  val reportResult = MutableLiveData<Boolean>()

  val barrageList = MutableLiveData<BarrageListData>()

  fun getComments(
    assetId: String,
    sort: Int?,
    type: String,
    page: Int,
    pageSize: Int,
  ): Job {
    return launchIO {
      val map: MutableMap<String, Any> = hashMapOf(
        "mac" to DeviceInfo.mac,
        "assetId" to assetId,
      )

      // A null sort leaves the key out of the request entirely.
      if (sort != null) {
        map["sort"] = sort
      }

      map["type"] = type
      map["page"] = page
      map["pageSize"] = pageSize

      val body = getBody(map)
      val response = service.getComments(body)
      // Only resultCode 0 with comments present posts the response; everything else posts null.
      if (response.resultCode == 0 && response.comments != null) {
        comments.postValue(response)
      } else {
        comments.postValue(null)
      }
    }
  }

  fun likeComment(commentId: String, action: String): Job {
    return launchIO {
      val map: MutableMap<String, Any> = hashMapOf(
        "mac" to DeviceInfo.mac,
        "commentId" to commentId,
        "action" to action
      )
      val body = getBody(map)
      val response = service.likeComment(body)
      // Success posts true; a nonzero resultCode posts null rather than false.
      if (response.resultCode == 0) {
        likeResult.postValue(true)
      } else {
        likeResult.postValue(null)
      }
    }
  }

  fun sendComment(
    replyCommentId: String?,
    assetId: String,
    comment: String,
    type: String = "article",
    sort: Int = 1,
  ): Job {
    return launchIO {
      val map: MutableMap<String, Any> = hashMapOf(
        "mac" to DeviceInfo.mac,
        "assetId" to assetId,
        "type" to type,
        "sort" to sort,
        "comment" to comment
      )
      // The reply id goes out under targetMemberId; a top-level comment omits the key.
      if (replyCommentId != null) {
        map["targetMemberId"] = replyCommentId
      }
      val body = getBody(map)
      val response = service.sendComment(body)
      // Any nonzero resultCode posts false.
      sendResult.postValue(response.resultCode == 0)
    }
  }
}
