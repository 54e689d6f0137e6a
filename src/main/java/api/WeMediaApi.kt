/*
 * Retrofit service for the we-media features; each call is a suspend POST of a body the caller
 * builds. Two methods post to the same collection event path and parse the same shown-result type.
 * The favorite call uses the same favorites path as the on-demand service.
 */
package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.network.bean.wemedia.ShortVideoShownResult
import com.zalsaro.network.bean.wemedia.UserHomePage
import com.zalsaro.network.bean.wemedia.WeMediaContentList
import com.zalsaro.network.bean.wemedia.WeMediaDetailData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * WeMedia API (subscribe, detail, content list, event reports, favorites, thumb-up, homepage).
 */
interface WeMediaApi {

    /**
     * Subscribe action; what the action does is set by the body.
     */
    @POST("/boapi/v1/subscribe/action")
    suspend fun subscribe(@Body body: RequestBody): BaseResultData

    /**
     * Reads we-media detail.
     */
    @POST("/boapi/v1/wemedia/detail")
    suspend fun getWeMediaDetail(@Body body: RequestBody): WeMediaDetailData

    /**
     * Posts to the collection event path, outside the boapi prefix.
     */
    @POST("/collection/v1/event")
    suspend fun reportEvent(@Body body: RequestBody): ShortVideoShownResult

    /**
     * Same path and reply type as reportEvent.
     */
    @POST("/collection/v1/event")
    suspend fun reportEventAlt(@Body body: RequestBody): ShortVideoShownResult

    /**
     * Content list for a we-media category.
     */
    @POST("/boapi/v1/wemedia/category/contentList")
    suspend fun getWeMediaContentList(@Body body: RequestBody): WeMediaContentList

    /**
     * Same favorites record path as the favorite call of the on-demand service.
     */
    @POST("/boapi/v1/favorites/record")
    suspend fun recordWeMediaFavorite(@Body body: RequestBody): BaseResultData


    /**
     * Thumb-up through the report path; base result only.
     */
    @POST("/boapi/v1/report/thumbup")
    suspend fun thumbUp(@Body body: RequestBody): BaseResultData

    /**
     * Reads user home page data.
     */
    @POST("/boapi/v1/wemedia/homepage")
    suspend fun getUserHomePage(@Body body: RequestBody): UserHomePage
}
