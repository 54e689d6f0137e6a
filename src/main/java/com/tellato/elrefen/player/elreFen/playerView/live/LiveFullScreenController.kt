/*
 * Full-screen live controller built on LiveBaseController. At construction it requests cutout
 * padding and enables the inherited back callback. The callback is added to the host activity's
 * OnBackPressedDispatcher on attach and removed on detach, so it can only receive back presses
 * while this view is attached. Taps on fullScreen or player_back report onLockChanged(false) after
 * the base click handling.
 */
package com.tellato.elrefen.player.elreFen.playerView.live

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tellato.elrefen.R
import com.tellato.elrefen.player.elreFen.playerView.base.LiveBaseController
import player.state2.HintType
import com.zalsaro.common.expand.viewExpand.toActivity

class LiveFullScreenController(context: Context, attrs: AttributeSet? = null) :
    LiveBaseController(context, attrs) {

    companion object {}

    init {
        requestCutoutPadding()
        backPressedCallback.isEnabled = true
    }

    override fun showHint(hintType: HintType) {
        // Leaving picture-in-picture acts like a back press before the hint is shown
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.toActivity()?.let {
                if (it.isInPictureInPictureMode) {
                    // The callback was enabled in init, so this call runs its handler even outside
                    // a real back press.
                    backPressedCallback.handleOnBackPressed()
                }
            }
        }
        super.showHint(hintType)
    }

    override fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.live_full_screen_controller, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If the context does not resolve to an activity, no callback is registered and back
        // presses are not intercepted.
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
        // This pairs with addCallback on attach; without it a detached controller would keep
        // receiving back presses.
        backPressedCallback.remove()
    }

}
