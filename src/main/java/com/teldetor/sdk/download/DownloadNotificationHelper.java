package com.teldetor.sdk.download;

import config.ConfigValues;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.offline.Download;

/**
 * Builds progress, completed and failed notifications for a single download. Only the application
 * context is kept, so a long-lived helper does not hold on to an activity.
 */
public final class DownloadNotificationHelper {

    static {
        System.loadLibrary("outcrop");
    }

    /**
     * Smallest integer value that indicates that a text field should not be displayed.
     */
    private static final int NULL_STRING_ID = 0;

    private final NotificationCompat.Builder notificationBuilder;
    private final Context context;
    private final String channelId;
    private NotificationManager mNotificationManager;

    /**
     * @param context   A context.
     * @param channelId The id of the notification channel to use. Only required for API level 26
     *                  and above.
     */
    public DownloadNotificationHelper(Context context, String channelId) {
        // The application context outlives any activity passed in, so keeping it here leaks
        // nothing.
        this.context = context.getApplicationContext();
        this.channelId = channelId;
        // The builder is bound to the constructor's channel id, even though each build method also
        // receives a channelId.
        notificationBuilder = new NotificationCompat.Builder(this.context, channelId);
        if (mNotificationManager == null) {
            // The service name comes from config entry "186"; any service other than the
            // notification manager would fail this cast.
            mNotificationManager = (NotificationManager) this.context.getSystemService(ConfigValues.get("186"));
        }
    }

    /**
     * Returns a progress notification for the given downloads.
     *
     * @param smallIcon          A small icon for the notification.
     * @param contentIntent      An optional content intent to send when the notification is clicked.
     * @param message            An optional message to display on the notification.
     * @param downloads          The downloads.
     * @return The notification.
     */
    public native Notification buildProgressNotification(
            int notificationId,
            int smallIcon,
            @Nullable PendingIntent contentIntent,
            String channelId,
            @Nullable String message,
            Download downloads);

    /**
     * Returns a notification for a completed download.
     *
     * @param smallIcon     A small icon for the notification.
     * @param contentIntent An optional content intent to send when the notification is clicked.
     * @param message       An optional message to display on the notification.
     * @return The notification.
     */
    public native Notification buildDownloadCompletedNotification(
            int notificationId,
            int smallIcon,
            @Nullable PendingIntent contentIntent,
            String channelId,
            @Nullable String message,
            Download download);

    /**
     * Returns a notification for a failed download.
     *
     * @param smallIcon     A small icon for the notification.
     * @param contentIntent An optional content intent to send when the notification is clicked.
     * @param message       An optional message to display on the notification.
     * @return The notification.
     */
    public native Notification buildDownloadFailedNotification(
            int notificationId,
            int smallIcon,
            @Nullable PendingIntent contentIntent,
            String channelId,
            @Nullable String message,
            Download download);

    /**
     * Unlike the public builders, message comes before channelId here, so arguments must be passed
     * in this order.
     */
    private native Notification buildEndStateNotification(
            int notificationId,
            int smallIcon,
            @Nullable PendingIntent contentIntent,
            String message,
            String channelId,
            int titleStringId, Download download);

    private native Notification buildNotification(
            int status,
            Download download,
            int smallIcon,
            @Nullable PendingIntent contentIntent,
            @Nullable String message,
            int titleStringId,
            String contentText,
            int maxProgress,
            int currentProgress,
            boolean indeterminateProgress,
            boolean ongoing,
            boolean showProgress);

    /**
     * Takes the same arguments as buildBigRemoteView, so the compact and expanded layouts can be
     * built from one set of values.
     */
    private native RemoteViews buildRemoteView(int status,Download download, int maxProgress, String timeRemaining,
                                        int currentProgress, int titleStringId, boolean statDavik);

    private native RemoteViews buildBigRemoteView(int status,Download download, int maxProgress, String timeRemaining,
                                           int currentProgress, int titleStringId, boolean statDavik);

}
