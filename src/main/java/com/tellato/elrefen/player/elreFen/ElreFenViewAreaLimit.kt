/*
 * Stateless singleton that puts a BaseController into the area-limit hint state when applied.
 */
package com.tellato.elrefen.player.elreFen

import com.tellato.elrefen.player.elreFen.playerView.base.BaseController
import player.state2.HintType

//region ElreFenView Area Limit

object ElreFenViewAreaLimit: Function1<BaseController, Unit> {
    fun applyState(controller: BaseController) {
        controller.showHint(HintType.AREA_LIMIT)
    }

    /**
     * invoke only delegates, so callers may use the object itself or applyState interchangeably.
     */
    override fun invoke(controller: BaseController) = ElreFenViewAreaLimit.applyState(controller)
}
