package tv.mola.app.viewmodel

import kotlin.jvm.internal.Ref
import tv.mola.app.core.model.MovieHubModel

/**
 * Loads the movie hub for [hubId] (or the "home-new" hub when [hubId] is blank)
 * into [movieHub].
 */
internal class HubLoader(
    private val hubId: String,
    private val viewModel: TabHomeScreenViewModel,
    private val movieHub: Ref.ObjectRef<MovieHubModel>
) {

    suspend fun load() {
        try {
            // isBlank also treats a whitespace-only id as missing, so it falls back to the
            // "home-new" hub.
            val responseBody = if (hubId.isBlank()){
                viewModel.repository.getHubFromPlaylist("home-new", viewModel.sharedPrefService.getCountryId())
            } else {
                viewModel.repository.getHubFromPlaylist(hubId, viewModel.sharedPrefService.getCountryId())
            }
            // Assigned only after both the request and the parsing succeed, so movieHub never
            // holds a partial result.
            movieHub.element = MovieHubModel.getData(responseBody)
        } catch (e: Exception) {
            // A failed request leaves movieHub unchanged
        }
    }
}
