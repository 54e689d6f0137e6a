/*
 * Nullable id and last_reported strings read from a JSON response.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataVideoReported(
    val id:String?,
    val last_reported:String?,
)
