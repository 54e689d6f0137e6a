/*
 * Moshi model of one favorite entry; missing non-null fields fail parsing.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesAttribute(
    val type: String,
    val id: String,
    val attributes: FavoritesChildAttribute
)
