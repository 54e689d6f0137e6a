package com.tellato.elrefen.player.elreFen

import com.tellato.elrefen.player.elreFen.playerView.base.BaseController

//region ElreFenView Replay Hide

object ElreFenViewReplayHide: Function1<BaseController, Unit> {
    /**
     * Hides replay, with the same effect as ElreFenViewHideReplay.
     */
    fun applyState(controller: BaseController) {
        controller.hideReplay()
    }

    override fun invoke(controller: BaseController) = ElreFenViewReplayHide.applyState(controller)
}
