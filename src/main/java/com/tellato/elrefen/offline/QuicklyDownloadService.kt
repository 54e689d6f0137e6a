/*
 * Media3 DownloadService that runs the downloads queued by the offline DownloadManager object. It
 * hands the framework the shared manager from DownloadManagerHolder, a job scheduler and a
 * progress notification. The notification opens the phone or tablet download screen by intent
 * action and names the item now downloading from the DownloadInfo JSON stored in its request.
 */
package com.tellato.elrefen.offline

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import app.download.DownloadInfo
import com.tellato.elrefen.R
import com.zalsaro.common.CommonManager
import androidx.core.os.BuildCompat as AndroidVersion

/**
 * Arguments are notification id 1, the default update interval, channel "download_channel" named
 * by application_name, and 0 for no channel description.
 */
class QuicklyDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    "download_channel",
    R.string.application_name,
    0)
{
   /**
    * The helper is built on first use, when the service context exists.
    */
   private val notificationManagerLazy = lazy {
       DownloadNotificationHelper(this, "download_channel")
   }
    private val notificationManager get() = notificationManagerLazy.value

    override fun getDownloadManager(): DownloadManager {
        return DownloadManagerHolder.getDownloadManager()
    }

    /**
     * The platform scheduler, under job id 2, lets the system restart the service when download
     * requirements are met again; below SDK 21 there is none.
     */
    override fun getScheduler(): PlatformScheduler? {
        return if (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) PlatformScheduler(this, JOB_ID) else null
    }

    override fun getForegroundNotification(
        downloads: MutableList<Download>,
        notMetRequirements: Int
    ): Notification {
        // These strings are intent actions resolved within the app's package, not class names, so
        // matching activities must declare them.
        val targetActivityCls = if (CommonManager.isTablet) {
            "TabletDownloadActivity"
        } else {
            "DownloadActivity"
        }
        val intent = Intent(targetActivityCls).setPackage(packageName)
        // Android 12 and later require a mutability flag on PendingIntents, so FLAG_IMMUTABLE is
        // set there.
        val flag = if (AndroidVersion.isAtLeastS()) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
        val contentIntent = PendingIntent.getActivity(this, 0, intent, flag)
        val info = findCompletedInfo(downloads)
        // Prefers episodeName over videoName; episodeName "", videoName "Film" and qualityName
        // "HD" give "Film - HD". With nothing downloading, desc is null.
        val name = if (info?.episodeName.isNullOrEmpty()) {
            info?.videoName
        } else {
            info?.episodeName
        }
        val desc = info?.let { "$name - ${it.qualityName}" }
        return notificationManager.buildProgressNotification(
            this,
            R.drawable.ic_download,
            contentIntent,
            desc,
            downloads,
            notMetRequirements)
    }

    @Suppress("SameParameterValue")
    private fun findCompletedInfo(downloads: MutableList<Download>): DownloadInfo? {
        for (i in 0 until downloads.size) {
            if (downloads[i].state == Download.STATE_DOWNLOADING) {
                return com.tellato.elrefen.offline.DownloadManager.parseDownloadInfo(downloads[i])
            }
        }
        return null
    }

    companion object {
        private const val FOREGROUND_NOTIFICATION_ID = 1
        private const val JOB_ID = 2
    }
}
