/*
 * Flips the category page's favorite status on the server and posts the matching view and loading
 * states.
 */
package tv.mola.app.viewmodel

import tv.mola.app.core.retrofit.request.FavoriteRequest
import tv.mola.app.model.ActionLoadingState
import tv.mola.app.model.ActionViewState
import tv.mola.app.model.FavoriteType

internal suspend fun CategoryScreenViewModel.toggleFavorite(videoId: String, auth: String) {
    try {
        val favorite =
            FavoriteRequest(videoId, FavoriteType.PLAYLIST.type)
        if (categoryPageData.isFavorite) {
            repository.deleteFavorite(auth, favorite)
            _favoriteViewState.postValue(ActionViewState.INACTIVE)
            _favoriteLoadingState.postValue(ActionLoadingState.READY)
        } else {
            repository.addFavorite(auth, favorite)
            _favoriteViewState.postValue(ActionViewState.ACTIVE)
            _favoriteLoadingState.postValue(ActionLoadingState.ADDED)
        }
        // Flipped only after the repository call returns; an exception skips this, so the flag
        // tracks the last successful request.
        categoryPageData.isFavorite = !categoryPageData.isFavorite
    } catch (e: Exception) {
        // Only the loading state gets ERROR; the view state keeps its previous value.
        _favoriteLoadingState.postValue(ActionLoadingState.ERROR)
    }
}
