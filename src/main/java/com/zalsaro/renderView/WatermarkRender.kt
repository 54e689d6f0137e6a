/*
 * Overlays the current user's id as a faint watermark on video and moves it to another corner
 * every 5 seconds while playback runs. WatermarkRender listens to the attached ExoPlayer.
 * Playback-state changes refresh the text, and isPlaying changes start or stop a ticker on a
 * main-thread handler. Text shows only when both a player and a source are set, no ad is playing
 * and the player is not idle. WatermarkView places a scaled TextView by gravity. Its PivotTextView
 * resets the pivot after each layout, so scaling shrinks the text toward its current corner.
 */
package com.zalsaro.renderView

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.util.UserInfoUtils
import kotlin.math.min
import watermark.WatermarkSource

class WatermarkRender(private val context: Context) {
    /**
     * Uses the main looper so the ticker changes views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val ticker = object : Runnable {
        override fun run() {
            // 1, 2 ,3
            corner = (corner + (Math.random() * 3).toInt() + 1) % 4
            watermarkView.setCorner(corner)
            updateWatermarkText()
            // Reschedules itself, and the loop stops only through removeCallbacks in
            // onIsPlayingChanged or setPlayer.
            handler.postDelayed(this, 5000)
        }
    }
    val watermarkView = WatermarkView(context)
    private var player: ExoPlayer? = null
    private var watermarkSource: WatermarkSource? = null
    /**
     * Corner 0 is top-start, 1 top-end, 2 bottom-end and 3 bottom-start, matching
     * WatermarkView.setCorner.
     */
    private var corner = 0
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                updateWatermarkText()
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // The pending tick is removed before posting, so repeated isPlaying=true events still
            // leave only one ticker loop.
            handler.removeCallbacks(ticker)
            if (isPlaying) {
                handler.post(ticker)
            }
        }
    }

    fun setPlayer(player: ExoPlayer?) {
        // Returning on the same player keeps the listener from being added twice.
        if (this.player == player) {
            return
        }
        // The old player's listener and ticker are stopped before switching, so its events no
        // longer drive the view.
        this.player?.removeListener(playerListener)
        handler.removeCallbacks(ticker)
        this.player = player
        this.player?.addListener(playerListener)
        // A player that is already playing reports no isPlaying change to the new listener, so the
        // ticker is started here.
        if (player?.isPlaying == true) {
            handler.post(ticker)
        }
        resetWatermark()
    }

    fun setWatermarkSource(source: WatermarkSource?) {
        if (watermarkSource == source) {
            return
        }
        watermarkSource = source
        resetWatermark()
    }

    private fun resetWatermark() {
        // Clearing first lets the following setText see a change even when the id is unchanged, so
        // the text view is set again.
        watermarkView.setText(null)
        updateWatermarkText()
    }

    private fun updateWatermarkText() {
        val source = watermarkSource
        val player = this.player
        if (player == null || source == null) {
            watermarkView.setText(null)
        } else {
            // Ads and the idle state both hide the watermark, even when a player and a source are
            // set.
            if (player.isPlayingAd) {
                watermarkView.setText(null)
            } else if (player.playbackState == Player.STATE_IDLE) {
                watermarkView.setText(null)
            } else {
                // The source only gates visibility; the text itself is the logged-in user's id.
                watermarkView.setText(UserInfoUtils.userInfo().userInfo.userid)
            }
        }

    }

    class WatermarkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {
        private val textView: TextView
        private val layoutParams: FrameLayout.LayoutParams

        private var text: String? = null
        private var corner: Int = 0

        init {
            // The 16dp padding keeps the text off the video edges in every corner.
            val padding = DensityUtils.dp2px(context, 16f)
            setPadding(padding, padding, padding, padding)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            textView = PivotTextView(context)
            textView.textSize = 10f
            textView.setTextColor(Color.WHITE)
            textView.setShadowLayer(1.0f, 0.0f, 0.0f, Color.BLACK)
            // Set to 20% opacity so the mark stays faint over the video.
            textView.alpha = 0.2f
            layoutParams.gravity = Gravity.TOP or Gravity.START
            addView(textView, layoutParams)
        }

        fun setCorner(corner: Int) {
            if (this.corner == corner) {
                return
            }
            this.corner = corner

            // Every branch sets the pivot to (width, 0). PivotTextView.onLayout then replaces it
            // with the corner-specific pivot on the layout pass that requestLayout below triggers.
            when (corner) {
                1 -> {
                    layoutParams.gravity = Gravity.TOP or Gravity.END
                    textView.pivotX = textView.width.toFloat()
                    textView.pivotY = 0f
                }

                2 -> {
                    layoutParams.gravity = Gravity.BOTTOM or Gravity.END
                    textView.pivotX = textView.width.toFloat()
                    textView.pivotY = 0f
                }

                3 -> {
                    layoutParams.gravity = Gravity.BOTTOM or Gravity.START
                    textView.pivotX = textView.width.toFloat()
                    textView.pivotY = 0f
                }

                else -> {
                    layoutParams.gravity = Gravity.TOP or Gravity.START
                    textView.pivotX = textView.width.toFloat()
                    textView.pivotY = 0f
                }
            }
            // The gravity change goes into the shared layoutParams object and only takes effect
            // after a new layout pass.
            textView.requestLayout()
        }

        fun setText(text: String?) {
            // An unchanged text skips the assignment and the relayout.
            if (this.text == text) {
                return
            }

            this.text = text
            textView.text = text
            textView.requestLayout()
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)

            // The text shrinks when the view is shorter than 360dp, so a height of 180dp gives a
            // scale of 0.5. It is never enlarged above 1.
            val scale = min(h.toFloat() / DensityUtils.dp2px(context, 360F), 1F)
            // Relayout is requested only when the scale really changes, so repeated size callbacks
            // with the same height cost nothing.
            if (scale != textView.scaleX) {
                textView.scaleX = scale
                textView.scaleY = scale
                textView.requestLayout()
            }
        }

        private inner class PivotTextView : AppCompatTextView {
            constructor(context: Context, attrs: AttributeSet? = null) : super(
                context,
                attrs
            )

            override fun onLayout(
                changed: Boolean,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int
            ) {
                super.onLayout(changed, left, top, right, bottom)
                // The pivot is placed at the corner the text sits in, so scaling keeps it pinned
                // there: top-right for 1, bottom-right for 2, bottom-left for 3 and top-left
                // otherwise. It reads WatermarkView's corner.
                when (corner) {
                    1 -> {
                        pivotX = width.toFloat()
                        pivotY = 0f
                    }

                    2 -> {
                        pivotX = width.toFloat()
                        pivotY = height.toFloat()
                    }

                    3 -> {
                        pivotX = 0f
                        pivotY = height.toFloat()
                    }

                    else -> {
                        pivotX = 0f
                        pivotY = 0f
                    }
                }
            }


        }
    }
}
