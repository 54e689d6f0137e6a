/*
 * Declares endpoints for watch, playlist, favorites and self-media browse history. Each is a
 * suspending POST of a caller-built body. List calls return typed history models, while delete or
 * record calls return BaseResultData.
 */
package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.network.bean.FavoritesData
import com.zalsaro.network.bean.PlayListData
import com.zalsaro.network.bean.WatchHistoryData
import com.zalsaro.network.bean.WeMediaHistoryData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * listFavorites posts to the same favorites path as ChannelApi.listFavorites but parses the reply
 * into FavoritesData instead of FavoritesLiveChannel. recordPlaylist shares its path with
 * ChannelApi.recordPlaylist.
 */
interface HistoryApi {

    /**
     * 删除收藏
     */
    @POST("/boapi/v1/favorites/delete")
    suspend fun deleteFavorites(@Body body: RequestBody): BaseResultData

    /**
     * 删除浏览历史
     */
    @POST("/boapi/v1/wemedia/delete/browseList")
    suspend fun deleteWeMediaBrowseList(@Body body: RequestBody): BaseResultData

    /**
     * 收藏列表
     */
    @POST("/boapi/v1/favorites/list")
    suspend fun listFavorites(@Body body: RequestBody): FavoritesData

    /**
     * 播放列表
     */
    @POST("/boapi/v1/playlist/list")
    suspend fun listPlaylist(@Body body: RequestBody): PlayListData

    /**
     * 记录播放列表
     */
    @POST("/boapi/v1/playlist/record")
    suspend fun recordPlaylist(@Body body: RequestBody): BaseResultData

    /**
     * 浏览历史列表
     */
    @POST("/boapi/v1/wemedia/browseList")
    suspend fun listWeMediaBrowseList(@Body body: RequestBody): WeMediaHistoryData

    /**
     * Watch history is deleted under the play path, next to the /play/record path that
     * ChannelApi.recordPlay writes to.
     */
    @POST("/boapi/v1/play/delete")
    suspend fun deleteWatchHistory(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v1/play/list")
    suspend fun listWatchHistory(@Body body: RequestBody): WatchHistoryData

}
