/*
 * Loads and deletes watch history, favorites, playlist and browse records through HistoryApi and
 * hands the results to the UI as LiveData. Each request builds a HashMap of parameters, turns it
 * into a body with getBody, and calls one api method. List loads run through
 * launchComponentListener, whose second lambda posts the response into a private MutableLiveData
 * read through a matching getter. Deletes run in launchIO and post a success flag to one of two
 * shared Boolean LiveData. removePlayList instead returns the LiveData produced by flowLaunch.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.HistoryApi
import app.network.ApiClient
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.util.DateUtils
import com.zalsaro.network.bean.FavoritesData
import com.zalsaro.network.bean.PlayListData
import com.zalsaro.network.bean.WatchHistoryData
import com.zalsaro.network.bean.WeMediaHistoryData
import util.DeviceInfo
import java.util.Date

class HistoryViewModel:BaseViewModel() {

    private val api: HistoryApi = ApiClient.historyApi

    private val playHistory = MutableLiveData<WatchHistoryData>()
    private val playList = MutableLiveData<PlayListData>()
    private val weMediaHistory = MutableLiveData<WeMediaHistoryData>()
    private val favorites = MutableLiveData<FavoritesData>()
    /**
     * Both deleteArticleHistory and deletePlayHistory post here, so an observer cannot tell which
     * of the two deletes produced a value.
     */
    val historyDeleted = MutableLiveData<Boolean>()
    val favoritesDeleted = MutableLiveData<Boolean>()

    fun deleteArticleHistory(assetId:String) = launchIO {
        val map = HashMap<String, Any?>()
        map["assetIds"] = assetId
        val data = api.deleteWeMediaBrowseList(getBody(map))
        // Only resultCode 0 posts true; any other code posts false. postValue can be called from a
        // background thread.
        historyDeleted.postValue(data.resultCode == 0)
    }

    fun deleteFavorites(assetId:String,type:String) = launchIO {
        val map = HashMap<String, Any?>()
        map["assetIds"] = assetId
        map["type"] = type
        val data = api.deleteFavorites(getBody(map))
        favoritesDeleted.postValue(data.resultCode == 0)
    }

    fun deletePlayHistory(assetId:String,type:String) = launchIO {
        val map = HashMap<String, Any?>()
        // This call sends the singular key "assetId", while the other two deletes send "assetIds".
        map["assetId"] = assetId
        map["type"] = type
        map["actionType"] = ""
        val data = api.deleteWatchHistory(getBody(map))
        historyDeleted.postValue(data.resultCode == 0)
    }

    val favoritesLiveData: MutableLiveData<FavoritesData> get() {
        return favorites
    }

    val playHistoryLiveData: MutableLiveData<WatchHistoryData> get() {
        return playHistory
    }

    val playListLiveData: MutableLiveData<PlayListData> get() {
        return playList
    }

    val weMediaHistoryLiveData:MutableLiveData<WeMediaHistoryData> get() {
        return weMediaHistory
    }

    /**
     * The parameter order differs between the list loaders (type first here, last in
     * getPlayHistory), so positional callers must match each signature.
     */
    fun getFavorites(type:String = "vod",page:Int = 0,pageSize:Int = 12) = launchComponentListener(
        {
            val map = HashMap<String, Any?>()
            map["type"] = type
            map["page"] = page
            map["pageSize"] = pageSize
            api.listFavorites(getBody(map))
        },
        {
            favorites.postValue(it)
        }
    )

    fun getPlayHistory(page:Int = 0,pageSize:Int = 12,type:String = "vod") = launchComponentListener(
        {
            val map = HashMap<String, Any?>()
            map["type"] = type
            map["page"] = page
            map["pageSize"] = pageSize
            api.listWatchHistory(getBody(map))
        },
        {
            playHistory.postValue(it)
        }
    )


    /**
     * Unlike the other loaders, the page number goes out under "currentPage", and pageSize
     * defaults to -1.
     */
    fun getPlayList(type:String = "vod",page:Int = 0,pageSize:Int = -1) = launchComponentListener(
        {
            val map = HashMap<String, Any?>()
            map["type"] = type
            map["currentPage"] = page
            map["pageSize"] = pageSize
            api.listPlaylist(getBody(map))
        },
        {
            playList.postValue(it)
        }
    )

    fun getWeMediaHistory(page:Int = 0,pageSize:Int = 20,type:String = "vod") = launchComponentListener(
        {
            val map = HashMap<String, Any?>()
            map["type"] = type
            map["page"] = page
            map["pageSize"] = pageSize
            api.listWeMediaBrowseList(getBody(map))
        },
        {
            weMediaHistory.postValue(it)
        }
    )

    /**
     * The default reservationTime is evaluated on each call that omits it and formats the current
     * time as "yyyy-MM-dd HH:mm:ss". The caller observes the returned LiveData rather than a
     * shared field.
     */
    fun removePlayList(ids:String, reserve:Boolean, reservationTime:String = DateUtils.getCustomStrTime(Date(), "yyyy-MM-dd HH:mm:ss"), type:String = "vod"):LiveData<BaseResultData> = flowLaunch {
        val map = HashMap<String, Any?>()
        // reserve true sends "reserve" and false sends "cancel". reservationTime is sent in both
        // cases.
        map["action"] = if (reserve) "reserve" else "cancel"
        map["reservationTime"] = reservationTime
        map["id"] = ids
        map["type"] = type
        map["mac"] = DeviceInfo.getMacAddress()
        api.recordPlaylist(getBody(map))
    }
}
