/*
 * Produces a new WaterMarkView from the stored context on each invoke, and no instance is kept.
 */
package com.tellato.elrefen.player.elreFen

import android.content.Context
import com.tellato.elrefen.weight.WaterMarkView

//region ElreFenView WaterMark

class ElreFenViewWaterMark(
    private val context: Context,
) : Function0<WaterMarkView> {
    override fun invoke(): WaterMarkView = WaterMarkView(context)
}
