package api

import com.zalsaro.network.bean.category.CategoryVideoInfo
import com.zalsaro.network.bean.category.ConditionInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Content category API.
 */
interface CategoryApi {

    /**
     * Filter content by category conditions.
     */
    @POST("/boapi/v1/filter/content")
    suspend fun getFilteredContent(@Body body: RequestBody): CategoryVideoInfo

    /**
     * Fetch all available category filter groups.
     */
    @POST("/boapi/v1/filter/group")
    suspend fun getConditionGroups(@Body body: RequestBody): ConditionInfo
}
