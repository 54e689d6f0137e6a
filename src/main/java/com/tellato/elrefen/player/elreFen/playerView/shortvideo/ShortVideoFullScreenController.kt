/*
 * Full-screen short-video controller on BaseController, without PiP handling. It requests cutout
 * padding and enables the back callback at construction. The callback is added to the activity's
 * dispatcher on attach and removed on detach. fullScreen and player_back taps report
 * onLockChanged(false), and the pipMode view is hidden after every player state update.
 */
package com.tellato.elrefen.player.elreFen.playerView.shortvideo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tellato.elrefen.R
import com.tellato.elrefen.player.elreFen.playerView.base.BaseController
import player.state2.PlayerState
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.toActivity

class ShortVideoFullScreenController(context: Context, attrs: AttributeSet? = null) : BaseController(context, attrs) {

    companion object {}

    init {
        requestCutoutPadding()
        backPressedCallback.isEnabled = true
    }

    override fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.shortvideo_full_screen_controller, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A null activity leaves the callback unregistered.
        context.toActivity()?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.fullScreen || v?.id == R.id.player_back) {
            controllerViewListener?.onLockChanged(false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removal matches the attach-time registration, so a detached view no longer catches back
        // presses.
        backPressedCallback.remove()
    }

    override fun updatePlayerViewState(state: PlayerState?) {
        super.updatePlayerViewState(state)
        // Runs after the base update, so pipMode stays hidden whatever that update sets; a null
        // pipMode is skipped.
        pipMode?.gone()
    }

}
