/*
 * Drives the search screen: every public method builds a string-keyed parameter map, wraps it with
 * getBody and makes one SearchApi call. Most then post the response into one of the LiveData
 * fields the screen observes. Apart from fetchSearchResult, a response is posted only when
 * resultCode is 0, so a failed call leaves the previous value in place. uploadSearchLog discards
 * the reply entirely.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.SearchApi
import app.network.ApiClient
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.search.PopularTagData
import com.zalsaro.network.bean.search.SearchHistoryData
import com.zalsaro.network.bean.search.SearchHostData
import com.zalsaro.network.bean.search.SearchRecommendData
import com.zalsaro.network.bean.search.SearchResultData
import kotlinx.coroutines.Job
import util.DeviceInfo

class SearchViewModel : BaseViewModel() {
  val api: SearchApi = ApiClient.searchApi

  val popularTags = MutableLiveData<PopularTagData>()
  val searchHistory = MutableLiveData<SearchHistoryData>()
  val searchResult = MutableLiveData<SearchResultData>()
  val hostList = MutableLiveData<List<SearchHostData.Content>>()
  val clearHistoryResult = MutableLiveData<BaseResultData>()
  val searchBehaviorResult = MutableLiveData<BaseResultData>()
  val recommendList = MutableLiveData<List<SearchRecommendData.Content>>()

  fun clearSearchHistory() = launchIO {
    val param = HashMap<String, Any>()
    // History is deleted per device, keyed by the value DeviceInfo.getMacAddress returns.
    param["mac"] = DeviceInfo.getMacAddress()
    val result = api.deleteSearchHistory(getBody(param))
    if (result.resultCode == 0) {
      clearHistoryResult.postValue(result)
    }
  }

  fun fetchSearchHistory(page: Int = 0, pageSize: Int = 10) = launchIO {
    val param = HashMap<String, Any>()
    param["page"] = page
    param["pageSize"] = pageSize
    val result = api.listSearchHistory(getBody(param))
    if (result.resultCode == 0) {
      searchHistory.postValue(result)
    }
  }

  fun fetchSearchPopular(type: String = "vod", page: Int = 0, pageSize: Int = 20) = launchIO {
    val param = HashMap<String, Any>()
    param["type"] = type
    param["page"] = page
    param["pageSize"] = pageSize
    val result = api.listHotTags(getBody(param))
    if (result.resultCode == 0) {
      popularTags.postValue(result)
    }
  }

  fun fetchSearchRecommend(keyword: String, page: Int = 0, pageSize: Int = 20) = launchIO {
    val param = HashMap<String, Any>()
    param["keyword"] = keyword
    param["page"] = page
    param["pageSize"] = pageSize
    // An empty keyword returns before any request is made, so the last recommendation list stays
    // as it was and the map built above is dropped.
    if (keyword.isEmpty()) {
      return@launchIO
    }
    val result = api.getRecommendSearch(getBody(param))
    // A null or empty contents list is not posted, so observers never receive an empty list from
    // this method.
    if (result.resultCode == 0 && !result.contents.isNullOrEmpty()) {
      recommendList.postValue(result.contents)
    }
  }

  fun fetchSearchResult(
    keyword: String,
    type: String = "vod",
    page: Int = 0,
    pageSize: Int = 15,
    terminalType: String = "phone"
  ): Job {
    // An empty keyword clears the previous results right away
    if (keyword.isEmpty()) {
      // Observers must accept null here, and the request below is still launched for the empty
      // keyword.
      searchResult.postValue(null)
    }
    // The returned Job lets the caller cancel a search that is still pending.
    return launchComponentListener({
      val param = HashMap<String, Any>()
      param["type"] = type
      param["keyword"] = keyword
      param["terminalType"] = terminalType
      param["page"] = page
      param["pageSize"] = pageSize
      val result = api.search(getBody(param))
      result
    }, {
      // No resultCode check is made before this value is posted.
      searchResult.postValue(it)
    })
  }

  fun postSearchBehavior(
    searchKeyword: String,
    searchType: String,
    searchContentSize: Int
  ) = launchIO {
    val param = HashMap<String, Any>()
    // The event id is fixed, so every report from this method is the same event, with keyword,
    // type and result count as its data.
    param["eventId"] = "search_keyword_event"
    param["searchKeyword"] = searchKeyword
    param["searchType"] = searchType
    param["searchContentSize"] = searchContentSize
    val result = api.reportSearchEvent(getBody(param))
    if (result.resultCode == 0) {
      searchBehaviorResult.postValue(result)
    }
  }

  fun uploadSearchLog(
    type: String,
    keyword: String,
    assetId: String
  ) = launchIO {
    val param = HashMap<String, Any>()
    param["type"] = type
    param["keyword"] = keyword
    param["assetId"] = assetId
    // The response is neither checked nor posted, so a failed upload is invisible to the UI.
    api.reportSearchLog(getBody(param))
  }
}
