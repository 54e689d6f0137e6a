/*
 * Fetches the banner set for a card and appends each banner to the caller's list, tagged with the
 * prefixed card id. Any error is swallowed, so the list keeps whatever was added before the
 * failure.
 */
package tv.mola.app.viewmodel

import tv.mola.app.model.BannerModel
import tv.mola.app.model.CardModel

internal suspend fun CategoryScreenViewModel.bannerAsync(
    card: CardModel,
    bannerData: MutableList<BannerModel>
) {
    try {
        val bannerResponse = repository.getBannerData(
            BANNER_ID_PREFIX + card.id
        )

        if (bannerResponse.data.isEmpty()) return

        // Only the first data entry's banners are used; an empty response adds nothing.
        val data = bannerResponse.data[0]
        data.attributes.banners.forEach { banner ->
            val bannerItem = BannerModel().apply {
                this.getData(banner)
                this.parentPlaylistId = BANNER_ID_PREFIX + card.id
            }

            bannerData.add(bannerItem)
        }
    } catch (_: Exception) {
    }
}
