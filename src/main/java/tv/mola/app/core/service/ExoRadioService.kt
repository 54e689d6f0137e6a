package tv.mola.app.core.service

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Void for the fade in/out emulation
 */
private fun volumeGradient(
    player: SimpleExoPlayer,
    from: Float,
    to: Float,
    doneCallback: (() -> Unit)? = null
) {
    // Volume ramps linearly over 1000 ms. For example, going from 0f to 1f passes 0.5f at 500 ms.
    val volumeAnimator = ValueAnimator.ofFloat(from, to)
    volumeAnimator.duration = 1000
    volumeAnimator.interpolator = LinearInterpolator()
    volumeAnimator.addUpdateListener {
        val value = it.animatedValue as Float
        try {
            player.volume = value
        } catch (e: Exception) {
            // If writing the volume fails, the ramp is cancelled, which resets it to `from`.
            it.cancel()
        }
    }
    volumeAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator?) {
            try { player.volume = from } catch (e: Exception) {}
        }

        // Android also calls this after a cancel, so the volume ends at `to` and the callback
        // still runs.
        override fun onAnimationEnd(animation: Animator) {
            try { player.volume = to
                doneCallback?.invoke()
            } catch (e: Exception) {}
        }
        override fun onAnimationStart(animation: Animator) {
            try { player.volume = from } catch (e: Exception) {}
        }
    })

    volumeAnimator.start()
}
