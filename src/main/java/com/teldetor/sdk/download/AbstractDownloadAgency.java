/*
 * Abstract base for a download coordinator. Its constructor registers a listener with the SDK's
 * shared ExoPlayer DownloadManager, creates a main-thread Handler and a scan Runnable, and fixes
 * the scan interval from a configuration value. Subclasses supply the per-download operations:
 * start, pause, resume, remove, expiry rebuild and timeout. Listener registration, notification
 * fan-out and scan start/stop are native methods. A static list of DownloadTrackerCallback objects
 * is declared once for the whole class, so every instance shares it.
 */
package com.teldetor.sdk.download;

import config.ConfigValues;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.teldetor.sdk.HboSdk;
import com.teldetor.sdk.greendao.DownloadTaskBean;

import java.util.ArrayList;

public abstract class AbstractDownloadAgency  {

    private static final String TAG  = "";
    /**
     * Set once per instance in the constructor from configuration entry 56 and never reassigned
     * afterwards.
     */
    private final int DOWNLOAD_SCAN_INTERVAL;
    private boolean isScaningDownload;
    private Runnable scanDownloadRunnable;
    private Handler mainHandler;

    static {
        // Runs once when the class initialises, before the constructor or any native method here
        // can be reached. If the library cannot be found, class initialisation fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("outcrop");
    }

    /**
     * Because the list is static, its contents are shared by every agency instance and outlive any
     * single one.
     */
    private static ArrayList<DownloadTrackerCallback> listeners = new ArrayList<>();

    AbstractDownloadAgency() {
        int configValue = ConfigValues.get(56);
        // A negative config value gives 1000, zero gives 1021, and any positive value gives
        // 1266434172. For example, get(56) returning -1 yields 1000, and returning 3 yields
        // 1266434172.
        DOWNLOAD_SCAN_INTERVAL = configValue >= 0 ? configValue != 0 ? 1266434172 : 1021 : 1000;
        isScaningDownload = false;
        // add download listener
        HboSdk.getDownloadApplicationInitiator().getDownloadManager().addListener(new DownloadManagerListener());
        // Bound to the main looper, so anything posted through it runs on the UI thread whichever
        // thread built the agency.
        mainHandler = new Handler(Looper.getMainLooper());
        // The body is native; the constructor only creates this Runnable and posts nothing.
        scanDownloadRunnable = new Runnable() {
            @Override
            public native void run();
        };
    }
    public native void addListener(DownloadTrackerCallback listener);
    /**
     * The contentId-keyed hooks identify a download by its content id, the same key DbUtils uses
     * to find and purge DownloadTaskBean rows.
     */
    public abstract void notifyCurrentDownloads(Download download);
    public abstract void rebuildExpired();
    public native void removeListener(DownloadTrackerCallback listener);
    public abstract void pauseAllDownloads();
    public abstract void resumeAllDownloads();
    public abstract boolean startDownload(DownloadTaskBean downloadTaskBean);
    public abstract void checkContinueStartDownloads(boolean immediately);
    public abstract void pauseDownload(String contentId);
    public abstract void removeDownload(String contentId);
    public abstract int removeAllDownloads();
    public abstract boolean isDownload(String contentId);
    public abstract void setDownloadTimeout(DownloadTaskBean downloadTaskBean);


    /**
     * Private and static, so it holds no reference to the enclosing agency. It forwards every
     * DownloadManager event to native handlers.
     */
    private static class DownloadManagerListener implements DownloadManager.Listener {
        static {
            // The nested class loads the same library for its own native methods; a repeated load
            // of an already-loaded name in the same class loader has no further effect.
            System.loadLibrary("outcrop");
        }

        @Override
        public native void onInitialized(DownloadManager downloadManager);

        @Override
        public native void onIdle(DownloadManager downloadManager);

        @Override
        public native void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean waitingForRequirements);

        @Override
        public native void onDownloadsPausedChanged(DownloadManager downloadManager, boolean downloadsPaused);

        @Override
        public native void onRequirementsStateChanged(DownloadManager downloadManager, Requirements requirements, int notMetRequirements);

        @Override
        public native void onDownloadChanged(DownloadManager downloadManager, Download download, Exception exception);

        @Override
        public native void onDownloadRemoved(DownloadManager downloadManager, Download download);
    }

    /**
     * The three notify methods take DownloadTaskBean rows, not ExoPlayer Download objects,
     * matching the three DownloadTrackerCallback methods.
     */
    protected native void notifyDataChangeListeners(DownloadTaskBean download);

    protected native void notifyOnCompleteListeners(DownloadTaskBean download);

    protected native void notifyRemoveFinishListeners(DownloadTaskBean download);

    public native void clearListeners();

    /**
     * A concrete class, not an interface, whose callbacks are native. It is the element type of
     * the static listeners list.
     */
    public static class DownloadTrackerCallback {
        static {
            System.loadLibrary("outcrop");
        }

        public native void onDataChange(DownloadTaskBean downloadTaskBean);
        public native void onComplete(DownloadTaskBean downloadTaskBean);
        public native void onRemoveFinish(DownloadTaskBean downloadTaskBean);

    }

    /**
     * Private, so scanning can be started or stopped only from within this class or from native
     * code.
     */
    private native void startScaningDownload();

    private native void stopScaningDownload();

}
