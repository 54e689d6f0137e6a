/*
 * Wraps a single non-null data string read from a JSON response.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteResponse(
    val data:String
)
