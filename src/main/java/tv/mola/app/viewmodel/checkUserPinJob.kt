/*
 * Copies the repository's isCheckPin flag into the caller's boolean ref; blank auth or a failed
 * request leaves the ref unchanged.
 */
package tv.mola.app.viewmodel

import kotlin.jvm.internal.Ref

internal suspend fun checkUserPinJob(
    auth: String,
    model: MovieDetailViewModel,
    isPinAvailable: Ref.BooleanRef
) {
    if (auth.isBlank()) {
        return
    }
    try {
        val payload = model.homeRepository.checkUserPinAvailable(auth)
        isPinAvailable.element = payload.data.attributes.isCheckPin
    } catch (_: Exception) {
    }
}
