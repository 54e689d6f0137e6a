/*
 * Retrofit service for comments and barrage. Every call posts a body the caller builds and
 * suspends until the parsed reply arrives. Writes return the base result type, while lists return
 * their own data types.
 */
package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.network.bean.BarrageListData
import com.zalsaro.network.bean.CommentsData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Comments & barrage (bullet-screen) API.
 */
interface CommentApi {

    /**
     * Post a comment.
     */
    @POST("/boapi/v1/comment/add")
    suspend fun addComment(@Body body: RequestBody): BaseResultData

    /**
     * Thumb-up for a comment; no updated comment data comes back, only the base result.
     */
    @POST("/boapi/v1/comment/thumbup")
    suspend fun thumbUpComment(@Body body: RequestBody): BaseResultData

    /**
     * Barrage list for the query in the body, parsed into the barrage list type.
     */
    @POST("/boapi/v1/barrage/list")
    suspend fun getBarrageList(@Body body: RequestBody): BarrageListData

    /**
     * Comment list; any paging or filter values travel in the body.
     */
    @POST("/boapi/v1/comment/list")
    suspend fun getCommentList(@Body body: RequestBody): CommentsData

    /**
     * Adds a barrage entry and returns only the base result.
     */
    @POST("/boapi/v1/barrage/add")
    suspend fun addBarrage(@Body body: RequestBody): BaseResultData
}
