/*
 * Request body for a favorite, whose videoId travels under the JSON key refID.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FavoriteRequest(
    @Json(name = "refID")
public val videoId: String,
    public val favoriteType: Int
)
