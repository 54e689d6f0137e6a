/*
 * Request body carrying a list of user id strings, with Moshi-generated JSON conversion.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAllContinueWatchingRequest(
    val userIds: List<String>
)
