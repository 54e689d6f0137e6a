/*
 * Pairs an int type with a string id for one favorite entry.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FavoriteVideoIdData(
    public val type: Int,
    public val id: String
)
