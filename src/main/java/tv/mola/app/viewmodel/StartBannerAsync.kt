/*
 * Fetches the banners for one id and appends each as a BannerModel tagged with that id to the
 * caller's list.
 */
package tv.mola.app.viewmodel

import tv.mola.app.model.BannerModel

internal suspend fun startBannerAsync(
    viewModel: TabHomeScreenViewModel,
    bannerID: String,
    bannerList: MutableList<BannerModel>
) {
    try {
        val bannerResponse = viewModel.repository.getBannerData(id = bannerID)
        if (bannerResponse.data.isEmpty()) {
            return
        }
        // Only the first data entry is used.
        val data = bannerResponse.data[0]
        data.attributes.banners.forEach {
            val inner =
                BannerModel().apply {
                    getData(it)
                    parentPlaylistId = bannerID
                }
            bannerList.add(inner)
        }
    } catch (_: Exception) {
        // Do nothing
    }
}
