/*
 * Declares Retrofit GET calls for recommendations and search, all under one analytics path prefix.
 * Every method is suspend, so a failed status throws HttpException instead of returning. Six of
 * the seven methods take app_id, which AnalyticRepository fills from a constant, plus user, video,
 * genre, search or country values as query parameters.
 */
package tv.mola.app.core.retrofit

import retrofit2.http.GET
import retrofit2.http.Query
import tv.mola.app.core.retrofit.response.AnalyticsPlaylistResponse
import tv.mola.app.core.retrofit.response.RecommendationTrailerResponse
import tv.mola.app.core.retrofit.response.SearchResultResponse
import tv.mola.app.core.retrofit.response.SuggestionResponse
import tv.mola.app.core.retrofit.response.VideoResponse

interface AnalyticApi {

    @GET("analytics/prophet/recommendation/videos")
    suspend fun getRecommendationVideo(
        @Query("app_id") appId: String,
        @Query("video_id") videoId: String,
        @Query("playlist_id") playlistId: String,
    ): VideoResponse

    @GET("analytics/prophet/search/suggestions")
    suspend fun getSuggestionSearch(
        @Query("app_id") appId: String,
        @Query("search") search: String,
    ): SuggestionResponse

    /**
     * Uses the same suggestions path as getSuggestionSearch but sends the text as query instead of
     * search and adds platform_id. The server therefore gets a different request, and the result
     * is parsed as SearchResultResponse.
     */
    @GET("analytics/prophet/search/suggestions")
    suspend fun getSearchResult(
        @Query("app_id") appId: String,
        @Query("query") search: String,
        @Query("platform_id") platformId: String,
    ): SearchResultResponse

    @GET("analytics/prophet/recommendation/playlist-genre")
    suspend fun getAnalyticsPlaylist(
        @Query("app_id") appId: String,
        @Query("user_id") userId: String,
        @Query("genre") genre: String
    ): AnalyticsPlaylistResponse


    /**
     * Takes no parameters at all, not even app_id, yet it is parsed with the same
     * SearchResultResponse type as the search and for-you calls.
     */
    @GET("analytics/prophet/recommendation/top-picks")
    suspend fun getPopularSearch(): SearchResultResponse

    @GET("analytics/prophet/recommendation/trailer")
    suspend fun getRecommendationTrailer(
        @Query("app_id") appId: String,
        @Query("user_id") userId: String,
    ):RecommendationTrailerResponse

    @GET("analytics/prophet/recommendation/user")
    suspend fun getRecommendationForYou(
        @Query("app_id") appId: String,
        @Query("user_id") userId: String,
        @Query("country") countryId : String,
    ):SearchResultResponse
}
