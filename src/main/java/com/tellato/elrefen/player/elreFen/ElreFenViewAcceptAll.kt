package com.tellato.elrefen.player.elreFen

//region ElreFenView AcceptAll

 class ElreFenViewAcceptAll : ElreFenView.ItemComparator {
    /**
     * Matches every ElreFenView without looking at it.
     */
    override fun matches(view: ElreFenView?): Boolean  {
        return true;
    }
}
