/*
 * Stateless singleton showing the PLAY_ERROR hint on a BaseController, with invoke simply
 * forwarding to applyState.
 */
package com.tellato.elrefen.player.elreFen

import com.tellato.elrefen.player.elreFen.playerView.base.BaseController
import player.state2.HintType

//region ElreFenView Play Error

object ElreFenViewPlayError: Function1<BaseController, Unit> {
    fun applyState(controller: BaseController) {
        controller.showHint(HintType.PLAY_ERROR)
    }

    override fun invoke(controller: BaseController) = ElreFenViewPlayError.applyState(controller)
}
