/*
 * Native server-side bookkeeping for downloads: delete by content id, record a play position, and
 * update or set a download's mark, optionally reporting through a ResultCallback.
 */
package com.teldetor.sdk.download;

import com.teldetor.sdk.callback.ResultCallback;
import com.teldetor.sdk.bean.request.DownloadMarkBean;

public class DownloadTrackerModel {

    static {
        System.loadLibrary("outcrop");
    }


    public native void deleteHboDownload(String contentId);

    /**
     * Two private overloads share this name and differ only by the trailing ResultCallback.
     */
    private native void updateHboDownloadMarkBean(String request, final DownloadMarkBean downloadMarkBean, final String spAccountId, final String contentId);

    public native void setPlayNow(String spaccountId, long playerPosition);

    private native void updateHboDownloadMarkBean(String request, final DownloadMarkBean downloadMarkBean, final String spAccountId, final String contentId, ResultCallback resultCallback);

    public native void setHboDownloadWithStatus(String contentId, String spAccountId, ResultCallback resultCallback);

}
