/*
 * A playlist resource's type, id and attributes, mapped by PlaylistDataJsonAdapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistData(
    val type: String,
    val id: String,
    val attributes: PlaylistAttributes,
)
