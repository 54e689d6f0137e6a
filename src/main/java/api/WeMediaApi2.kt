/*
 * Declares self-media endpoints for news, praise, profile, homepage, subscribing, fans,
 * interactions and comments. Each is a suspending POST of a caller-built body, parsed into its own
 * model.
 */
package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.network.bean.FansDate
import com.zalsaro.network.bean.PraiseDate
import com.zalsaro.network.bean.wemedia.CommentData
import com.zalsaro.network.bean.wemedia.InteractiveData
import com.zalsaro.network.bean.wemedia.TrendsData
import com.zalsaro.network.bean.wemedia.UserHomePage
import com.zalsaro.network.bean.wemedia.UserProfileData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface WeMediaApi2 {
    @POST("/boapi/v1/wemedia/news")
    suspend fun listNews(@Body body: RequestBody): TrendsData

    @POST("/boapi/v1/wemedia/praiseList")
    suspend fun listPraise(@Body body: RequestBody): PraiseDate

    @POST("/boapi/v1/wemedia/profile")
    suspend fun getProfile(@Body body: RequestBody): UserProfileData

    @POST("/boapi/v1/wemedia/homepage")
    suspend fun getHomepage(@Body body: RequestBody): UserHomePage

    /**
     * Posts to the subscribe prefix, not wemedia. It is the only call here whose reply is plain
     * BaseResultData.
     */
    @POST("/boapi/v1/subscribe/action")
    suspend fun subscribe(@Body body: RequestBody): BaseResultData

    /**
     * Fans are listed from the subscribe/userList path and parsed into FansDate.
     */
    @POST("/boapi/v1/subscribe/userList")
    suspend fun listFans(@Body body: RequestBody): FansDate


    @POST("/boapi/v1/wemedia/getInteractiveList")
    suspend fun listInteractive(@Body body: RequestBody): InteractiveData

    @POST("/boapi/v1/wemedia/getCommentList")
    suspend fun listComments(@Body body: RequestBody): CommentData
}
