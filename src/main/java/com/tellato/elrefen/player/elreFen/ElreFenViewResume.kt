package com.tellato.elrefen.player.elreFen

import player.VideoPlayer

//region ElreFenView Resume

class ElreFenViewResume(private val view: ElreFenView, private val player: VideoPlayer) : Function0<Unit> {
    fun resumePlay(){
        val progress = view.contentProgress
        // Resumes at max(progress, contentStartTime), or progress when mediaData is null. Progress
        // 5000 with start 30000 seeks to 30000.
        var startTime = view.mediaData?.contentStartTime ?: 0L;
        if (progress > startTime) {
            startTime = progress;
        }
        // Seek to the content start only when playback is still before it
        if (progress != startTime) {
            player.seekTo(startTime);
        }
        player.resume();
    }

    override fun invoke() = resumePlay()

}
