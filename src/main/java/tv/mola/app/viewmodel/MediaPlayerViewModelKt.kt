/*
 * Fades a MediaPlayer's volume linearly between two levels over one second with a ValueAnimator,
 * setting both channels on every frame. The start and end callbacks pin the exact levels, and the
 * optional callback runs only after the final level has been applied.
 */
@file:JvmName("MediaPlayerViewModelKt")

package tv.mola.app.viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.view.animation.LinearInterpolator

internal fun MediaPlayer.volumeGradient(
    from: Float,
    to: Float,
    doneCallback: (() -> Unit)? = null
) {
    ValueAnimator.ofFloat(from, to).apply {
        duration = 1000
        interpolator = LinearInterpolator()
        addUpdateListener {
            // The fade is linear over 1000 ms, so going from 0 to 1 gives 0.5 at 500 ms.
            val value = it.animatedValue as Float
            try {
                setVolume(value, value)
            } catch (e: Exception) {
                // Stops the fade as soon as the player rejects a volume call.
                it.cancel()
            }
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                try {
                    setVolume(to, to)
                    doneCallback?.let { it() }
                } catch (e: Exception) {
                }
            }

            override fun onAnimationStart(animator: Animator) {
                try {
                    setVolume(from, from)
                } catch (e: Exception) {
                }
            }

            // After this, cancel() also triggers onAnimationEnd, which sets the volume to `to` and
            // runs doneCallback.
            override fun onAnimationCancel(animation: Animator?) {
                try {
                    setVolume(from, from)
                } catch (e: Exception) {
                }
            }
        })
    }.start()
}
