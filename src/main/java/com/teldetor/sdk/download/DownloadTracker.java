/*
 * Download control with native bodies: start from a task bean, remove one or all downloads, and
 * pause or resume one or all by content id, with a flag passed for starting at once.
 */
package com.teldetor.sdk.download;

import com.teldetor.sdk.greendao.DownloadTaskBean;

public class DownloadTracker {
    private static final String TAG = "";

    static {
        System.loadLibrary("outcrop");
    }


    public native void startDownload(DownloadTaskBean downloadTaskBean);

    public native void removeDownload(String contentId);

    public native void removeAllDownloads();

    public native void pauseOrResumeDownload(String contentId, boolean startDownloadNow);

    public native void pauseOrResumeAllDownloads(boolean startDownloadNow);

}
