/*
 * Produces a new PauseAdView from the stored context on every invoke, and no instance is cached.
 */
package com.tellato.elrefen.player.elreFen

import android.content.Context
import com.tellato.elrefen.weight.PauseAdView

//region ElreFenView PauseAdView

class ElreFenViewPauseAd(private val context: Context) : Function0<PauseAdView> {
    override fun invoke(): PauseAdView = PauseAdView(context)
}
