/*
 * Copies the user's minimum age from the repository into the caller's int ref; blank auth or a
 * failure leaves it unchanged.
 */
package tv.mola.app.viewmodel

import kotlin.jvm.internal.Ref

internal suspend fun userAgeLimitJob(
    auth: String,
    model: MovieDetailViewModel,
    userAgeLimit: Ref.IntRef
) {
    if (auth.isBlank()) {
        return
    }
    try {
        val payload = model.homeRepository.getUserAgeLimit(auth)
        userAgeLimit.element = payload.data.attributes.minAge
    } catch (_: Exception) {
    }
}
