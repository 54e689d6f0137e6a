/*
 * Declares endpoints for channels, content and recordings: favorites, play and playlist records,
 * schedules, categories, related channels, channel detail, and NPVR jobs, channels and contents.
 * Each method is a suspending POST of a caller-built RequestBody, and its reply is converted into
 * the declared type. The record, delete and cancel calls get back only a BaseResultData.
 */
package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.network.bean.CategoryList
import com.zalsaro.network.bean.ChannelDetailInfo
import com.zalsaro.network.bean.ChannelEpgListData
import com.zalsaro.network.bean.ChannelRelatedInfo
import com.zalsaro.network.bean.FavoritesLiveChannel
import com.zalsaro.network.bean.live.NPVRContentData
import com.zalsaro.network.bean.live.NPVRTaskListChannelData
import com.zalsaro.network.bean.live.NPVRTaskListData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ChannelApi {

    /**
     * 收藏
     */
    @POST("/boapi/v1/favorites/record")
    suspend fun recordFavorites(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v1/npvr/content/delete")
    suspend fun deleteNpvrContent(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v1/npvr/channel/list")
    suspend fun listNpvrChannels(@Body body: RequestBody): NPVRTaskListChannelData

    @POST("/boapi/v1/playlist/record")
    suspend fun recordPlaylist(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v1/npvr/job/list")
    suspend fun listNpvrJobs(@Body body: RequestBody): NPVRTaskListData

    @POST("/boapi/v1/play/record")
    suspend fun recordPlay(@Body body: RequestBody): BaseResultData

    /**
     * listContent and listFavorites both deserialize into FavoritesLiveChannel. A change to that
     * class therefore reaches both calls, and also MainApi.listContent, which shares this path and
     * type.
     */
    @POST("/boapi/v1/content/list")
    suspend fun listContent(@Body body: RequestBody): FavoritesLiveChannel

    @POST("/boapi/v1/channel/schedules")
    suspend fun getChannelSchedules(@Body body: RequestBody): ChannelEpgListData

    /**
     * Has the same path and return type as listCategories in LiveEventApi and
     * listContentCategories in MainApi.
     */
    @POST("/boapi/v1/content/category")
    suspend fun listCategories(@Body body: RequestBody): CategoryList

    @POST("/boapi/v1/channel/recommend/related")
    suspend fun getRelatedChannels(@Body body: RequestBody): ChannelRelatedInfo

    @POST("/boapi/v1/npvr/cancel")
    suspend fun cancelNpvr(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v1/channel/detail")
    suspend fun getChannelDetail(@Body body: RequestBody): ChannelDetailInfo

    @POST("/boapi/v1/npvr/content/list")
    suspend fun listNpvrContents(@Body body: RequestBody): NPVRContentData

    @POST("/boapi/v1/favorites/list")
    suspend fun listFavorites(@Body body: RequestBody): FavoritesLiveChannel

}
