/*
 * Bundles a QuizGetUserAttributes value with an integer id and a type string.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizGetUserData(
    val attributes: QuizGetUserAttributes,
    val id: Int,
    val type: String,
)
