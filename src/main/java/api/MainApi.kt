/*
 * Declares home screen endpoints for menus, recommendations, content lists, categories, upgrade
 * versions, avatar upload and logout. All but uploadAvatar POST a caller-built RequestBody and get
 * a typed reply.
 */
package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.network.bean.CategoryList
import com.zalsaro.network.bean.FavoritesLiveChannel
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.network.bean.MoreRecommendData
import com.zalsaro.network.bean.UpgradeVersionData
import com.zalsaro.network.bean.UploadAvatarData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import java.util.HashMap

interface MainApi {
    @POST("/boapi/v1/menu/list")
    suspend fun listMenu(@Body body: RequestBody): HomeMenuData

    @POST("/boapi/v1/menu/recommend")
    suspend fun recommendMenu(@Body body: RequestBody): HomeMenuRecommend

    @POST("/boapi/v1/content/list")
    suspend fun listContent(@Body body: RequestBody): FavoritesLiveChannel

    @POST("/boapi/v1/recommend/contents")
    suspend fun listRecommendContents(@Body body: RequestBody): MoreRecommendData

    @POST("/boapi/v1/content/category")
    suspend fun listContentCategories(@Body body: RequestBody): CategoryList

    @POST("/boapi/v1/upgrade/versions")
    suspend fun listUpgradeVersions(@Body body: RequestBody): UpgradeVersionData

    @POST("/boapi/v1/auth/avatar/upload")
    @Multipart
    suspend fun uploadAvatar(
        @Part file: MultipartBody.Part,
        @PartMap params: HashMap<String, @JvmSuppressWildcards Any>
    ):UploadAvatarData

    @POST("/boapi/v1/auth/logout")
    suspend fun logout(@Body body: RequestBody): BaseResultData
}
