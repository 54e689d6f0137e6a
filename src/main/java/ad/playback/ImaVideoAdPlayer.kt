/*
 * Implements IMA's VideoAdPlayer on top of the controller's ad player. IMA's callbacks are kept in
 * the handler's list and later fed by the controller's player listener. IMA's load, play, pause
 * and stop requests become calls on controller.player, and progress and volume are read back when
 * IMA asks.
 */
package ad.playback

import ad.playback.AdPlayerController.ImaAdsHandler
import android.content.Context
import android.media.AudioManager
import android.util.Log
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer.VideoAdPlayerCallback
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.bean.QualityInfo

class ImaVideoAdPlayer(private val controller: AdPlayerController, private val imaHandler: ImaAdsHandler) :
    VideoAdPlayer {
    override fun addCallback(videoAdPlayerCallback: VideoAdPlayerCallback) {
        imaHandler.callbacks.add(videoAdPlayerCallback)
    }

    override fun getAdProgress(): VideoProgressUpdate {
        val player = controller.player
        // Not ready until a player exists, an ad is active and something has buffered.
        return if (player == null || !controller.adPlaying || player.getBufferedPosition() <= 0) {
            VideoProgressUpdate.VIDEO_TIME_NOT_READY
        } else {
            VideoProgressUpdate(
                player.getCurrentPosition(),
                player.getDuration()
            )
        }
    }

    override fun getVolume(): Int {
        return (controller.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).run {
            val volume = getStreamVolume(AudioManager.STREAM_MUSIC).toDouble()
            val maxVolume = getStreamMaxVolume(AudioManager.STREAM_MUSIC).toDouble()
            // Returns a percentage of the music stream's maximum; example: 7 of 15 gives 46.67,
            // truncated to 46. A zero maximum returns 0.
            if (maxVolume <= 0.0) 0 else (volume / maxVolume * 100.0f).toInt()
        }
    }

    override fun loadAd(adMediaInfo: AdMediaInfo, adPodInfo: AdPodInfo) {
        // Stored so the notify methods can report events against this media.
        imaHandler.currentMedia = adMediaInfo
        controller.player?.let { player ->
            val data = MediaData().also {
                // The ad URL becomes the only quality; a null URL becomes an empty string.
                it.currentQuality = QualityInfo("", imaHandler.currentMedia?.url ?: "", true)
            }
            player.setMediaData(data)
        }

        controller.player?.prepare()
        // Prepared and then paused so the ad waits for playAd.
        controller.player?.pause()
    }

    override fun pauseAd(adMediaInfo: AdMediaInfo) {
        controller.player?.pause()
    }

    override fun playAd(adMediaInfo: AdMediaInfo) {
        // While content is paused this only logs, so the ad stays paused; resumeFromContent
        // resumes it later if an ad is active.
        if (controller.contentPaused)
            Log.e(controller.javaClass.simpleName, "Current is in pause, but want to play Ad")
        else
            controller.player?.resume()
    }

    override fun release() {
        // Reset rather than destroyed, so the next loadAd can reuse the same player.
        controller.player?.let {
            it.reset()
        }
    }

    override fun removeCallback(videoAdPlayerCallback: VideoAdPlayerCallback) {
        imaHandler.callbacks.remove(videoAdPlayerCallback)
    }

    override fun stopAd(adMediaInfo: AdMediaInfo) {
        controller.player?.reset()
    }
}
