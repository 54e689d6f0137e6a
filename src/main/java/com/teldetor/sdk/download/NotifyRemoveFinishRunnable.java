package com.teldetor.sdk.download;

import com.teldetor.sdk.greendao.DownloadTaskBean;

/**
 * Runnable holding an agency and one task bean, so the removal-finished notice can be delivered
 * later on the thread that executes it; run is native.
 */
class NotifyRemoveFinishRunnable implements Runnable {

    final AbstractDownloadAgency downloadAgency;

    static {
        System.loadLibrary("outcrop");
    }

    final DownloadTaskBean downloadTaskBean;

    NotifyRemoveFinishRunnable(AbstractDownloadAgency agency, DownloadTaskBean taskBean) {
        downloadAgency = agency;
        downloadTaskBean = taskBean;
    }

    @Override
    public native void run();
}
