/*
 * Appends one CardModel per recommendation fetched for the user and country to recommendationList.
 * It runs only when the user is logged in, the recommendedForYou app param is enabled and
 * resumeVideo is true. mapTo adds each card as it is built, so an exception part-way leaves the
 * cards added so far, and the catch swallows it.
 */
package tv.mola.app.viewmodel

import tv.mola.app.model.CardModel

internal suspend fun TabHomeScreenViewModel.startRecommendationForYouAsync(resumeVideo: Boolean, country: String, recommendationList: MutableList<CardModel>) {
    if (!accountService.isLoggedIn) {
        return
    }
    if (!appParamService.appParams.recommendedForYou.enabled) {
        return
    }

    if (!resumeVideo) return

    try {
        val userId = accountService.userId
        analyticRepository.getRecommendationForYou(userId, country).data.mapTo(recommendationList) {
                CardModel().apply {
                    // An isPlaylist of 1 marks the card as "playlists"; any other value, including
                    // 0, makes it "videos".
                    type = if (it.attributes.isPlaylist == 1) "playlists" else "videos"
                    title = it.attributes.title
                    id = it.id
                    visibility = it.attributes.visibility
                    description = it.attributes.shortDescription ?: ""
                    portraitImage = it.attributes.images.cover.portrait ?: ""
                    // Ribbon images are set only when a ribbon is present; otherwise the card
                    // keeps the values CardModel gives them.
                    it.attributes.ribbon?.let { ribbon ->
                        ribbonPortrait_2_3_Image =
                            ribbon.attributes.portrait23ImageUrl ?: ""
                        ribbonLandscapeImage = ribbon.attributes.landscapeImageUrl ?: ""
                        ribbonPortraitImage = ribbon.attributes.portraitImageUrl ?: ""
                    }

                }
            }
    } catch (e: Exception) {
        // do nothing
    }
}
