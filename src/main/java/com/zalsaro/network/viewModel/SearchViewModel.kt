/*
 * Search screen data is loaded and reported here: each public method builds a parameter map, wraps
 * it with getBody, calls one endpoint on apiService and posts the reply to that endpoint's
 * LiveData. The methods do not depend on each other and may be called in any order. They share
 * only apiService and the LiveData fields. Most methods post only when resultCode is 0, so
 * observers never see a failed reply; uploadSearchLog posts nothing.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.search.PopularTagData
import com.zalsaro.network.bean.search.SearchHistoryData
import com.zalsaro.network.bean.search.SearchHostData
import com.zalsaro.network.bean.search.SearchRecommendData
import com.zalsaro.network.bean.search.SearchResultData
import api.ApiClient
import device.DeviceInfo

class SearchViewModel : BaseViewModel<Any, Any>() {
    /**
     * One service instance is created with the view model and reused for every request below.
     */
    val apiService = ApiClient.searchService()

    val popularLiveData = MutableLiveData<PopularTagData>()
    val historyLiveData = MutableLiveData<SearchHistoryData>()
    val resultLiveData = MutableLiveData<SearchResultData>()
    val hostLiveData = MutableLiveData<List<SearchHostData.Content>>()
    val clearResultLiveData = MutableLiveData<BaseResultData>()
    val behaviorLiveData = MutableLiveData<BaseResultData>()
    /**
     * Holds only the contents list from a recommend reply, not the whole response.
     */
    val recommendLiveData = MutableLiveData<List<SearchRecommendData.Content>>()

    fun getSearchPopular(
        type: String = "vod",
        page: Int = 0,
        pageSize: Int = 20
    ) = launchIO {
        val params = hashMapOf<String, Any>().apply {
            put("type", type)
            put("page", page)
            put("pageSize", pageSize)
        }
        val response = apiService.getSearchPopular(getBody(params))
        // A nonzero resultCode is dropped silently, so popularLiveData keeps its last successful
        // value.
        if (response.resultCode == 0) {
            popularLiveData.postValue(response)
        }
    }

    fun getSearchHistory(
        page: Int = 0,
        pageSize: Int = 10
    ) = launchIO {
        val params = hashMapOf<String, Any>().apply {
            put("page", page)
            put("pageSize", pageSize)
        }
        val response = apiService.getSearchHistory(getBody(params))
        if (response.resultCode == 0) {
            historyLiveData.postValue(response)
        }
    }

    /**
     * Both branches send the same request and post its data the same way. The empty-keyword branch
     * differs only by posting null first, so the request still goes out with keyword "".
     */
    fun getSearchResult(
        keyword: String,
        type: String = "vod",
        page: Int = 0,
        pageSize: Int = 15,
        terminalType: String = "phone"
    ) = if (keyword.isEmpty()) {
        // An empty keyword clears the previous results before the request runs.
        resultLiveData.postValue(null)
        // The first lambda performs the request, and its returned value is handed to the second
        // lambda as data.
        launchComponentListener({
            val params = hashMapOf<String, Any>().apply {
                put("type", type)
                put("keyword", keyword)
                put("terminalType", terminalType)
                put("page", page)
                put("pageSize", pageSize)
            }
            apiService.getSearchResult(getBody(params))
        }, { data ->
            resultLiveData.postValue(data)
        })
    } else {
        launchComponentListener({
            val params = hashMapOf<String, Any>().apply {
                put("type", type)
                put("keyword", keyword)
                put("terminalType", terminalType)
                put("page", page)
                put("pageSize", pageSize)
            }
            apiService.getSearchResult(getBody(params))
        }, { data ->
            resultLiveData.postValue(data)
        })
    }

    fun uploadSearchLog(
        type: String,
        keyword: String,
        assetId: String
    ) = launchIO {
        // The map is typed Any? so nullable values can be put into it.
        val params = hashMapOf<String, Any?>().apply {
            put("type", type)
            put("keyword", keyword)
            put("assetId", assetId)
        }
        // The reply is ignored, so callers get no signal of success or failure.
        apiService.uploadSearchLog(getBody(params))
    }

    fun clearSearchHistory() = launchIO {
        val params = hashMapOf<String, Any?>().apply {
            // History is cleared for this device, identified by its MAC address rather than a
            // keyword.
            put("mac", DeviceInfo.getMac())
        }
        val response = apiService.clearSearchHistory(getBody(params))
        if (response.resultCode == 0) {
            clearResultLiveData.postValue(response)
        }
    }

    fun postSearchBehavior(
        searchKeyword: String,
        searchType: String,
        searchContentSize: Int
    ) = launchIO {
        val params = hashMapOf<String, Any?>().apply {
            // The eventId is fixed, so every behavior report is tagged as a keyword search event.
            put("eventId", "search_keyword_event")
            put("searchKeyword", searchKeyword)
            put("searchType", searchType)
            put("searchContentSize", searchContentSize)
        }
        val response = apiService.postSearchBehavior(getBody(params))
        if (response.resultCode == 0) {
            behaviorLiveData.postValue(response)
        }
    }

    fun getSearchRecommend(
        keyword: String,
        page: Int = 0,
        pageSize: Int = 20
    ) = launchIO {
        val params = hashMapOf<String, Any?>().apply {
            put("keyword", keyword)
            put("page", page)
            put("pageSize", pageSize)
        }
        // The params are built before this check but go unused on return. For example, keyword ""
        // sends no request and leaves recommendLiveData unchanged.
        if (keyword.isEmpty()) return@launchIO
        val response = apiService.getSearchRecommend(getBody(params))
        if (response.resultCode == 0) {
            val content = response.contents
            // A null or empty contents list is not posted, so observers keep the previous
            // recommendations instead of receiving an empty list.
            if (!content.isNullOrEmpty()) {
                recommendLiveData.postValue(content)
            }
        }
    }

}
