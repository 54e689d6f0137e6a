/*
 * Builds and posts notifications on a single channel. createNotificationBuilder makes sure the
 * channel exists and returns a builder that the caller can still change. makeNotification then
 * posts whatever that builder produces.
 */
package tv.mola.app.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import tv.mola.app.R

/**
 * Posts the app's plain notifications (such as a finished download) on one channel.
 */
class NotificationHelper(private val context: Context) {

    fun createNotificationBuilder(
        title: String,
        message: String,
        pendingIntent: PendingIntent? = null
    ): NotificationCompat.Builder {
        // Channels exist only from Android O. Creating a channel with an id that already exists
        // does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_mola_grey)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
    }

    fun makeNotification(builder: NotificationCompat.Builder, notificationId: Int) {
        // Posting again with the same id replaces the earlier notification.
        NotificationManagerCompat.from(context).notify(notificationId, builder.build())
    }

    companion object {
        private const val CHANNEL_ID = "downloads"
    }
}
