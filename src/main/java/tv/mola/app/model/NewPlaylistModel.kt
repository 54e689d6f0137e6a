/*
 * Holds a playlist's id, content type, banners and movie hub; every field has a default.
 */
package tv.mola.app.model

import tv.mola.app.core.model.MovieHubModel

data class NewPlaylistModel(
    val id: String = "",
    val contentType: Int = -1,
    val bannerList: List<BannerModel> = emptyList(),
    val movieHub: MovieHubModel = MovieHubModel()
)
