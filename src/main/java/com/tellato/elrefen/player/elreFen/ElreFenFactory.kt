package com.tellato.elrefen.player.elreFen

/**
 * Every call builds a new ElreFen, and no instance is reused.
 */
internal object ElreFenFactory : () -> ElreFen {
    override fun invoke(): ElreFen {
        return ElreFen()
    }
}
