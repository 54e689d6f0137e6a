package com.tellato.elrefen.player.elreFen

//region ElreFenView AcceptAll

 class ElreFenViewAcceptAll : ElreFenView.ViewPredicate {
    /**
     * Matches every ElreFenView without looking at it.
     */
    override fun accept(view: ElreFenView): Boolean  {
        return true;
    }
}
