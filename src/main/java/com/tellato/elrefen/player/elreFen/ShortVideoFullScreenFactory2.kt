/*
 * On each invoke, this stateless function object builds a new ShortVideoFullScreenController for
 * the supplied context and returns it as a BaseController.
 */
package com.tellato.elrefen.player.elreFen

import android.content.Context
import com.tellato.elrefen.player.elreFen.playerView.base.BaseController
import com.tellato.elrefen.player.elreFen.playerView.shortvideo.ShortVideoFullScreenController

internal object ShortVideoFullScreenFactory2 : (Context) -> BaseController {
    override fun invoke(context: Context): BaseController {
        return ShortVideoFullScreenController(context)
    }
}
