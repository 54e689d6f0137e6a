/*
 * Response body whose single required field holds the user data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizGetUserResponse(
    val data: QuizGetUserData
)
