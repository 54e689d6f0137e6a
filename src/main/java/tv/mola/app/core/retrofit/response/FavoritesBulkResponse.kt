/*
 * Top-level response wrapping exactly one required "data" object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesBulkResponse(
    val data: FavoritesBulkData
)
