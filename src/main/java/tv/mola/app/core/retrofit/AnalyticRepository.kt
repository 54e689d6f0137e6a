/*
 * Wraps AnalyticApi so that callers pass only the inputs that change. Each method adds the fixed
 * APP_ID (getPopularSearch excepted), getSearchResult also adds the fixed PLATFORM_ID, and the API
 * result is returned unchanged. Errors from the call are not caught here.
 */
package tv.mola.app.core.retrofit

import tv.mola.app.core.retrofit.response.AnalyticsPlaylistResponse
import tv.mola.app.core.retrofit.response.RecommendationTrailerResponse
import tv.mola.app.core.retrofit.response.SearchResultResponse
import tv.mola.app.core.retrofit.response.SuggestionResponse
import tv.mola.app.core.retrofit.response.VideoResponse

class AnalyticRepository(private val api: AnalyticApi) {
    private val APP_ID = "YOUR_APP_ID"
    private val PLATFORM_ID = "1"

    /**
     * The id argument becomes the video_id query parameter.
     */
    suspend fun getRecommendationVideo(
        id: String,
        playlistId: String,
    ): VideoResponse = api.getRecommendationVideo(APP_ID, id, playlistId)

    suspend fun getSuggestionSearch(
        search: String,
    ): SuggestionResponse = api.getSuggestionSearch(APP_ID, search)

    suspend fun getSearchResult(
        search: String,
    ): SearchResultResponse = api.getSearchResult(APP_ID,search, PLATFORM_ID)

    suspend fun getAnalyticsPlaylist(
        userId: String,
        genre: String
    ): AnalyticsPlaylistResponse = api.getAnalyticsPlaylist(
        APP_ID, userId, genre
    )

    /**
     * Passes nothing through, since the endpoint takes no parameters.
     */
    suspend fun getPopularSearch(): SearchResultResponse = api.getPopularSearch()

    suspend fun getRecommendationTrailer(
        userId: String,
    ):RecommendationTrailerResponse = api.getRecommendationTrailer(APP_ID, userId)

    /**
     * countryId is sent as the country query parameter next to user_id.
     */
    suspend fun getRecommendationForYou(
        userId: String,
        countryId: String
    ):SearchResultResponse = api.getRecommendationForYou(APP_ID, userId, countryId)




}
