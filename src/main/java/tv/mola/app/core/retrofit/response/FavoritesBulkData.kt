/*
 * Holds a response's type, id and list of FavoritesBulkAttribute entries.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesBulkData(
    val type: String,
    val id: String,
    val attributes: List<FavoritesBulkAttribute>
)
