/*
 * A foreground service whose bind, start-command and notification-channel logic run in native code
 * from the "archaism" library. The Kotlin class holds only a channel id looked up through
 * StringLookup and nullable fields for a notification builder, manager and media session, all
 * starting null.
 */
package tv.mola.app.service

import strings.StringLookup
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat

class RadioForegroundService : Service() {

    companion object {
        const val NOTIFICATION_ID = 1
        const val RADIO_ACTION_PAUSE = ""
        const val RADIO_ACTION_PLAY = ""
        const val RADIO_ACTION_CLOSE = ""

        /**
         * Runs once when the class is first initialized, so the native methods are bound before
         * any instance calls them; a missing library makes that initialization fail.
         */
        init {
            System.loadLibrary("archaism")
        }
    }

    private val CHANNEL_ID = StringLookup.get("87")
    private var notification: NotificationCompat.Builder? = null
    private var manager: NotificationManager? = null
    private var mediaSession: MediaSessionCompat? = null

    external override fun onBind(intent: Intent?): IBinder?

    external override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int

    private external fun createNotificationChannel()
}
