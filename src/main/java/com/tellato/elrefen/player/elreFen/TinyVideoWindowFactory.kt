/*
 * A stateless function object that builds a new TinyVideoWindowController for the given context on
 * every invoke and returns it as a BaseController.
 */
package com.tellato.elrefen.player.elreFen

import android.content.Context
import com.tellato.elrefen.player.elreFen.playerView.base.BaseController
import com.tellato.elrefen.player.elreFen.playerView.shortvideo.TinyVideoWindowController

internal object TinyVideoWindowFactory : (Context) -> BaseController {
    override fun invoke(context: Context): BaseController {
        return TinyVideoWindowController(context)
    }
}
