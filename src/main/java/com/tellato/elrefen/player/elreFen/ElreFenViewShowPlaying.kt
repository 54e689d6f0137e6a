/*
 * Stateless singleton that switches a BaseController to its playing state with hints hidden,
 * through invoke or applyState.
 */
package com.tellato.elrefen.player.elreFen

import com.tellato.elrefen.player.elreFen.playerView.base.BaseController

//region ElreFenView Showing

object ElreFenViewShowPlaying: Function1<BaseController, Unit> {
    fun applyState(controller: BaseController) {
        controller.showPlayingHideHint()
    }

    override fun invoke(controller: BaseController) = applyState(controller)
}
