package app.download

import androidx.annotation.Keep

/**
 * What an offline download is about: stored as JSON in the Media3 DownloadRequest's data
 * (DownloadManager.startDownload / parseDownloadInfo). rootId is the series (or the VOD itself),
 * contentId the downloaded content; episodes carry their playSort and episodeName.
 */
@Keep
data class DownloadInfo(
    val rootId: String,
    val assetId: String,
    val posterUrl: String,
    val contentId: String,
    val videoName: String,
    val qualityName: String,
    val playSort: Int = 0,
    val isEpisode: Boolean = false,
    val episodeName: String = "",
    val playProgress: Long = 0,
    val seasonAssetId: String? = ""
)
