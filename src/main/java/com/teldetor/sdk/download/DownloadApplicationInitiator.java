/*
 * Lazily builds and holds the SDK's ExoPlayer download stack. That stack is a SimpleCache under a
 * downloads folder, a DownloadManager sharing the database provider and that cache, and the
 * download agency. The first call to getDownloadManager builds the stack. Before creating the
 * manager, it passes two action files and the download index to upgradeActionFile. Synchronized
 * lazy initialisation on this instance keeps a single cache and manager per initiator. The
 * data-source, renderer, notification-helper, directory and agency accessors are native.
 */
package com.teldetor.sdk.download;

import config.ConfigValues;

import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.teldetor.sdk.HboSdk;

import java.io.File;
import java.util.concurrent.Executors;

public class DownloadApplicationInitiator {

    private static final String TAG = "";

    static {
        System.loadLibrary("outcrop");
    }

    /**
     * Maximum number of concurrent downloads which is set at 3
     */
    public static final int MAX_DOWNLOAD_COUNT = 3;
    public static final String DOWNLOAD_NOTIFICATION_CHANNEL_ID = "";
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "";
    private static final String DOWNLOAD_ACTION_FILE = "";
    private static final String DOWNLOAD_TRACKER_ACTION_FILE = "";
    /**
     * Evaluated when the initiator is constructed, so HboSdk's context must already be available
     * by then. Config entry 187 is passed as the application-name argument of Util.getUserAgent.
     */
    protected String userAgent = Util.getUserAgent(HboSdk.getContext(), ConfigValues.get("187"));
    /**
     * Null until the first getDownloadManager call, then assigned exactly once under this
     * instance's monitor.
     */
    private DownloadManager downloadManager;
    /**
     * Created once by getDownloadCache. A SimpleCache locks its folder, so a second instance over
     * the same folder would fail.
     */
    private Cache downloadCache;
    private File downloadDirectory;
    private DownloadNotificationHelper downloadNotificationHelper;
    private DatabaseProvider databaseProvider;
    /**
     * Created together with the manager in initDownloadManager and only there.
     */
    private AbstractDownloadAgency downloadAgency;

    public native DownloadNotificationHelper getDownloadNotificationHelper();

    // data source factory
    public native DataSource.Factory buildDataSourceFactory();

    public native RenderersFactory buildRenderersFactory(boolean preferExtensionRenderer);

    public native boolean useExtensionRenderers();

    private native DatabaseProvider getDatabaseProvider();

    private native File getDownloadDirectory();

    public native HttpDataSource.Factory buildHttpDataSourceFactory();


    /**
     * The cache-write sink factory is null, so data read from upstream on a cache miss is not
     * written back. The flags come from config entry 57: a negative value gives 2, zero gives
     * 2017579225, and a positive value gives -1.
     */
    protected static CacheDataSourceFactory buildReadOnlyCacheDataSource(
            DataSource.Factory upstreamFactory, Cache cache) {
        int configValue;
        return new CacheDataSourceFactory(
                cache,
                upstreamFactory,
                new FileDataSource.Factory(),
                /* cacheWriteDataSinkFactory= */ null,
                (configValue = ConfigValues.get(57)) >= 0 ? configValue != 0 ? -1 : 2017579225 : 2,
                /* eventListener= */ null);
    }


    /**
     * Synchronized, so two threads arriving together cannot each build a SimpleCache over the same
     * folder.
     */
    protected synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            File downloadContentDirectory = new File(getDownloadDirectory(), "downloads");
            // NoOpCacheEvictor never evicts, so downloaded media stays in the downloads subfolder
            // until it is removed explicitly.
            downloadCache =
                    new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor(), getDatabaseProvider());
        }
        return downloadCache;
    }

    /**
     * Idempotent: after the first successful run, the null check turns every later call into a
     * no-op.
     */
    private synchronized void initDownloadManager() {
        if (downloadManager == null) {
            DefaultDownloadIndex downloadIndex = new DefaultDownloadIndex(getDatabaseProvider());
            // Both upgrades write into the same index before the DownloadManager exists; only the
            // second passes true for addNewDownloadsAsCompleted.
            upgradeActionFile("actions", downloadIndex, /* addNewDownloadsAsCompleted= */ false);
            upgradeActionFile(
                    "tracked_actions", downloadIndex, /* addNewDownloadsAsCompleted= */ true);
            // Uses a fresh DefaultHttpDataSourceFactory rather than buildHttpDataSourceFactory,
            // and a fixed pool of six threads for downloader tasks.
            downloadManager =
                    new DownloadManager(
                            HboSdk.getContext(),
                            getDatabaseProvider(),
                            getDownloadCache(),
                            new DefaultHttpDataSourceFactory(),
                            Executors.newFixedThreadPool(/* nThreads= */ 6));
            // The executor has six threads, but at most three downloads proceed at once.
            downloadManager.setMaxParallelDownloads(MAX_DOWNLOAD_COUNT);
            // Assigned after downloadManager. If the agency's constructor asks this same initiator
            // for the manager, the reentrant lock and the non-null field return the new manager
            // instead of building another one.
            downloadAgency = new DownloadAgencyImp();
        }
    }

    private native void upgradeActionFile(String fileName, DefaultDownloadIndex downloadIndex, boolean addNewDownloadsAsCompleted);


    /**
     * Every call passes through the synchronized init check, so callers on any thread receive the
     * same single manager.
     */
    public DownloadManager getDownloadManager() {
        initDownloadManager();
        return downloadManager;
    }


    public native AbstractDownloadAgency getDownloadAgency();


}
