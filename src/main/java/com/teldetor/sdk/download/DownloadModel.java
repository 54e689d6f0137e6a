/*
 * Native entry points that return RxJava observables: one adds a download task, the other lists
 * downloads.
 */
package com.teldetor.sdk.download;

import com.teldetor.sdk.bean.response.DownloadTaskResponse;
import com.teldetor.sdk.greendao.DownloadTaskBean;

import io.reactivex.Observable;

public class DownloadModel {

    static {
        System.loadLibrary("outcrop");
    }

    public native Observable<DownloadTaskResponse> addHboDownload(DownloadTaskBean downloadTaskBean);

    /**
     * Download for User
     */
    public native Observable listHboDownloads();


}
