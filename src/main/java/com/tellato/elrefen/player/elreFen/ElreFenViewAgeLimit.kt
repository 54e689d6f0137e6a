/*
 * Supplies a new AgeLimitCoverView bound to one ElreFenView each time it is invoked.
 */
package com.tellato.elrefen.player.elreFen

import android.content.Context
import com.tellato.elrefen.weight.AgeLimitCoverView

//region ElreFenView Age Limit CoverView

class ElreFenViewAgeLimit(private val context: Context, private val view: ElreFenView) : Function0<AgeLimitCoverView> {
    override fun invoke(): AgeLimitCoverView {
        // Finishing starts play on the view, and the full-screen callback passes its Int to
        // onAgeLimitAction.
        return AgeLimitCoverView(
            context,
            onFinish = ElreFenViewPlayAction(view),
            onFullScreenClick = ElreFenViewProgress(view)
        )
    }
}
