/*
 * ExoPlayer DownloadService subclass that runs downloads as a foreground service. The library
 * calls getDownloadManager, getScheduler and getForegroundNotification, all of which are native
 * here. A private broadcast receiver and a NotificationManager field support notification
 * handling, and registerBroadCast and startNotification do that work natively.
 */
package com.teldetor.sdk.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Scheduler;

import java.util.List;

public class MyDownloadService extends DownloadService {

    public static final String BROADCAST_ACTION_CLICK = "";
    public static final String DOWNLOAD_ACTION = "";
    public static final String DOWNLOAD_ID = "";
    private static final String TAG = "";
    private static final int JOB_ID = 1;
    private static final int FOREGROUND_NOTIFICATION_ID = 1;
    private NotificationManager mNotificationManager;
    private MyBroadcastReceiver myBroadcastReceiver;

    static {
        System.loadLibrary("outcrop");
    }

    public MyDownloadService() {
        // A non-zero id makes DownloadService run in the foreground, using the notification
        // returned by getForegroundNotification under id 1.
        super(FOREGROUND_NOTIFICATION_ID);
    }

    @Override
    public native void onCreate();

    @Override
    protected native DownloadManager getDownloadManager();


    @Override
    protected native Scheduler getScheduler();


    /**
     * DownloadService calls this with the current downloads each time it refreshes the foreground
     * notification.
     */
    @Override
    protected native Notification getForegroundNotification(List<Download> downloads);

    @Override
    public native void onDestroy();

    private native void registerBroadCast();

    private native void startNotification(List<Download> downloads, int notMetRequirements);

    /**
     * Static nested class, so it keeps no reference to the service instance.
     */
    private static class MyBroadcastReceiver extends BroadcastReceiver {
        static {
            System.loadLibrary("outcrop");
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    }
}
