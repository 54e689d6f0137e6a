/*
 * Shows one hint type, fixed at construction, on whichever BaseController it is applied to.
 */
package com.tellato.elrefen.player.elreFen

import com.tellato.elrefen.player.elreFen.playerView.base.BaseController
import player.state2.HintType

//region ElreFenView Hint

class ElreFenViewHint(
    private val hint: HintType,
) : Function1<BaseController, Unit> {
    fun applyState(controller: BaseController) {
        controller.showHint(hint)
    }

    /**
     * invoke delegates to applyState, so the same instance can be reused across controllers.
     */
    override fun invoke(controller: BaseController) = applyState(controller)
}
