package com.tellato.elrefen.player.elreFen

import com.tellato.elrefen.player.elreFen.playerView.base.BaseController

//region ElreFenView Hide Replay

object ElreFenViewHideReplay: Function1<BaseController, Unit> {
    /**
     * Hides replay, with the same effect as ElreFenViewReplayHide.
     */
    fun applyState(controller: BaseController) {
        controller.hideReplay()
    }

    override fun invoke(controller: BaseController) = applyState(controller)
}
