/*
 * LitePal-backed record of one episode's poster, title, DRM and playback data plus download
 * progress. Unlike DownloadVideoInfo it is not Parcelable, requires assetId and aesCookie, and
 * starts in state -2.
 */
package com.tellato.exoplayer.download

import org.litepal.crud.LitePalSupport

class EpisodeInfo(
    val assetId: String,
    // 视频封面
    val poster: String = "",
    // 视频分集名称
    val episodeTitle: String? = "",

    var drmLicenseUrl: String = "",
    var encryptionType: String = "",
    var drmKey: String = "",
    val playUrl: String = "",

    val aesCookie: String, //存密钥

    // 下载进度
    var percent: Float = 0f,
    // 下载状态
    var state: Int = -2
) : LitePalSupport() {
    /**
     * 数据库ID
     */
    var id: Long = 0
        /**
         * The private setter lets code outside this class read the database ID but not assign it.
         */
        private set
}
