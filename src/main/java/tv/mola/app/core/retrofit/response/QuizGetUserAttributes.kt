/*
 * User id, project id and status, all required when parsed from JSON.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizGetUserAttributes (
    val userId: String,
    val projectId: Int,
    val status: Int,
)
