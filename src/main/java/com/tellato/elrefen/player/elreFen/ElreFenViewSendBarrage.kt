/*
 * Sends a barrage message using the view's barrage mode, and any mode other than SYNC and
 * REAL_TIME returns false.
 */
package com.tellato.elrefen.player.elreFen

import com.tellato.elrefen.player.elreFen.playerView.base.BarrageType

internal suspend fun ElreFenView.sendBarrage(content: String): Boolean {
    return when (playerViewState.barrageType) {
        BarrageType.SYNC -> {
            val position = playbackController.getCurrentPosition()
            if (this@sendBarrage.mediaData?.sendSyncBarrage(position, content) == true) {
                // The message is shown locally only once the media accepts it, at the captured
                // position.
                this.barrageManagerView.addSyncBarrage(position, content, null)
                true
            } else false
        }

        BarrageType.REAL_TIME -> {
            // A listener, if set, decides the result; otherwise mediaData sends it, and the result
            // is false when mediaData is absent.
            onSendRealTimeBarrageListener?.invoke(content) ?: this.mediaData?.sendRealTimeBarrage(content) == true
        }

        else -> false
    }
}
