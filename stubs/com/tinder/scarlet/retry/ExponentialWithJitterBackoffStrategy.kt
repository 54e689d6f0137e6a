/* Stand-in for Scarlet 0.2's backoff (see com/tinder/scarlet/Scarlet.kt). */
package com.tinder.scarlet.retry

import kotlin.math.min
import kotlin.random.Random

/** How long to wait before reconnect attempt [retryCount] (0 for the first). */
interface BackoffStrategy {
    fun backoffDurationMillisAt(retryCount: Int): Long
}

/** Doubles from [baseDurationMillis] up to [maxDurationMillis], less a random part of up to a half. */
class ExponentialWithJitterBackoffStrategy(
    private val baseDurationMillis: Long,
    private val maxDurationMillis: Long
) : BackoffStrategy {
    override fun backoffDurationMillisAt(retryCount: Int): Long {
        val full = min(maxDurationMillis, baseDurationMillis shl min(retryCount, 20))
        return full - Random.nextLong(full / 2 + 1)
    }
}
