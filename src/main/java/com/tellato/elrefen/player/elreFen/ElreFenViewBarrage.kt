/*
 * Creates a new BarrageManagerView for the stored context each time it is invoked.
 */
package com.tellato.elrefen.player.elreFen

import android.content.Context
import com.tellato.elrefen.weight.BarrageManagerView

//region ElreFenView Barrage Manager View

class ElreFenViewBarrage(
    private val context: Context,
    private val playerView: ElreFenView,
) : Function0<BarrageManagerView> {
    override fun invoke(): BarrageManagerView {
        return BarrageManagerView(context).apply {
            // Assigns the player view's current playerViewState to the new barrage view before it
            // is returned.
            playerViewState = playerView.playerViewState
        }
    }
}
