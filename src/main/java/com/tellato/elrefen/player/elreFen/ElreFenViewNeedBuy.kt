package com.tellato.elrefen.player.elreFen

import com.tellato.elrefen.player.elreFen.playerView.base.BaseController
import player.state2.HintType

//region ElreFenView NeedBuy

object ElreFenViewNeedBuy: Function1<BaseController, Unit> {
    /**
     * Shows the NEED_BUY hint, with the same effect as ElreFenViewNeedBuyHint.
     */
    fun applyState(controller: BaseController) {
        controller.showHint(HintType.NEED_BUY)
    }

    override fun invoke(controller: BaseController) = ElreFenViewNeedBuy.applyState(controller)
}
