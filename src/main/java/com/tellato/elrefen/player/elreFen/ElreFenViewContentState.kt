/*
 * Produces a new ContentStateCoverView from the stored context on each invoke, so every call
 * returns a separate view instance.
 */
package com.tellato.elrefen.player.elreFen

import android.content.Context
import com.tellato.elrefen.weight.ContentStateCoverView

//region ElreFenView ContentStateCoverView

class ElreFenViewContentState(private val context: Context) : Function0<ContentStateCoverView> {
    override fun invoke(): ContentStateCoverView = ContentStateCoverView(context)
}
