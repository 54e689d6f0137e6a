/*
 * Holds one favorite's type, id and attributes, parsed from JSON by Moshi.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteByIdData(
    val attributes: FavoriteByIdAttributes,
    val id: String,
    val type: String
)
