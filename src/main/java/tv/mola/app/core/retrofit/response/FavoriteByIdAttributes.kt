/*
 * Holds a favourite lookup result, with favoriteType defaulting to -1 and the refID key mapped to
 * videoId.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteByIdAttributes(
    val favoriteType: Int = -1,
    val isFavorite: Boolean,
    @Json(name = "refID")
    val videoId: String = ""
)
