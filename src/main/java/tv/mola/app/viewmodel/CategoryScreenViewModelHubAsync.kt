/*
 * Fetches a card's hub for the stored country and converts it to a MovieHubModel, returning null
 * on any failure.
 */
package tv.mola.app.viewmodel

import tv.mola.app.core.model.MovieHubModel
import tv.mola.app.model.CardModel

internal suspend fun CategoryScreenViewModel.hubAsync(card: CardModel) = try {
    val response = repository.getHubFromPlaylist(
        card.id, sharedPrefService.getCountryId()
    )

    MovieHubModel.getData(response)
} catch (_: Exception) {
    null
}
