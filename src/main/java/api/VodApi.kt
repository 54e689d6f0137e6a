/*
 * Retrofit service for on-demand content: play auth, DRM token, favorites, seasons, related items,
 * play record, rating, detail and typed content lists. Every call is a suspend POST of a body the
 * caller builds. Two methods post to the same play auth path and parse the same type. The content
 * list puts its type argument into the path, so the type x gives /boapi/v1/content/x/list.
 */
package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.bean.DrmTokenData
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.network.bean.ArtistInfoData
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.network.bean.VodRecommendData
import com.zalsaro.network.bean.VodSeasonData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * VOD (on-demand) API.
 */
interface VodApi {

    /**
     * Fetch play authorization.
     */
    @POST("/boapi/v1/play/auth")
    suspend fun getPlayAuth(@Body body: RequestBody): PlayAuthData

    /**
     * Favorite / unfavorite a content.
     */
    @POST("/boapi/v1/favorites/record")
    suspend fun recordFavorite(@Body body: RequestBody): BaseResultData

    /**
     * Fetch play authorization (second entry point to the same endpoint).
     */
    @POST("/boapi/v1/play/auth")
    suspend fun getPlayAuthSecondary(@Body body: RequestBody): PlayAuthData

    /**
     * Fetch VOD season detail (episodes lists).
     */
    @POST("/boapi/v1/seasons/detail")
    suspend fun getSeasonDetail(@Body body: RequestBody): VodSeasonData

    /**
     * DRM token request under the play auth path, parsed as the DRM token type.
     */
    @POST("/boapi/v1/play/auth/drm/token")
    suspend fun getDrmToken(@Body body: RequestBody): DrmTokenData

    /**
     * Related recommendations for a content item, parsed as the recommend type.
     */
    @POST("/boapi/v1/recommend/related")
    suspend fun getRelatedVods(@Body body: RequestBody): VodRecommendData

    /**
     * Posts a play record; base result only.
     */
    @POST("/boapi/v1/play/record")
    suspend fun recordPlay(@Body body: RequestBody): BaseResultData

    /**
     * Posts a content rating; base result only.
     */
    @POST("/boapi/v1/content/rate")
    suspend fun rateContent(@Body body: RequestBody): BaseResultData

    /**
     * Fetch content detail.
     */
    @POST("/boapi/v1/content/detail")
    suspend fun getContentDetail(@Body body: RequestBody): VodDetailsData

    /**
     * Fetch content list by type.
     */
    @POST("/boapi/v1/content/{type}/list")
    suspend fun getContentList(@Path("type") type: String, @Body body: RequestBody): ArtistInfoData
}
