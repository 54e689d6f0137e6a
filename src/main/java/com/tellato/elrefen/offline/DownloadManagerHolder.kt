/*
 * Holds one process-wide download setup: a SimpleCache in a downloads folder that never evicts, a
 * DownloadManager that writes into it, and a factory whose data sources read through that same
 * cache for playback. The cache and manager are built lazily on first use, but the database
 * provider is created at once, so CommonManager.context must be set before the companion is first
 * touched.
 */
package com.tellato.elrefen.offline

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import com.zalsaro.common.CommonManager
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.Executors

class DownloadManagerHolder {

    companion object DownloadHelper {

        // 下载缓存目录
        private var cacheDir: File? = null

        private var databaseProvider = StandaloneDatabaseProvider(CommonManager.context)

        private var dataSourceFactory = DefaultDataSourceFactory(CommonManager.context, "ZalsaRo")

        /**
         * Lazy so only one SimpleCache opens this folder, since SimpleCache refuses a second
         * instance on the same directory; NoOpCacheEvictor removes nothing automatically.
         */
        private val cache by lazy {
            val cacheDir = File(getCacheDir(), "downloads")
            SimpleCache(
                cacheDir, NoOpCacheEvictor(),
                databaseProvider
            )
        }

        // 下载管理器, 懒加载使用
        private val downloadManagerLazy by lazy {
            // Building the manager also installs a process-wide default cookie handler that
            // accepts only cookies from the original server.
            val cookieManager = CookieManager()
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
            CookieHandler.setDefault(cookieManager)

            // Downloads run on three worker threads.
            DownloadManager(
                CommonManager.context,
                databaseProvider,
                getCache(),
                dataSourceFactory,
                Executors.newFixedThreadPool(3)
            )
        }

        /**
         * Memoized: app-specific external storage first, then internal filesDir when
         * getExternalFilesDir returns null because external storage is unavailable.
         */
        private fun getCacheDir(): File? {
            if (cacheDir == null) {
                cacheDir = CommonManager.context.getExternalFilesDir(null)
                if (cacheDir == null) {
                    cacheDir = CommonManager.context.filesDir
                }
            }
            return cacheDir
        }

        fun getDownloadManager(): DownloadManager = downloadManagerLazy

        private fun getCache(): Cache = cache

        /**
         * Uses the same cache instance that the downloads fill, so downloaded content plays from
         * disk.
         */
        fun createDataSourceFactory(): DataSource.Factory {
            return CacheDataSource.Factory()
                .setCache(getCache())
                .setUpstreamDataSourceFactory(DefaultDataSourceFactory(CommonManager.context, "ZalsaRo"))
                .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
        }

    }
}
