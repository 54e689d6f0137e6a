/*
 * Retrofit service interface declaring the quiz backend endpoints, each a suspend function that
 * Retrofit turns into one HTTP call. Every path starts with the QUIZ prefix and is resolved
 * against the base URL of the Retrofit instance that builds it. Most calls are unauthenticated
 * GETs; only getUserQuiz and createUserQuiz carry authorization.
 */
package tv.mola.app.core.retrofit

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tv.mola.app.core.retrofit.response.CreateUserQuizResponse
import tv.mola.app.core.retrofit.response.QuisLeaderBoardResponse
import tv.mola.app.core.retrofit.response.QuizCountdownResponse
import tv.mola.app.core.retrofit.response.QuizGetPrizeResponse
import tv.mola.app.core.retrofit.response.QuizGetUserResponse
import tv.mola.app.core.retrofit.response.QuizLeaderBoardUserResponseResponse
import tv.mola.app.core.retrofit.response.QuizRuleResponse
import tv.mola.app.core.retrofit.response.ShowsListResponse

interface GamesApi {
    companion object {
        /**
         * Prefix shared by every endpoint path below; changing it moves all quiz calls at once.
         */
        const val QUIZ = "quiz"
    }

    @GET("${QUIZ}/shows")
    suspend fun getQuizList(
        @Query("state") state: Int?,
    ): ShowsListResponse

    /**
     * credentials defaults to "include", so callers only pass the Authorization value.
     */
    @GET("${QUIZ}/users")
    suspend fun getUserQuiz(
        @Header("Authorization") auth: String,
        @Header("credentials") credentials: String = "include"
    ): QuizGetUserResponse

    /**
     * {id} is replaced with quizId, URL-encoded by Retrofit.
     */
    @GET("${QUIZ}/show/{id}/countdown")
    suspend fun getQuizCountDown(
        @Path("id") quizId: String,
    ) : QuizCountdownResponse

    @GET("${QUIZ}/leaderboards")
    suspend fun getQuizLeaderBoard(
        @Query("show_id") show_id: Int?,
    ): QuisLeaderBoardResponse

    @GET("${QUIZ}/leaderboard-rank")
    suspend fun getQuizLeaderBoardUser(
        @Query("uid") uid: String,
        @Query("show_id") show_id: Int?,
    ): QuizLeaderBoardUserResponseResponse

    @GET("${QUIZ}/rule")
    suspend fun getQuizRule(): QuizRuleResponse

    @GET("${QUIZ}/prize")
    suspend fun getPrize(
    ): QuizGetPrizeResponse


    /**
     * Headers come as a map so the caller sets Content-Type and Authorization together; the
     * request has no body.
     */
    @POST("${QUIZ}/users")
    suspend fun createUserQuiz(
        @HeaderMap headers: Map<String, String>
    ) : CreateUserQuizResponse

}
