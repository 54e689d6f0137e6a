/*
 * Runs ExoPlayer's background download service with the DownloadManager from DownloadUtil, a job
 * scheduler on API 21 and above, and a foreground progress notification. onCreate builds the tap
 * intent for that notification, choosing a tablet or phone download screen.
 * getForegroundNotification pairs that intent with a summary from buildDownloadSummary, which
 * looks up each download's URI in the LitePal DownloadVideoInfo table. The notification helper is
 * created lazily on first use.
 */
package com.tellato.exoplayer.download

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import androidx.core.os.BuildCompat
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.Util
import com.zalsaro.common.CommonManager
import org.litepal.LitePal

/**
 * Arguments are the foreground notification id, a notification update interval of 1000 ms, the
 * channel id, the channel name resource, and 0 for no channel description resource.
 */
class ExoDownloadService :
        DownloadService(
                FOREGROUND_NOTIFICATION_ID,
                1000,
                CHANNEL_ID,
                R.string.exo_download_notification_channel_name,
                0) {
    private var notificationId: Int = 2
    /**
     * Stays null until onCreate runs, so a notification built before then has no tap action.
     */
    private var pendingIntent: PendingIntent? = null
    private val helperLazy by lazy {
        DownloadNotificationHelper(this , CHANNEL_ID)
    }
     fun getNotificationHelper():DownloadNotificationHelper{
        return helperLazy
    }

    /**
     * Only downloads in STATE_DOWNLOADING that have a stored DownloadVideoInfo count, and each
     * match overwrites the last. For example, request data "Movie" with qualityName "720p" gives
     * "Movie--720p", because describeQuality adds its own leading dash. With no match the result
     * stays empty.
     */
    fun buildDownloadSummary(downloads: List<Download>): String {
        var summary = ""
        if (downloads.equals(null) || downloads.size == 0) {
            return summary
        } else {
            for (i in downloads.indices) {
                // Looks up the row whose key column equals the download URI string and takes the
                // first match.
                val info = LitePal.where("key=?", downloads[i].request.uri.toString())
                    .findFirst(DownloadVideoInfo::class.java)
                if (downloads[i].state == Download.STATE_DOWNLOADING&&info != null) {

                    summary = Util.fromUtf8Bytes(downloads[i].request.data) + "-" + describeQuality(info)
                }
            }

        }
        return summary
    }

    fun describeQuality(info: DownloadVideoInfo?) = if (info != null) {
        "-" + info.qualityName
    } else {
        ""
    }

    override fun getScheduler(): PlatformScheduler? {
        // PlatformScheduler is built on JobScheduler, which exists only from API 21. Older devices
        // get no scheduler.
        return if (Util.SDK_INT >= 21) PlatformScheduler(this, /* jobId= */ 2) else null
    }

    override fun getDownloadManager(): DownloadManager {
        // Throws if DownloadUtil has not yet created a manager.
        return DownloadUtil.getInstance().getDownloadManager()!!
    }

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification {


        // Called by the service for each notification refresh, so the summary is rebuilt from the
        // current download list every time.
        return  getNotificationHelper().buildProgressNotification(this,
            R.drawable.ic_download,
            pendingIntent,
            buildDownloadSummary(downloads),
            downloads,
            notMetRequirements)
    }
    override fun onCreate() {
        super.onCreate()
        // The chosen string becomes the Intent action, not a component name.
        val cls =
            if (CommonManager.isTablet) "com.zalsaro.activity.TabletDownloadActivity" else "com.zalsaro.ott.download.DownloadActivity"
        pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                Intent(cls),
                if (BuildCompat.isAtLeastS()) PendingIntent.FLAG_IMMUTABLE else 0
            )
    }
    companion object {
        private const val CHANNEL_ID = "download_channel"
        private const val FOREGROUND_NOTIFICATION_ID = 1
    }
}
