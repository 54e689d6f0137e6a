/*
 * Each invoke of this stateless function object builds a new LiveWindowController for the supplied
 * context, typed as a BaseController.
 */
package com.tellato.elrefen.player.elreFen

import android.content.Context
import com.tellato.elrefen.player.elreFen.playerView.base.BaseController
import com.tellato.elrefen.player.elreFen.playerView.live.LiveWindowController

internal object LiveWindowFactory3 : (Context) -> BaseController {
    override fun invoke(context: Context): BaseController {
        return LiveWindowController(context)
    }
}
