/*
 * Issues live-event network requests through launchIO, building each JSON-style body with getBody
 * and publishing results to the MutableLiveData fields for observers. Most fetches post only when
 * isSucceed() or resultCode allows it, while the current and full event lists post whatever the
 * API returns. Subscriptions are also mirrored locally in Hawk under "subscribe_live_event_list":
 * addOrRemoveSubscribe edits that list after a successful server call, and
 * refreshSubscribeLiveList replaces it wholesale. The only shared request state is job, which lets
 * a new current-list request cancel one still running.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import com.zalsaro.common.CommonManager
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.base.isSucceed
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.CategoryList
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.network.bean.PlayListData
import com.zalsaro.network.bean.liveEvent.LiveEventAllList
import com.zalsaro.network.bean.liveEvent.LiveEventCurrentList
import com.zalsaro.network.bean.liveEvent.LiveEventDetailData
import com.zalsaro.network.bean.liveEvent.LiveEventRecommendListData
import errors.ErrorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import client.ApiClient
import api.SubscribeApi
import api.MenuApi
import api.HistoryApi
import api.LiveEventApi
import api.FavApi

class LiveEventViewModel : BaseViewModel<Any, Any>() {
    private var favApi: FavApi = ApiClient.favApi
    private var historyApi: HistoryApi = ApiClient.historyApi
    private var subscribeApi: SubscribeApi = ApiClient.subscribeApi

    private var menuApi: MenuApi = ApiClient.menuApi
    private var liveEventApi: LiveEventApi = ApiClient.liveEventApi

    /**
     * Holds the latest getCurrentLiveEventList request. No other method reads or writes it.
     */
    var job: Job? = null

    val categoryList = MutableLiveData<CategoryList>()

    val currentLiveEventList = MutableLiveData<LiveEventCurrentList>()
    val allLiveEventList = MutableLiveData<LiveEventAllList>()

    val liveEventDetail = MutableLiveData<LiveEventDetailData.Data>()
    var menuRecommend = MutableLiveData<List<HomeMenuRecommend.Menu.Recommend>>()

    val recommendList = MutableLiveData<LiveEventRecommendListData.Data>()

    fun getCategoryList(
        categoryId: String
    ) = launchIO {
        val requestBody = getBody {
            put("categoryId", categoryId)
            put("mediaType", "liveevent")
        }
        val response = liveEventApi.getCategoryList(requestBody)
        // On failure nothing is posted, so observers keep seeing the previous category list.
        if (response.isSucceed()) {
            categoryList.postValue(response)
        }
    }

    fun getLiveEventDetail(assetId: String) = launchIO {
        val requestBody = getBody {
            put("assetId", assetId)
        }
        val response = liveEventApi.getLiveEventDetail(requestBody)
        // Code 0 publishes the detail, and 4049 shows an error through ErrorUtils on the main
        // thread because it touches the UI. Any other code is dropped with no LiveData change.
        when (response.resultCode) {
            0 -> {
                liveEventDetail.postValue(response.data)
            }

            4049 -> {
                withContext(Dispatchers.Main) {
                    ErrorUtils.showResultError(response.resultCode, CommonManager.context)
                }
            }
        }
    }

    fun getCurrentLiveEventList(categoryId: String, date: String) {
        // Cancelling an earlier request that is still suspended keeps its late response from
        // replacing the list for a newer category or date.
        if (job != null && job?.isActive == true) {
            job?.cancel()
        }
        job = launchIO {
            val requestBody = getBody {
                put("categoryId", categoryId)
                put("date", date)
            }
            val response = liveEventApi.getCurrentLiveEventList(requestBody)
            // Posted unconditionally, so observers also receive unsuccessful responses and must
            // check them.
            currentLiveEventList.postValue(response)
        }
    }

    fun getLiveEventList(
        categoryId: String,
        startDate: String,
        endDate: String,
        page: Int,
        pageSize: Int
    ) = launchIO {
        val requestBody = getBody {
            put("categoryId", categoryId)
            put("startDate", startDate)
            put("endDate", endDate)
            put("page", page)
            put("pageSize", pageSize)
        }
        val response = liveEventApi.getLiveEventList(requestBody)
        // Like the current list, this posts without checking success.
        allLiveEventList.postValue(response)
    }

    fun getLiveEventRecommendList(
        categoryId: String,
        page: Int,
        pageSize: Int
    ) = launchIO {
        val requestBody = getBody {
            put("categoryId", categoryId)
            put("page", page)
            put("pageSize", pageSize)
        }
        val response = liveEventApi.getLiveEventRecommendList(requestBody)
        if (response.isSucceed()) {
            recommendList.postValue(response.data)
        }
    }

    /**
     * Uses the block/success/error form of launchIO. On error, menuRecommend receives null.
     */
    fun getMenuRecommend(menuId: Int) = launchIO(
        block = {
            val menuRequest = getBody {
                put("menuId", menuId)
            }
            menuApi.getMenuRecommend(menuRequest)
        },
        success = { result ->
            //将menuid对应的推荐取出
            kotlin.run breaking@{
                // The labelled run lets return@breaking stop at the first menu whose menuId
                // matches. For menus with ids 3, 5, 5 and menuId 5, only the first 5 is used. With
                // no match, nothing is posted.
                result.menus.forEach {
                    if (it.menuId == menuId) {
                        // A null or empty recommend list is published as null rather than as an
                        // empty list.
                        if (it.recommend.isNullOrEmpty()) {
                            menuRecommend.postValue(null)
                        } else {
                            if (it.recommend.size > 0) {
                                menuRecommend.postValue(it.recommend)
                            }
                        }
                        return@breaking
                    }
                }
            }
        },
        error = {
            menuRecommend.postValue(null)
        },
        complete = { _, _ ->
        }
    )

    fun getSubscribedLiveEvents(): MutableList<PlayListData.Content> {
        // Returns a fresh empty ArrayList when the key is absent. Callers mutate the returned list
        // and write it back with Hawk.put.
        return Hawk.get("subscribe_live_event_list", ArrayList())
    }

    fun addOrRemoveSubscribe(id: String, addOrRemove: Boolean, time: Long, type: String) =
        launchIO {
            val body = getBody {
                // true reserves and false cancels. The same id is sent as contentId, assetId and
                // id.
                put("action", if (addOrRemove) "reserve" else "cancel")
                put(
                    "reservationTime",
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time)
                )//订阅 时间戳
                put("contentId", id)
                put("assetId", id)
                put("id", id)
                put("type", type)
            }
            val response = subscribeApi.addOrRemoveSubscribe(body)
            // The local list changes only after the server accepts the request, so a failed call
            // leaves it untouched.
            if (response.isSucceed()) {
                if (addOrRemove) {
                    //添加到本地
                    val list = getSubscribedLiveEvents()
                    // The cached entry carries the id twice, the reservation time and the type,
                    // with the other fields left empty or zero.
                    val contents = PlayListData.Content(
                        0,
                        id,
                        id,
                        "",
                        "",
                        "",
                        "",
                        "",
                        time,
                        "",
                        type,
                        ""
                    )
                    // Reserving the same id twice appends two entries. A single cancel removes
                    // both, because removeAll matches every entry with that assetId.
                    list.add(contents)
                    Hawk.put("subscribe_live_event_list", list)
                } else {
                    //从本地移除
                    val list = getSubscribedLiveEvents()
                    list.removeAll { it.assetId == id }
                    Hawk.put("subscribe_live_event_list", list)
                }
            }
        }

    fun refreshSubscribeLiveList(type: String, page: Int, pageSize: Int) = launchIO {
        // Logged-out users skip the request, and the cached list stays as it was.
        if (!UserInfoUtils.isLogged()) {
            return@launchIO
        }
        val body = getBody {
            put("type", type)
            put("page", page)
            put("pageSize", pageSize)
        }
        val response = subscribeApi.getSubscribeList(body)
        if (response.isSucceed()) {
            // Each successful call overwrites the whole cache with this page's contents, so
            // fetching page 2 discards what page 1 stored.
            Hawk.put("subscribe_live_event_list", response.contents)
        }
    }

    //添加观看历史
    fun addPlayHistory(
        authId: String,
        playId: String,
        playName: String,
        type: String = "liveevent"
    ) = launchIO {
        val body = getBody {
            // The caller's authId goes out as assetId.
            put("assetId", authId)//详情表的authId
            put("playId", playId)//当前播放Id
            put("type", type)
            put("playName", playName)//当前播放名称
        }
        // The response is ignored, and no LiveData is updated.
        historyApi.addPlayHistory(body)
    }

    //(取消)添加收藏
    fun changeFavStatus(assetId: String, isFav: Boolean, type: String) = launchIO {
        val body = getBody {
            put("assetId", assetId)
            put("type", type)
            // isFav true sends 1 to add the favourite. false sends 0 to remove it.
            put("action", if (isFav) 1 else 0)//0删除 1添加
        }
        favApi.changeFavStatus(body)
    }

    /**
     * 伴生
     */
    companion object {

    }

}
