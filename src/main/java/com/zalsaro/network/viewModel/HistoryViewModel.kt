/*
 * Loads and deletes a user's watch history, play list, we-media history and favorites through one
 * history API client. Each call puts its arguments into a HashMap and wraps it with getBody as the
 * request body. Loaders pass the response as the receiver of their second block, which posts it
 * into a private LiveData that callers observe through a matching getter. Delete calls post only a
 * Boolean success flag. removePlayList instead returns its own LiveData from flowLaunch, so its
 * result is not kept in any field here.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.util.DateUtils
import com.zalsaro.network.bean.FavoritesData
import com.zalsaro.network.bean.PlayListData
import com.zalsaro.network.bean.WatchHistoryData
import com.zalsaro.network.bean.WeMediaHistoryData
import client.ApiClient
import device.DeviceUtils
import java.util.Date
import java.util.HashMap

class HistoryViewModel : BaseViewModel<Any, Any>() {

    /**
     * One client instance is shared by every request in this view model.
     */
    private val historyApi = ApiClient.historyApi()
    private val watchHistory = MutableLiveData<WatchHistoryData?>()
    private val playList = MutableLiveData<PlayListData?>()

    private val weMediaHistory = MutableLiveData<WeMediaHistoryData?>()
    private val favorites = MutableLiveData<FavoritesData?>()
    /**
     * Both deleteArticleHistory and deletePlayHistory post here, so an observer gets the result of
     * whichever call finished last and cannot tell which delete it came from.
     */
    private val historyDeleteStatus = MutableLiveData<Boolean>()
    private val favoritesDeleteStatus = MutableLiveData<Boolean>()


    /**
     * Loads the watch history; type defaults to vod.
     * */
    fun getPlayHistory(page: Int = 0, pageSize: Int = 12, type: String = "vod") =
        launchComponentListener({
            val map = HashMap<String, Any>()
            map["type"] = type
            map["page"] = page
            map["pageSize"] = pageSize
            historyApi.getPlayHistory(getBody(map))
        }) {
            // postValue can be called off the main thread; if several responses arrive before the
            // main thread runs, observers may see only the last one.
            watchHistory.postValue(this)
        }

    /**
     * The getters hand out the MutableLiveData itself, so callers can post values into it as well
     * as observe it.
     */
    fun getWatchHistoryLiveData(): MutableLiveData<WatchHistoryData?> {
        return watchHistory
    }

    /**
     * Unlike the other loaders, this sends the page under the key "currentPage" and defaults
     * pageSize to -1, which is sent to the server unchanged.
     */
    fun getPlayList(type: String = "vod", currentPage: Int = 0, pageSize: Int = -1) =
        launchComponentListener({
            val map = HashMap<String, Any>()
            map["type"] = type
            map["currentPage"] = currentPage
            map["pageSize"] = pageSize
            historyApi.getPlayList(getBody(map))
        }) {
            playList.postValue(this)
        }

    fun getPlayListLiveData(): MutableLiveData<PlayListData?> {
        return playList
    }

    /**
     * Reserves or cancels the given items; the device MAC is sent along.
     * */
    fun removePlayList(
        ids: String,
        reserve: Boolean,
        reservationTime: String = DateUtils.getCustomStrTime(
            Date(),
            "yyyy-MM-dd HH:mm:ss"
        ),
        type: String = "vod"
    ): LiveData<BaseResultData> = flowLaunch {
        val map = HashMap<String, Any>()
        // A true reserve sends "reserve" and a false one sends "cancel", both with the same id,
        // time and device fields.
        val action = if (reserve) "reserve" else "cancel"
        map["action"] = action
        // When no time is passed, the default is computed at each call from the device's local
        // clock, in the form year-month-day hour:minute:second.
        map["reservationTime"] = reservationTime
        map["id"] = ids
        map["type"] = type
        // The MAC is read again on every call rather than cached.
        map["mac"] = DeviceUtils.getMac()
        historyApi.removePlayList(getBody(map))
    }

    fun getWeMediaHistory(page: Int = 0, pageSize: Int = 20, type: String = "vod") =
        launchComponentListener({
            val map = HashMap<String, Any>()
            map["type"] = type
            map["page"] = page
            map["pageSize"] = pageSize
            historyApi.getWeMediaHistory(getBody(map))
        }) {
            weMediaHistory.postValue(this)
        }

    fun getWeMediaHistoryLiveData(): MutableLiveData<WeMediaHistoryData?> {
        return weMediaHistory
    }

    fun getHistoryDeleteStatus(): MutableLiveData<Boolean> {
        return historyDeleteStatus
    }

    fun getFavoritesDeleteStatus(): MutableLiveData<Boolean> {
        return favoritesDeleteStatus
    }

    fun deleteArticleHistory(assetId: String) =
        launchIO {
            val map = HashMap<String, Any>()
            map["assetIds"] = assetId
            val deleteArticleHistory = historyApi.deleteArticleHistory(getBody(map))
            // Only resultCode 0 posts true; any other code posts false.
            historyDeleteStatus.postValue(deleteArticleHistory.resultCode == 0)
        }

    fun deletePlayHistory(assetId: String, type: String) =
        launchIO {
            val map = HashMap<String, Any>()
            map["assetId"] = assetId
            map["type"] = type
            map["actionType"] = ""
            val deleteArticleHistory = historyApi.deletePlayHistory(getBody(map))
            historyDeleteStatus.postValue(deleteArticleHistory.resultCode == 0)
        }

    fun deleteFavorites(assetId: String, type: String) =
        launchIO {
            val map = HashMap<String, Any>()
            map["assetIds"] = assetId
            map["type"] = type
            val deleteArticleHistory = historyApi.deleteFavorites(getBody(map))
            // Favorites deletions report on their own LiveData, so they never mix with the history
            // delete status.
            favoritesDeleteStatus.postValue(deleteArticleHistory.resultCode == 0)
        }

    /**
     * Loads the favorites; type defaults to vod.
     * */
    fun getFavorites(type: String = "vod", page: Int = 0, pageSize: Int = 12) =
        launchComponentListener({
            val map = HashMap<String, Any>()
            map["type"] = type
            map["page"] = page
            map["pageSize"] = pageSize
            // Favorites use the same page keys as the watch history, but the type comes first in
            // the parameter list.
            historyApi.getFavorites(getBody(map))
        }) {
            favorites.postValue(this)
        }


    fun getFavoritesLiveData(): MutableLiveData<FavoritesData?> {
        return favorites
    }

}
