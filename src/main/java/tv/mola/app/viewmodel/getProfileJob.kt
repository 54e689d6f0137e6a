/*
 * Fetches the profile, puts its birthdate in the caller's ref, then saves the profile for live
 * chat; blank auth or a failed fetch changes nothing.
 */
package tv.mola.app.viewmodel

import kotlin.jvm.internal.Ref

internal suspend fun getProfileJob(
    auth: String,
    model: MovieDetailViewModel,
    birthdate: Ref.ObjectRef<String?>
) {
    if (auth.isBlank()) {
        return
    }
    try {
        val getProfileResponse = model.accountRepository.getProfile(auth)
        birthdate.element = getProfileResponse.data.birthdate
        model.liveChatRepository.saveProfile(getProfileResponse.data)
    } catch (_: Exception) {
    }
}
