/*
 * Wraps a single favorite under the JSON "data" key for Moshi parsing.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteByIdResponse(
    val data: FavoriteByIdData
)
