/*
 * Holds one app-wide media audio-focus request and pauses or resumes the most recently registered
 * player as focus changes. The request and its listener are built once, on first access to the
 * object. The player is held weakly, so a player that has been collected is skipped. A flag
 * records whether a transient loss paused a playing player, and only that case resumes playback
 * when focus returns.
 */
package com.zalsaro.common.comm.player

import android.content.Context
import android.media.AudioManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.zalsaro.common.CommonManager
import java.lang.ref.WeakReference

object PlayerAudioFocusManger {

  interface Player {
    fun pause()
    fun resume()
    fun isPlaying(): Boolean
  }

  private val focusRequest: AudioFocusRequestCompat
  private var audioManager: AudioManager? = null
  private var playerRef: WeakReference<Player>? = null
  /**
   * Set only when a transient loss pauses a playing player. A permanent loss or a regain clears
   * it.
   */
  private var lossFocusAndPlayWhenResume = false

  init {
    (CommonManager.getContext().getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.apply {
      audioManager = this
    }

    val fReq = AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
      .setAudioAttributes(
        AudioAttributesCompat.Builder()
          .setUsage(AudioAttributesCompat.USAGE_MEDIA)
          .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
          .build()
      )
      .setOnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
          // A permanent loss pauses without arranging a resume, so a later gain leaves playback
          // stopped.
          AudioManager.AUDIOFOCUS_LOSS -> {
            lossFocusAndPlayWhenResume = false

            playerRef?.get()?.pause()
          }
          AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
            val player = playerRef?.get()
            if (player != null && player.isPlaying()) {
              lossFocusAndPlayWhenResume = true

              player.pause()
            }
          }
          AudioManager.AUDIOFOCUS_GAIN -> {
            if (lossFocusAndPlayWhenResume) {
              lossFocusAndPlayWhenResume = false

              playerRef?.get()?.resume()
            }
          }
        }
      }.build()
    focusRequest = fReq
  }

  fun requestFocus() {
    audioManager?.run {
      AudioManagerCompat.requestAudioFocus(this, focusRequest)
    }
  }

  fun releaseFocus() {
    audioManager?.run {
      AudioManagerCompat.abandonAudioFocusRequest(this, focusRequest)
    }
  }

  /**
   * Replaces any earlier player, which then gets no more focus callbacks.
   */
  fun playerRequestFocus(player: Player) {
    this.playerRef = WeakReference(player)

    requestFocus()
  }
}
