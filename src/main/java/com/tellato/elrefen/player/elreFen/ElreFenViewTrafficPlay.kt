/*
 * Stateless singleton that shows the TRAFFIC_PLAY hint on the given BaseController, and invoke
 * just forwards to applyState.
 */
package com.tellato.elrefen.player.elreFen

import com.tellato.elrefen.player.elreFen.playerView.base.BaseController
import player.state2.HintType

//region ElreFenView TrafficPlay

object ElreFenViewTrafficPlay: Function1<BaseController, Unit> {
    fun applyState(controller: BaseController) {
        controller.showHint(HintType.TRAFFIC_PLAY)
    }

    override fun invoke(controller: BaseController) = ElreFenViewTrafficPlay.applyState(controller)
}
