package tv.mola.app.core.service

import kotlinx.coroutines.delay

internal class AgeRatingCountdown (private val service: ExoPlayerService) {
    /**
     * Shows the age rating after an initial delay of 5 seconds for the configured
     * number of seconds (10 when unset), while it stays running and enabled.
     */
    suspend fun start() {
        service.isAgeRatingRunning = true
        // A duration of 0 counts as unset and becomes 10. A negative value skips the loop.
        var timer = if(service.appParamService.appParams.ageRating.duration != 0) service.appParamService.appParams.ageRating.duration else 10
        delay(5000)
        // These are rechecked every second, so a stop or disable takes effect within one tick.
        while (timer > 0 && service.isAgeRatingRunning && service.appParamService.appParams.ageRating.enabled) {
            service._ageRating.value = true
            delay(1000)
            timer -= 1
        }
        service.isAgeRatingRunning = false
        service._ageRating.value = false
    }
}
