/*
 * Quiz join message: a show payload plus a type that defaults to JOIN.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinQuizRequest(
    val data: JoinQuizDataRequest,
    val type: String = "JOIN",
)
