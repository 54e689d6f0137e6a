/*
 * A stateless function object that builds a new LiveFullScreenController for the given context on
 * each invoke and returns it as a BaseController.
 */
package com.tellato.elrefen.player.elreFen

import android.content.Context
import com.tellato.elrefen.player.elreFen.playerView.base.BaseController
import com.tellato.elrefen.player.elreFen.playerView.live.LiveFullScreenController

internal object LiveFullScreenFactory2 :
    (Context) -> BaseController {
    override fun invoke(context: Context): BaseController {
        return LiveFullScreenController(context)
    }
}
