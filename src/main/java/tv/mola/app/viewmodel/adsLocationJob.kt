/*
 * Sets a video model's preroll and banner ad URLs from the ads repository.
 */
package tv.mola.app.viewmodel

import tv.mola.app.model.VideoModel

internal suspend fun adsLocationJob(
    tempVideoData: VideoModel,
    model: MovieDetailViewModel,
    videoId: String,
    deviceId: String
) {
    // Only a failure in this location lookup is swallowed; the two URL calls below can still
    // throw.
    runCatching {
        model.adsRepository.getLocation("", "")
    }
    tempVideoData.adsPrerollUrl = model.adsRepository.getPrerollVastUrl(videoId, deviceId)
    tempVideoData.adsBannerUrl = model.adsRepository.getIpaBannerUrl(videoId, deviceId)
}
