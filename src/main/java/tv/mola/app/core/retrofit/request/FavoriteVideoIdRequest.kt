/*
 * Wraps a list of FavoriteVideoIdData entries, which is empty unless one is given.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FavoriteVideoIdRequest(
    public val `data`: List<FavoriteVideoIdData> = emptyList()
)
