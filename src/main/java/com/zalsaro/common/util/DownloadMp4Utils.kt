/*
 * Downloads one video from a URL into a single fixed file under the app's external files
 * directory, reporting results through an optional OnDownloadListener. startDownload queues an
 * OkHttp request whose response callback deletes any existing file, streams the body into it in
 * 2048-byte chunks with percentage progress, then calls onSuccess, or onFail on an error.
 * localIsDownloaded checks only that the file exists, which is already true while a download is
 * still writing.
 */
package com.zalsaro.common.util

import com.zalsaro.common.CommonManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadMp4Utils {
    companion object {
        const val TAG = "DownloadMp4Utils"

        /**
         * Computed once from CommonManager.context when the companion initialises, so that context
         * must be set before first use; every download writes to this one path.
         */
        @JvmStatic
        val FILE_PATH: String =
            "${CommonManager.context.getExternalFilesDir(null)?.path}${File.separator}SplashVideoAd.mp4"

        fun localIsDownloaded(): Boolean {
            return File(FILE_PATH).exists()
        }

        fun startDownload(lastUrl: String, url: String, listener: OnDownloadListener? = null) {
            // A non-empty lastUrl equal to url means the video is already present: no request is
            // made and the listener is never called, as also happens for an empty url.
            if (lastUrl.isNotEmpty() && lastUrl == url) {
                LogUtil.e(TAG, "已下载，跳过下载")
                return
            }

            if (url.isEmpty()) {
                return
            }

            LogUtil.e(TAG, "开始下载")

            val request = Request
                .Builder()
                .url(url)
                .build()

            val call = OkHttpClient().newCall(request)
            // Callbacks run on an OkHttp background thread, so listener methods are not called on
            // the caller's thread.
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    listener?.onFail()
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        response.close()
                        listener?.onFail()
                        return
                    }
                    var ins: InputStream? = null
                    var fos: FileOutputStream? = null
                    try {
                        ins = response.body?.byteStream()
                        val total = response.body?.contentLength() ?: 1L
                        val file = File(FILE_PATH)
                        if (file.exists()) {
                            file.delete()
                        }
                        fos = FileOutputStream(file)
                        file.mkdir()
                        val b = ByteArray(2048)
                        var i: Int // ins每次读取的的有效字节数
                        var sum = 0 // 用于保存文件读取总字节数
                        while (ins?.read(b).also { i = it ?: 0 } != -1) {
                            // 遍历,直到读取到文件尾部;
                            sum += i
                            fos.write(b, 0, i)
                            // For example sum 2048 of total 10240 gives 20; with an unknown length
                            // contentLength returns -1 and the total > 0 check skips the progress
                            // report.
                            val progress = (sum / total.toFloat() * 100).toInt()
                            if (total > 0) listener?.onProgress(progress)
                        }
                        fos.flush()

                        listener?.onSuccess(file)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        File(FILE_PATH).delete()
                        listener?.onFail()
                    } finally {
                        try {
                            ins?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            listener?.onFail()
                        }

                        try {
                            fos?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            listener?.onFail()
                        }
                    }
                }
            })
        }
    }

    interface OnDownloadListener {
        fun onSuccess(file: File)
        fun onFail()
        fun onProgress(progress: Int)
    }
}
