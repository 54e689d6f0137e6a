/*
 * Windowed short-video controller on BaseController. Its only click case is fullScreen, which
 * reports onLockChanged(true), and on tablets entering PiP fakes that same tap. After every player
 * state update it hides the back, hint-back and pipMode views.
 */
package com.tellato.elrefen.player.elreFen.playerView.shortvideo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tellato.elrefen.R
import com.tellato.elrefen.player.elreFen.ElreFen
import com.tellato.elrefen.player.elreFen.playerView.base.BaseController
import player.state2.PlayerState
import com.zalsaro.common.expand.viewExpand.gone

class ShortVideoWindowController(context: Context, attrs: AttributeSet? = null) : BaseController(context, attrs) {

    init {
        fullScreen.setImageResource(R.drawable.video_full_screen)
    }

    override fun enterPipMode() {
        super.enterPipMode()
        // On tablets, entering PiP goes through the same onClick path as a real fullScreen tap.
        if (ElreFen.getDeviceType() == ElreFen.DeviceType.Tablet) {
            fullScreen.callOnClick()
        }
    }

    override fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.shortvideo_window_controller, this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.fullScreen -> {
                controllerViewListener?.onLockChanged(true)
            }
        }
    }

    override fun updatePlayerViewState(state: PlayerState?) {
        // The base update runs first, so the three views below stay hidden whatever state it
        // applies; any that are null are skipped.
        super.updatePlayerViewState(state)
        backView?.gone()
        hintBack?.gone()
        pipMode?.gone()
    }

}
