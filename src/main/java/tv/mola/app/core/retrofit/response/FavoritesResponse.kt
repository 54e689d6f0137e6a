/*
 * Wraps the FavoritesData payload that arrives under the JSON key "data".
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesResponse(
        val data: FavoritesData
)
