/*
 * Windowed VOD controller: it inflates the window layout and gives the full-screen button its
 * icon. Its full-screen button reports true to onLockChanged, where the full-screen controller
 * reports false, and its back button passes on to the hosting activity's onBackPressed.
 */
package com.tellato.elrefen.player.elreFen.playerView.vod

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tellato.elrefen.R
import com.tellato.elrefen.player.elreFen.ElreFen
import com.tellato.elrefen.player.elreFen.playerView.base.VodBaseController
import com.zalsaro.common.expand.viewExpand.toActivity

class VodWindowController(
    context: Context,
    attrs: AttributeSet? = null
) : VodBaseController(context, attrs) {

    override fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.window_controller,this)
    }
    init {
        fullScreen.setImageResource(R.drawable.video_full_screen)
    }


    /**
     * On tablets, entering PiP also clicks the full-screen button, which goes through onClick and
     * reports true to onLockChanged.
     */
    override fun enterPipMode() {
        super.enterPipMode()
        if (ElreFen.getDeviceType() == ElreFen.DeviceType.Tablet) {
            fullScreen.callOnClick()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.fullScreen -> {
                controllerViewListener?.onLockChanged(true)
            }
            R.id.player_back->{
               context.toActivity()?.onBackPressed()
            }
        }
    }


}
