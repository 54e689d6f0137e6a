/*
 * Stateless singleton that shows the LOGIN hint on the BaseController it receives, through either
 * invoke or applyState.
 */
package com.tellato.elrefen.player.elreFen

import com.tellato.elrefen.player.elreFen.playerView.base.BaseController
import player.state2.HintType

//region ElreFenView Login

object ElreFenViewLoginHint: Function1<BaseController, Unit> {
    fun applyState(controller: BaseController) {
        controller.showHint(HintType.LOGIN)
    }

    override fun invoke(controller: BaseController) = ElreFenViewLoginHint.applyState(controller)
}
