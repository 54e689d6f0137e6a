package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Parsing throws if "cover" is missing or null.
 */
@JsonClass(generateAdapter = true)
data class PlaylistImagesData(
    val cover: PlaylistImagesDataCover,
)
