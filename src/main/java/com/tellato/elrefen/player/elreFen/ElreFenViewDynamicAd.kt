/*
 * Produces a new DynamicADView from the stored context on every invoke, and no instance is kept.
 */
package com.tellato.elrefen.player.elreFen

import android.content.Context
import com.tellato.elrefen.weight.DynamicADView

//region ElreFenView DynamicADView

class ElreFenViewDynamicAd(private val context: Context) : Function0<DynamicADView> {
    override fun invoke(): DynamicADView = DynamicADView(context)
}
