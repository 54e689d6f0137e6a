/*
 * Broadcast receiver that maps media-control intents to play, pause or player settings on one
 * ElreFenView.
 */
package com.tellato.elrefen.player.elreFen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

//region ElreFenView Pip

 class ElreFenViewPipReceiver(private val view: ElreFenView) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if ("media_control" != intent?.action) {
            return
        }
        // A missing control_type defaults to 2048 and so plays, while codes outside 2048 to 2051
        // are ignored.
        when (intent.getIntExtra("control_type", 2048)) {
            2048 -> view.play();
            2049 -> view.pause();
            2050 -> view.videoPlayer?.setProgressInterval(15000)
            2051 -> view.videoPlayer?.setBufferDuration(15000)
        }
    }
}
