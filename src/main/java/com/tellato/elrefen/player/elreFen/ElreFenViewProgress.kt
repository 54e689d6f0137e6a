/*
 * Callback that forwards an Int progress value to the view's onAgeLimitAction.
 */
package com.tellato.elrefen.player.elreFen

//region ElreFenView Progress

class ElreFenViewProgress (private val view: ElreFenView) : Function1<Int,Unit> {
    override fun invoke(progress: Int) {
        view.onAgeLimitAction(progress);
    }
}
