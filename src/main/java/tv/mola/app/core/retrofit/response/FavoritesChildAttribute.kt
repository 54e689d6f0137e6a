/*
 * Holds one record parsed from JSON: id, title and images are required, every other field may be
 * null, and FavoritesChildAttributeJsonAdapter reads and writes instances field by field under the
 * same JSON names.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesChildAttribute(
    val contentStyle: String?,
    val contentType: Int?,
    val countryCode: String?,
    val description: String?,
    val duration: Int?,
    val iconUrl: String?,
    val id: String,
    val images: FavoritesImage,
    val menuId: Int?,
    val parentId: Int?,
    val ribbon: Ribbon?,
    val seasonNumber: Int?,
    val shortTitle: String?,
    val sortOrder: String?,
    val status: Int?,
    val title: String,
    val viewMoreLandscape: String?,
    val viewMorePlaylistId: String?,
    val viewMorePotrait: String?,
    val visibility: Int?,
    val shortDescription: String?
)
