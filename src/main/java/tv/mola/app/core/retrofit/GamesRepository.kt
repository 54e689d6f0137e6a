/*
 * Thin layer over GamesApi that callers use instead of the Retrofit interface, mostly forwarding
 * arguments unchanged. The two user calls differ in how authorization is obtained: getUserQuiz
 * builds it from the token type and access token stored in SharedPrefService, while createUserQuiz
 * takes a caller-supplied value. Nothing here catches exceptions, so HTTP and network errors
 * raised by Retrofit reach the caller.
 */
package tv.mola.app.core.retrofit

import tv.mola.app.core.retrofit.response.CreateUserQuizResponse
import tv.mola.app.core.retrofit.response.QuisLeaderBoardResponse
import tv.mola.app.core.retrofit.response.QuizCountdownResponse
import tv.mola.app.core.retrofit.response.QuizGetPrizeResponse
import tv.mola.app.core.retrofit.response.QuizGetUserResponse
import tv.mola.app.core.retrofit.response.QuizLeaderBoardUserResponseResponse
import tv.mola.app.core.retrofit.response.QuizRuleResponse
import tv.mola.app.core.retrofit.response.ShowsListResponse
import tv.mola.app.core.service.SharedPrefService

class GamesRepository(
    private val api: GamesApi,
    private val sharedPrefService: SharedPrefService,
) {
    private val TAG = "[GamesRepository]"
    /**
     * Content-Type sent with createUserQuiz.
     */
    private val CONTENT_TYPE = "application/json"

    suspend fun getUserQuiz(): QuizGetUserResponse {
        // Joins type and token with one space, e.g. "Bearer abc123"; both are read on every call,
        // so a token stored later is used by the next request.
        var token: String = sharedPrefService.getTokenType() + " " + sharedPrefService.getAccessToken()
        return api.getUserQuiz(token)
    }
    suspend fun getQuizCountdown(quizId: String): QuizCountdownResponse {
        return api.getQuizCountDown(quizId)
    }

    suspend fun getQuizPrize(): QuizGetPrizeResponse {
        return api.getPrize()
    }

    suspend fun getQuizLeaderBoard(show_id: Int?): QuisLeaderBoardResponse {
        return api.getQuizLeaderBoard(show_id)
    }

    suspend fun getQuizLeaderBoardUser(uid: String,
                                       show_id: Int?): QuizLeaderBoardUserResponseResponse {
        return api.getQuizLeaderBoardUser(uid,show_id)
    }

    suspend fun getQuizList(state: Int?): ShowsListResponse {
        return api.getQuizList(state)
    }

    suspend fun getQuizRule(): QuizRuleResponse {
        return api.getQuizRule()
    }

    suspend fun createUserQuiz(
        accessToken: String
    ): CreateUserQuizResponse {
        // accessToken goes into the header as given, so it must already include any scheme prefix,
        // unlike getUserQuiz.
        val headers = mutableMapOf<String, String>()
        headers["Content-Type"] = CONTENT_TYPE
        headers["Authorization"] = accessToken
        return api.createUserQuiz(headers)
    }

}
