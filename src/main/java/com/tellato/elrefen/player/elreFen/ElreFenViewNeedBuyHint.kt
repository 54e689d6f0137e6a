package com.tellato.elrefen.player.elreFen

import com.tellato.elrefen.player.elreFen.playerView.base.BaseController
import player.state2.HintType

//region ElreFenView NeedBuy

object ElreFenViewNeedBuyHint: Function1<BaseController, Unit> {
    /**
     * Shows the NEED_BUY hint, with the same effect as ElreFenViewNeedBuy.
     */
    fun applyState(controller: BaseController) {
        controller.showHint(HintType.NEED_BUY)
    }

    override fun invoke(controller: BaseController) = ElreFenViewNeedBuyHint.applyState(controller)
}
