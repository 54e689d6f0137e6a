/*
 * Function of the shape RxJava's flatMap takes, mapping a DownloadTaskResponse to an observable of
 * NormalResponse. The native apply can read the captured tracker model, content id and mark bean.
 * Its input type matches the output of DownloadMarkFunction, so the two can run one after the
 * other in a chain.
 */
package com.teldetor.sdk.download;

import com.teldetor.sdk.bean.NormalResponse;
import com.teldetor.sdk.bean.request.DownloadMarkBean;
import com.teldetor.sdk.bean.response.DownloadTaskResponse;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class MarkDownloadFunction implements Function<DownloadTaskResponse, ObservableSource<NormalResponse>> {

    static {
        System.loadLibrary("outcrop");
    }

    final DownloadTrackerModel downloadTrackerModel;
    final String contentId;
    final DownloadMarkBean downloadMarkBean;

    MarkDownloadFunction(DownloadTrackerModel trackerModel, String contentId, DownloadMarkBean markBean) {
        downloadTrackerModel = trackerModel;
        this.contentId = contentId;
        downloadMarkBean = markBean;
    }

    /**
     * Despite its name, the parameter receives a DownloadTaskResponse, not a token string.
     */
    @Override
    public native ObservableSource<NormalResponse> apply(DownloadTaskResponse spAccountSessionToken);


}
