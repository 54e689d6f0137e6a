/*
 * Completion listener that keeps a SingleLiveEvent and handles each MediaPlayer completion in
 * native code from the archaism library.
 */
package tv.mola.app.activity

import android.media.MediaPlayer
import tv.mola.app.core.utils.SingleLiveEvent

class SplashScreenCompletionListener(val event: SingleLiveEvent<*>) :  MediaPlayer.OnCompletionListener {
    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
    override external fun onCompletion(player: MediaPlayer?)
}
