/*
 * Declares search endpoints for hot tags, history, and global and recommended search, plus two
 * reporting calls. reportSearchEvent uses the shared collection event path, while reportSearchLog
 * goes to a boapi report path.
 */
package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.network.bean.search.PopularTagData
import com.zalsaro.network.bean.search.SearchHistoryData
import com.zalsaro.network.bean.search.SearchRecommendData
import com.zalsaro.network.bean.search.SearchResultData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchApi {
    @POST("/boapi/v1/groupLabel/hot")
    suspend fun listHotTags(@Body body: RequestBody): PopularTagData

    @POST("/boapi/v1/search/history")
    suspend fun listSearchHistory(@Body body: RequestBody): SearchHistoryData

    /**
     * Deletion returns only BaseResultData; its reply type carries no updated history list.
     */
    @POST("/boapi/v1/search/history/delete")
    suspend fun deleteSearchHistory(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v1/global/search")
    suspend fun search(@Body body: RequestBody): SearchResultData

    @POST("/boapi/v1/global/recommend/search")
    suspend fun getRecommendSearch(@Body body: RequestBody): SearchRecommendData

    @POST("/collection/v1/event")
    suspend fun reportSearchEvent(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v1/report/searchLog")
    suspend fun reportSearchLog(@Body body: RequestBody): BaseResultData
}
