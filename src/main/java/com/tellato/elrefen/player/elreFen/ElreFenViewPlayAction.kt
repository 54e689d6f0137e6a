/*
 * Zero-argument callback that starts playback on its ElreFenView.
 */
package com.tellato.elrefen.player.elreFen

//region ElreFenView PlayAction

class ElreFenViewPlayAction(private val view: ElreFenView) : Function0<Unit> {
    override fun invoke() {
        view.play();
    }
}
