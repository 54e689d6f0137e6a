/*
 * Video view for audio playback: at construction it swaps the base controller inside containerView
 * for an AudioController and makes the background transparent.
 */
package com.tellato.qucikplayer.signlePlayer.audio

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.example.quickPlayer.R
import com.tellato.qucikplayer.signlePlayer.base.BaseVideoView

class AudioView(context: Context, attrs: AttributeSet?) : BaseVideoView(context, attrs) {
    init {
        containerView.removeView(controller)
        controller = AudioController(context)
        containerView.addView(controller)
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    }
}
