/*
 * Singleton front end to the Media3 offline download system. It turns app DownloadInfo objects
 * into DownloadRequests and sends each add, remove, pause, stop and resume as a command to
 * QuicklyDownloadService, while queries and listeners go straight to the shared manager from
 * DownloadManagerHolder. For DRM content, addTask first fetches an offline Widevine license on a
 * background coroutine, then starts the download on the main thread with the returned key set id.
 * DownloadInfo travels as Gson JSON in the request data and parseDownloadInfo reads it back, so
 * both sides must use the same class.
 */
package com.tellato.elrefen.offline

import android.net.Uri
import androidx.media3.common.DrmInitData
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.dash.DashUtil
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager as ExoDownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import app.download.DownloadInfo
import com.google.gson.Gson
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.AppUtils
import com.zalsaro.common.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object DownloadManager : DownloadStarter{

    /**
     * The asset id becomes the request id, so every later call by id refers to
     * downloadInfo.assetId. The whole DownloadInfo is stored as UTF-8 JSON in the request data for
     * parseDownloadInfo to rebuild.
     */
    override fun startDownload(downloadInfo: DownloadInfo, playUrl: String, keySetId: ByteArray) {
        val jsonString = Gson().toJson(downloadInfo)
        val downloadRequest =
            DownloadRequest
                .Builder(downloadInfo.assetId, Uri.parse(playUrl))
                    .setKeySetId(keySetId)
                .setData(
                    jsonString.toByteArray()
                )
                .build()
        // The last argument asks the service to run in the foreground; while the app's foreground
        // state is still null it defaults to true.
        DownloadService.sendAddDownload(
            CommonManager.context,
            QuicklyDownloadService::class.java,
            downloadRequest,
            AppUtils.appInForeground.value ?: true
        )
    }

    /**
     * Listeners go on the shared manager and keep getting callbacks until removeListener is called
     * with the same instance.
     */
    fun addListener(listener: ExoDownloadManager.Listener) {
        DownloadManagerHolder.getDownloadManager().addListener(listener)
    }

    /**
     * 下载开始
     */
    fun addTask(downloadInfo: DownloadInfo, playUrl: String, drmLicenseUrl: String?) {

        // 有密钥url时，先下载密钥
        val drmLicenseBytes =
            drmLicenseUrl.isNullOrEmpty().not()
        // A license is fetched only when drmLicenseUrl is non-null and non-empty, so it is
        // non-null at the !! below.
        if (drmLicenseBytes) {
            // The license fetch does network I/O, so it runs on Dispatchers.Default, and the
            // request is sent from Dispatchers.Main. If the license step fails it returns an empty
            // array and the download starts with that.
            CoroutineScope(Dispatchers.Default).launch {
                val keySetIdBytes = downloadLicense(playUrl, drmLicenseUrl!!)
                withContext(Dispatchers.Main) {
                    startDownload(downloadInfo, playUrl, keySetIdBytes)
                }
            }
        } else {
            // Without DRM the default empty key set id is used.
            startDownload(downloadInfo, playUrl)
        }
    }

    fun removeDownload(vararg id: String) {
        id.forEach {
            DownloadService.sendRemoveDownload(
                    CommonManager.context,
                    QuicklyDownloadService::class.java,
                    it,
                AppUtils.appInForeground.value ?: true
            )
        }
    }

    /**
     * Pauses every download at once and, unlike the other commands, requests foreground
     * unconditionally.
     */
    fun pauseDownloads() {
        DownloadService.sendPauseDownloads(
                CommonManager.context,
                QuicklyDownloadService::class.java,
                true
        )
    }

    /**
     * Sets stop reason 1 on each id, which keeps the entry in the index; clearStopReason undoes it
     * by setting STOP_REASON_NONE.
     */
    fun stopDownloads(vararg id: String) {
        id.forEach {
            DownloadService.sendSetStopReason(
                    CommonManager.context,
                    QuicklyDownloadService::class.java,
                    it,
                    1,
                AppUtils.appInForeground.value ?: true
                )
        }
    }

    fun resumeAllDownloads() {
        DownloadService.sendResumeDownloads(
                CommonManager.context,
                QuicklyDownloadService::class.java,
            AppUtils.appInForeground.value ?: true
        )
    }

    fun removeAllDownloads() {
        DownloadService.sendRemoveAllDownloads(
                CommonManager.context,
                QuicklyDownloadService::class.java,
            AppUtils.appInForeground.value ?: true
        )
    }

    fun clearStopReason(vararg id: String) {
        id.forEach {
            DownloadService.sendSetStopReason(
                    CommonManager.context,
                    QuicklyDownloadService::class.java,
                    it,
                    Download.STOP_REASON_NONE,
                AppUtils.appInForeground.value ?: true
                )
        }
    }

    /**
     * Reads the persisted index, so stopped and completed entries are found too; an unknown id
     * gives null.
     */
    fun findDownloadById(id: String) : Download? {
        return DownloadManagerHolder.getDownloadManager().downloadIndex.getDownload(id)
    }

    /**
     * Same lookup as findDownloadById.
     */
    fun queryDownloadById(id: String): Download? {
        return DownloadManagerHolder.getDownloadManager().downloadIndex.getDownload(id)
    }

    fun resumeDownloads(vararg id: String) = clearStopReason(*id)

    fun isDownloaded(id: String) = isCompleted(id)

    /**
     * True only when an entry exists and is in STATE_COMPLETED; queued, downloading, failed or
     * unknown ids give false.
     */
    fun isCompleted(id: String) : Boolean {
        val download = findDownloadById(id)
        return download != null && download.state == Download.STATE_COMPLETED
    }

    /**
     * Loads the DASH manifest, takes the DRM init data from the first period's format and
     * downloads an offline Widevine license for it, returning the key set id. Missing DRM data, a
     * null result and any Exception all yield an empty array instead of throwing.
     */
    private fun downloadLicense(manifestUri: String, licenseUrl: String) : ByteArray{
        var offlineLicenseHelper: OfflineLicenseHelper? = null
        var keySetId : ByteArray = byteArrayOf()
        try {
            // 加载manifest和DRM方案数据
            val manifestDataSourceFactory = DefaultHttpDataSource.Factory()
            val manifestDataSource: DataSource = manifestDataSourceFactory.createDataSource()
            val mediaPresentationDescription = DashUtil.loadManifest(manifestDataSource, Uri.parse(manifestUri))
            // Only period 0 is inspected, so DRM data declared only in later periods is not seen.
            val format = DashUtil.loadFormatWithDrmInitData(
                manifestDataSource, mediaPresentationDescription.getPeriod(0))
            if (format != null) {
                // Content with no scheme data in the manifest returns the empty key early; the
                // finally block still runs.
                if (!hasDrmSchemes(format.drmInitData)) {
                    LogUtil.e("QuickDownloader", "Downloading content where DRM scheme data is not located in the manifest is not supported")
                    return keySetId
                }
                //获取DRM方案数据后，使用OfflineLicenseHelper下载离线许可证。
                offlineLicenseHelper = OfflineLicenseHelper.newWidevineInstance(
                    String(licenseUrl.toByteArray(Charsets.UTF_8), Charsets.UTF_8),
                    true,
                    manifestDataSourceFactory,
                    DrmSessionEventListener.EventDispatcher()
                )
                keySetId = offlineLicenseHelper.downloadLicense(format) ?: byteArrayOf()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The helper is released on every path, including the early return and the catch.
            offlineLicenseHelper?.release()
            LogUtil.e("QuickDownloader", "释放license下载器")
        }
        LogUtil.e("QuickDownloader", "key 下载完成")
        return keySetId
    }

    /**
     * True if any scheme entry carries data; null init data, or no entry with data, gives false.
     */
    private fun hasDrmSchemes(drmInitData: DrmInitData?): Boolean {
        drmInitData?.let {
            for (i in 0 until drmInitData.schemeDataCount) {
                if (drmInitData[i].hasData()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Snapshot of the index; each read queries it again through getDownloads2.
     */
    val downloads2: List<Download>
        @JvmName("downloads2") get() = getDownloads2()

    /**
     * Collects downloads in the seven listed states into a new list. The use block closes the
     * cursor even if reading throws.
     */
    fun getDownloads2() : List<Download> {
        val downloadCursor = DownloadManagerHolder.getDownloadManager().downloadIndex.getDownloads(
                Download.STATE_QUEUED,
                Download.STATE_STOPPED,
                Download.STATE_DOWNLOADING,
                Download.STATE_COMPLETED,
                Download.STATE_FAILED,
                Download.STATE_REMOVING,
                Download.STATE_RESTARTING)
        val downloads = mutableListOf<Download>()
        downloadCursor.use {
            while (downloadCursor.moveToNext()) {
                downloads.add(downloadCursor.download)
            }
        }
        return downloads
    }

    /**
     * Reverses startDownload by decoding the request data as UTF-8 and parsing it with Gson. Empty
     * data throws NullPointerException, so requests not built by startDownload fail here.
     */
    fun parseDownloadInfo(download: Download) : DownloadInfo {
        val downloadData = download.request.data
        val data = Util.fromUtf8Bytes(downloadData).takeIf { it.isEmpty().not() } ?: throw NullPointerException("request.data can't empty")
        return Gson().fromJson<DownloadInfo>(data, DownloadInfo::class.java)
    }

    fun removeListener(listener: ExoDownloadManager.Listener) {
        DownloadManagerHolder.getDownloadManager().removeListener(listener)
    }
}

/** The name the tablet download screens use. */
internal typealias OfflineDownloadManager = DownloadManager
