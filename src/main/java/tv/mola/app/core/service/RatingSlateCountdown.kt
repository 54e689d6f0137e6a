package tv.mola.app.core.service

import kotlinx.coroutines.delay

class RatingSlateCountdown (private val service: ExoPlayerService) {
    /**
     * Shows the rating slate and counts down the configured number of seconds
     * (5 when unset), while it stays running and enabled.
     */
    suspend fun start() {
        // A duration of 0 counts as unset and becomes 5. A negative value skips the countdown.
        var timer = if(service.appParamService.appParams.ratingSlate.duration != 0) service.appParamService.appParams.ratingSlate.duration else 5
        service.isRatingSlateRunning = true
        service._showRatingSlate.value = true
        while (timer > 0 && service.isRatingSlateRunning && service.appParamService.appParams.ratingSlate.enabled) {
            // This publishes the remaining seconds, for example 5, 4, 3, 2, 1. It never publishes
            // 0.
            service._countdownRatingSlate.value = timer
            delay(1000)
            timer -= 1
        }
        service.isRatingSlateRunning = false
        service._showRatingSlate.value = false
    }
}
