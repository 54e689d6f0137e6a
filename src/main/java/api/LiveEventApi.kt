/*
 * Declares live event endpoints for current and per-category lists, detail, recommendations,
 * timing and watermark info. Each is a suspending POST of a caller-built body, converted into its
 * own typed model.
 */
package api

import com.zalsaro.network.bean.CategoryList
import com.zalsaro.network.bean.liveEvent.LiveEventAllList
import com.zalsaro.network.bean.liveEvent.LiveEventCurrentList
import com.zalsaro.network.bean.liveEvent.LiveEventDetailData
import com.zalsaro.network.bean.liveEvent.LiveEventRecommendListData
import com.zalsaro.network.bean.liveEvent.LiveEventTimeData
import com.zalsaro.network.bean.liveEvent.WatermarkInfoData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveEventApi {
    @POST("/boapi/v1/liveevent/current/list")
    suspend fun listCurrentLiveEvents(@Body body: RequestBody): LiveEventCurrentList

    @POST("/boapi/v1/liveevent/category/list")
    suspend fun listLiveEventCategories(@Body body: RequestBody): LiveEventAllList

    @POST("/boapi/v1/liveevent/detail")
    suspend fun getLiveEventDetail(@Body body: RequestBody): LiveEventDetailData

    @POST("/boapi/v1/liveevent/recommend/list")
    suspend fun listRecommendEvents(@Body body: RequestBody): LiveEventRecommendListData

    /**
     * Reuses the shared content category path that ChannelApi and MainApi also declare, and
     * returns the same CategoryList type.
     */
    @POST("/boapi/v1/content/category")
    suspend fun listCategories(@Body body: RequestBody): CategoryList

    @POST("/boapi/v1/liveevent/time")
    suspend fun getLiveEventTime(@Body body: RequestBody): LiveEventTimeData

    /**
     * Watermark info comes from the /boapi/v1/sys path, outside the liveevent prefix that the
     * other calls here use.
     */
    @POST("/boapi/v1/sys/watermark/info")
    suspend fun getWatermarkInfo(@Body body: RequestBody): WatermarkInfoData
}
