/*
 * Single-method contract for queueing a download of a URL, with an optional DRM key set id that
 * defaults to an empty array.
 */
package com.tellato.elrefen.offline

import app.download.DownloadInfo

interface DownloadStarter {
    fun startDownload(info: DownloadInfo, url: String, key: ByteArray = ByteArray(0))
}
