/*
 * Handles live events: each public method builds a request body with getBody, runs the call
 * through launchIO and posts the result to one of the MutableLiveData fields for observers.
 * Reservations are also kept in a local Hawk list under "subscribe_live_event_list".
 * addOrRemoveSubscribe edits that list after a successful server call, refreshSubscribeLiveList
 * replaces it with a page fetched from the server, and getSubscribedLiveEvents reads it with an
 * empty list as the default.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import util.ToastUtils

class LiveEventViewModel : BaseViewModel() {

    companion object

    /**
     * Only getCurrentLiveEventList sets this; it holds the latest current-events coroutine so the
     * next call can cancel it.
     */
    private var ioJob: Job? = null

    private val favApi = ApiClient.vodApi

    private val historyApi = ApiClient.vodApi

    /**
     * Reservations go through ApiClient.historyApi, while favourites and play history both use
     * vodApi.
     */
    private val subscribeApi = ApiClient.historyApi

    private val menuApi = ApiClient.mainApi

    private val liveEventApi = ApiClient.liveEventApi

    val categoryListData = MutableLiveData<CategoryList>()

    val currentLiveEventData = MutableLiveData<LiveEventCurrentList>()

    val allLiveEventData = MutableLiveData<LiveEventAllList>()

    val eventDetailData = MutableLiveData<LiveEventDetailData.Data>()

    var menuRecommendData = MutableLiveData<List<HomeMenuRecommend.Menu.Recommend>>()

    val recommendListData = MutableLiveData<LiveEventRecommendListData.Data>()

    /**
     * 增加/删除订阅
     */
    fun addOrRemoveSubscribe(id: String, subed: Boolean, reservationTime: Long, type: String) =
        launchIO {
            val body = getBody(hashMapOf<String, String>().apply {
                // A true subed sends "reserve"; false sends "cancel".
                this["action"] = if (subed) "reserve" else "cancel"
                // reservationTime is epoch milliseconds, formatted in the device's default time
                // zone, e.g. to "2024-01-02 20:00:00" for the matching instant.
                this["reservationTime"] =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(reservationTime)
                // The same id is sent under three keys: contentId, assetId and id.
                this["contentId"] = id
                this["assetId"] = id
                this["id"] = id
                this["type"] = type
            })
            // The local list changes only when the server reports success; on failure it is left
            // as it was.
            subscribeApi.recordPlaylist(body).apply {
                if (isSucceed()) {
                    // The reserve branch appends a placeholder entry that fills only id, assetId,
                    // type and reservationTime. No duplicate check is made, so reserving the same
                    // id twice stores two entries.
                    if (subed) {
                        val subLiveList = getSubscribedLiveEvents()
                        subLiveList.add(
                            PlayListData.Content(
                                createdAt = 0,
                                id = id,
                                assetId = id,
                                categoryId = "",
                                categoryName = "",
                                playId = "",
                                playName = "",
                                thumbnailUrl = "",
                                reservationTime = reservationTime,
                                status = "",
                                type = type,
                                url = ""
                            )
                        )
                        Hawk.put("subscribe_live_event_list", subLiveList)
                    } else {
                        val subLiveList = getSubscribedLiveEvents()
                        // Matches on assetId, which the reserve branch set to the same id, so
                        // cancelling removes every stored entry for that event.
                        subLiveList.removeAll { it.assetId == id }
                        Hawk.put("subscribe_live_event_list", subLiveList)
                    }
                }
            }
        }

    /**
     * 添加播放历史记录
     */
    fun addPlayHistory(
        authId: String,
        playId: String,
        playName: String,
        type: String = "liveevent"
    ) =
        launchIO {
            val body = getBody(hashMapOf<String, String>().apply {
                this["assetId"] = authId
                this["playId"] = playId
                this["type"] = type
                this["playName"] = playName
            })
            // The response is not read and no LiveData is updated.
            historyApi.recordPlay(body)
        }

    /**
     * 添加或删除收藏
     */
    fun changeFavStatus(assetId: String, isFav: Boolean, type: String) =
        launchIO {
            // The map's value type is Any because action is sent as the integer 1 for add and 0
            // for remove.
            val body = getBody(hashMapOf<String, Any>().apply {
                this["assetId"] = assetId
                this["type"] = type
                this["action"] = if (isFav) 1 else 0
            })
            favApi.recordFavorite(body)
        }

    /**
     * 获取分类数据
     */
    fun getCategoryList(categoryId: String) =
        launchIO {
            val body = getBody(hashMapOf<String, String>().apply {
                this["categoryId"] = categoryId
                this["mediaType"] = "liveevent"
            })
            liveEventApi.listCategories(body).apply {
                if (isSucceed()) {
                    // The whole response is posted only on success, so on failure observers keep
                    // the previous category list.
                    categoryListData.postValue(this)
                }
            }
        }

    /**
     * 获取当前直播数据
     */
    fun getCurrentLiveEventList(categoryId: String, date: String) {
        // Cancels the previous request before starting a new one, so repeated category or date
        // changes leave only the newest coroutine in ioJob.
        if (ioJob?.isActive == true) {
            ioJob?.cancel()
        }
        ioJob = launchIO {
            val body = getBody(hashMapOf<String, String>().apply {
                this["categoryId"] = categoryId
                this["date"] = date
            })
            val currentResult = liveEventApi.listCurrentLiveEvents(body)
            // Posted without a success check, unlike the category and recommend calls.
            currentLiveEventData.postValue(currentResult)
        }
    }

    /**
     * 刷新直播事件详情
     */
    fun getLiveEventDetail(assetId: String) = launchIO {
        val body = getBody(hashMapOf<String, String>().apply {
            this["assetId"] = assetId
        })
        val detail = liveEventApi.getLiveEventDetail(body)
        // A resultCode of 0 posts the detail data and 4049 shows a toast for that code. Any other
        // code is ignored, and eventDetailData keeps its old value.
        when (detail.resultCode) {
            0 -> {
                eventDetailData.postValue(detail.data)
            }
            4049 -> {
                // The toast is shown on the Main dispatcher rather than in the launchIO coroutine.
                withContext(Dispatchers.Main) {
                    ToastUtils.showResultCode(
                        detail.resultCode,
                        CommonManager.context
                    )
                }
            }
        }
    }

    /**
     * 获取所有直播赛事
     */
    fun getLiveEventList(
        categoryId: String,
        startDate: String,
        endDate: String,
        currentPage: Int,
        pageSize: Int
    ) = launchIO {
        val body = getBody(hashMapOf<String, Any>().apply {
            this["categoryId"] = categoryId
            this["startDate"] = startDate
            this["endDate"] = endDate
            // page and pageSize are sent as integers, which is why this map holds Any.
            this["page"] = currentPage
            this["pageSize"] = pageSize
        })
        liveEventApi.listLiveEventCategories(body).apply {
            // The response is posted whatever its result code.
            allLiveEventData.postValue(this)
        }
    }

    /**
     * 获取直播赛事推荐列表
     */
    fun getLiveEventRecommendList(
        categoryId: String,
        currentPage: Int,
        pageSize: Int
    ) = launchIO {
        val body = getBody(hashMapOf<String, Any>().apply {
            this["categoryId"] = categoryId
            this["page"] = currentPage
            this["pageSize"] = pageSize
        })
        liveEventApi.listRecommendEvents(body).apply {
            if (isSucceed()) {
                // Only the inner data is posted, and only on success.
                recommendListData.postValue(this.data)
            }
        }
    }

    /**
     * 获取菜单推荐
     */
    fun getMenuRecommend(menuId: Int) =
        launchIO({
            // This launchIO overload takes four lambdas. The first makes the request, the second
            // receives its response as it, and the third and fourth both post null.
            val body = getBody(hashMapOf<String, Any>().apply {
                this["menuId"] = menuId
            })
            menuApi.recommendMenu(body)
        }, {
            val mData = it
            // The labelled run lets return@home stop at the first menu whose menuId matches. For
            // example, with menus 3 and 5 and menuId 5, menu 5's recommend list is posted, or null
            // if that list is null or empty. If no menu matches, nothing is posted.
            run home@{
                mData.menus.forEach {
                    if (it.menuId == menuId) {
                        if (!it.recommend.isNullOrEmpty()) {
                            if (it.recommend.size > 0) {
                                menuRecommendData.postValue(it.recommend)
                            }
                        } else {
                            menuRecommendData.postValue(null)
                        }
                        return@home
                    }
                }
            }
        }, {
            menuRecommendData.postValue(null)
        }, { _, _ ->
            menuRecommendData.postValue(null)
        })

    /**
     * 获取订阅的直播
     */
    fun getSubscribedLiveEvents() = Hawk.get<MutableList<PlayListData.Content>>(
        "subscribe_live_event_list", arrayListOf()
    )

    /**
     * 刷新订阅直播列表，未登录时不请求
     */
    fun refreshSubscribeLiveList(type: String, currentPage: Int, pageSize: Int) = launchIO {
        // When the user is not logged in, no request is made and the local list stays as it is.
        if (UserInfoUtils.isLogged()) {
            val body = getBody(hashMapOf<String, Any>().apply {
                this["type"] = type
                this["page"] = currentPage
                this["pageSize"] = pageSize
            })
            val subList = subscribeApi.listPlaylist(body)
            if (subList.isSucceed()) {
                // Overwrites the whole local list with this page's contents on success, so entries
                // from other pages are dropped.
                Hawk.put(
                    "subscribe_live_event_list",
                    subList.contents
                )
            }
        }
    }
}
