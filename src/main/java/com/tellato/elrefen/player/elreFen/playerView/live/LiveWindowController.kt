/*
 * Windowed live controller on LiveBaseController that sets the full-screen icon, inflates its own
 * layout and sends clicks through the base handling first. fullScreen reports onLockChanged(true),
 * and player_back is passed to the activity's back handling.
 */
package com.tellato.elrefen.player.elreFen.playerView.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tellato.elrefen.R
import com.tellato.elrefen.player.elreFen.ElreFen
import com.tellato.elrefen.player.elreFen.playerView.base.LiveBaseController
import com.zalsaro.common.expand.viewExpand.toActivity

class LiveWindowController(context: Context, attrs: AttributeSet? = null) : LiveBaseController(context, attrs) {

    init {
        fullScreen.setImageResource(R.drawable.video_full_screen)
    }

    override fun enterPipMode() {
        super.enterPipMode()
        // On tablets, entering PiP also fakes a fullScreen tap, so onClick runs and reports
        // onLockChanged(true).
        if (ElreFen.getDeviceType() == ElreFen.DeviceType.Tablet) {
            fullScreen.callOnClick()
        }
    }

    override fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.live_window_controller, this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.fullScreen -> {
                controllerViewListener?.onLockChanged(true)
            }
            R.id.player_back ->{
                // Does nothing when the context does not resolve to an activity.
                context.toActivity()?.onBackPressed()
            }
        }
    }

}
