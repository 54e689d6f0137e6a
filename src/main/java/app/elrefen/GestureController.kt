/*
 * Feeds each touch on the view through one GestureDetector. The first scroll of a gesture picks a
 * drag mode, and later moves map the total finger travel since the down event onto a value. The
 * mode, the captured start level and the seek target are shared between the detector callbacks and
 * the touch listener that initialize installs. That listener reports the final seek and resets the
 * mode. Nothing responds until initialize has been called.
 */
package app.elrefen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.media.AudioManager
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Turns touches on the player's controller into [GestureListener] calls: a tap toggles the
 * controller, a double tap plays/pauses, a horizontal drag seeks (target position in ms from the
 * progress set by [setStartProgress]), a vertical drag on the left half sets the window brightness
 * (0..255) and on the right half the music volume (stream steps). Only the tap works while disabled.
 */
class GestureController(
    private val context: Context,
    private val view: View,
    private val listener: GestureListener
) {
    private var enabled = true
    private var startProgress = 0L
    private var mode = NONE
    private var seekTarget = 0L
    private var startLevel = 0f

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // Clears the mode on each new down so the next drag picks its direction afresh.
            // Returning true keeps the detector delivering the rest of the gesture.
            mode = NONE
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener.onTouchStart()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (enabled) listener.onDoubleTap()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // e1 is nullable in this callback; without the down event no travel can be measured,
            // so the scroll is left unhandled.
            if (!enabled || e1 == null) return false
            val dx = e2.x - e1.x
            val dy = e2.y - e1.y
            // The direction is chosen once per gesture. For example, dx 40 and dy 10 picks
            // HORIZONTAL, while dx 5 and dy 30 starting at x 100 on a 1080-wide view picks
            // BRIGHTNESS. The start level is captured at that point.
            if (mode == NONE) {
                mode = when {
                    abs(dx) > abs(dy) -> HORIZONTAL
                    e1.x < view.width / 2f -> BRIGHTNESS
                    else -> VOLUME
                }
                when (mode) {
                    HORIZONTAL -> listener.onTouchEnd()
                    BRIGHTNESS -> startLevel = brightness()
                    else -> startLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                }
            }
            // coerceAtLeast(1) keeps the divisions below from dividing by zero before the view is
            // laid out.
            val height = view.height.coerceAtLeast(1)
            when (mode) {
                HORIZONTAL -> {
                    // With startProgress 60000, a dx of 270 on a 1080-wide view gives 60000 + 0.25
                    // × 120000 = 90000 ms. A leftward drag lowers the target, and it is not
                    // clamped here.
                    seekTarget = startProgress + (dx / view.width.coerceAtLeast(1) * SEEK_RANGE_MS).toLong()
                    listener.onSeekBy(seekTarget)
                }
                BRIGHTNESS -> {
                    // Dragging up gives a negative dy and raises the level. Starting at 128, a dy
                    // of −400 on an 800-high view gives 255.5, which is clamped to 255, so the
                    // window gets 1.0.
                    val value = (startLevel - dy / height * 255f).coerceIn(1f, 255f)
                    activity()?.window?.let { window ->
                        window.attributes = window.attributes.apply { screenBrightness = value / 255f }
                    }
                    listener.onVolumeChange(value)
                }
                VOLUME -> {
                    val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    // With max 15 and start 5, a dy of −400 on an 800-high view gives 12.5, which
                    // toInt truncates to step 12.
                    val value = (startLevel - dy / height * max).coerceIn(0f, max.toFloat())
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value.toInt(), 0)
                    listener.onZoom(value.toInt().toFloat())
                }
            }
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    fun initialize() {
        view.setOnTouchListener { _, event ->
            val handled = detector.onTouchEvent(event)
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                // Only a horizontal drag reports a final value, the last seekTarget; the other
                // modes just end.
                if (mode == HORIZONTAL) listener.onHorizontalScroll(true, seekTarget.toFloat())
                mode = NONE
            }
            handled
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setStartProgress(progress: Long) {
        startProgress = progress
    }

    private fun activity(): Activity? {
        var c: Context? = context
        // Unwraps ContextWrapper layers until an Activity appears. An application context yields
        // null, so brightness changes are skipped.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun brightness(): Float {
        val current = activity()?.window?.attributes?.screenBrightness ?: -1f
        // A negative screenBrightness means the window follows the system setting, so 128 serves
        // as the starting point on the 0..255 scale.
        return if (current < 0) 128f else current * 255f
    }

    private companion object {
        const val NONE = 0
        const val HORIZONTAL = 1
        const val BRIGHTNESS = 2
        const val VOLUME = 3

        /** A drag across the whole width seeks two minutes. */
        const val SEEK_RANGE_MS = 120_000f
    }
}
