/*
 * Creates a fresh CastPlayerController for the held context every time it is invoked, and nothing
 * is cached between calls.
 */
package com.tellato.elrefen.player.elreFen

import android.content.Context
import com.tellato.elrefen.cast.CastPlayerController

//region ElreFenView Cast

class ElreFenViewCast(
    private val context: Context,
) : Function0<CastPlayerController> {
    override fun invoke(): CastPlayerController = CastPlayerController(context)
}
