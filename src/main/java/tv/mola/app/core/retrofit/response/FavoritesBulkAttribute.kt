/*
 * Has the same type, id and attributes shape as FavoritesAttribute, with
 * FavoritesBulkChildAttribute attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesBulkAttribute(
    val type: String,
    val id: String,
    val attributes: FavoritesBulkChildAttribute
)
