/*
 * Moshi-mapped response record holding a type, an id and a list of attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesData(
    val type: String,
    val id: String,
    val attributes: List<FavoritesAttribute>
)
