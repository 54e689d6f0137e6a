/*
 * Tiny short-video window on BaseController. A fullScreen tap reports onLockChanged(true), and the
 * close view stops the player returned by ElreFen.getInstance(). At construction gestureController
 * is set to null, and the replay view is hidden after every completion.
 */
package com.tellato.elrefen.player.elreFen.playerView.shortvideo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tellato.elrefen.R
import com.tellato.elrefen.player.elreFen.ElreFen
import com.tellato.elrefen.player.elreFen.playerView.base.BaseController
import com.zalsaro.common.expand.viewExpand.gone

class TinyVideoWindowController(context: Context, attrs: AttributeSet? = null) : BaseController(context, attrs) {

    init {
        fullScreen.setImageResource(R.drawable.video_full_screen)
        // If no close view is found, the safe call skips attaching the listener.
        findViewById<View>(R.id.close)?.setOnClickListener{
            ElreFen.getInstance().getPlayer().stop()
        }
        gestureController = null
    }

    override fun onCompletion() {
        super.onCompletion()
        // Hidden after the base completion handling, so the replay view stays out of sight at the
        // end of playback.
        replayView.gone()
    }

    override fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.tiny_window_controller, this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.fullScreen -> {
                controllerViewListener?.onLockChanged(true)
            }
        }
    }

}
