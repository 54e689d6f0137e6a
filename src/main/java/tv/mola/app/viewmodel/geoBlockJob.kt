/*
 * Sets the caller's ref to the inverse of the geo guard's isAllowed; disabled geo blocking or a
 * failed request leaves it unchanged.
 */
package tv.mola.app.viewmodel

import kotlin.jvm.internal.Ref

internal suspend fun geoBlockJob(
    model: MovieDetailViewModel,
    auth: String,
    videoId: String,
    isGeoBlocked: Ref.BooleanRef
) {
    if (!model.appParamService.geoBlockEnabled) {
        return
    }
    try {
        val payload = model.homeRepository.geoGuardCheck(auth, videoId)
        val isAllowed = payload.data.attributes.isAllowed
        isGeoBlocked.element = !isAllowed
    } catch (_: Exception) {
    }
}
