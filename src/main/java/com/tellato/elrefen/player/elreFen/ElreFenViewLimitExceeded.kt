/*
 * Stateless singleton that shows the LIMIT_EXCEEDED hint on a BaseController, and invoke and
 * applyState do the same thing.
 */
package com.tellato.elrefen.player.elreFen

import com.tellato.elrefen.player.elreFen.playerView.base.BaseController
import player.state2.HintType

//region ElreFenView LimitExceeded

object ElreFenViewLimitExceeded: Function1<BaseController, Unit> {
    fun applyState(controller: BaseController) {
        controller.showHint(HintType.LIMIT_EXCEEDED)
    }

    override fun invoke(controller: BaseController) = ElreFenViewLimitExceeded.applyState(controller)
}
