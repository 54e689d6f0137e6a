/*
 * Function of the shape RxJava's flatMap takes: it maps a session token string to an observable of
 * DownloadTaskResponse. The DownloadModel and DownloadMarkBean captured at construction are
 * available to its native apply.
 */
package com.teldetor.sdk.download;

import com.teldetor.sdk.bean.request.DownloadMarkBean;
import com.teldetor.sdk.bean.response.DownloadTaskResponse;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class DownloadMarkFunction implements Function<String, ObservableSource<DownloadTaskResponse>> {

    static {
        System.loadLibrary("outcrop");
    }

    final DownloadModel downloadModel;
    final DownloadMarkBean downloadMarkBean;

    DownloadMarkFunction(DownloadModel model, DownloadMarkBean markBean) {
        downloadModel = model;
        downloadMarkBean = markBean;
    }

    @Override
    public native ObservableSource<DownloadTaskResponse> apply(String spAccountSessionToken);

}
