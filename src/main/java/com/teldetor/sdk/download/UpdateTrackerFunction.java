package com.teldetor.sdk.download;

import com.teldetor.sdk.bean.response.DownloadTaskResponse;

import io.reactivex.functions.Function;

/**
 * A same-type map step from DownloadTaskResponse to DownloadTaskResponse, so it can sit between
 * flatMap stages without changing the stream's type. Its native apply can reach both captured
 * models.
 */
class UpdateTrackerFunction implements Function<DownloadTaskResponse, DownloadTaskResponse> {

    final DownloadModel downloadModel;
    static {
        System.loadLibrary("outcrop");
    }

    final DownloadTrackerModel downloadTrackerModel;

    UpdateTrackerFunction(DownloadModel model, DownloadTrackerModel trackerModel) {
        downloadModel = model;
        downloadTrackerModel = trackerModel;
    }

    @Override
    public native DownloadTaskResponse apply(DownloadTaskResponse downloadTaskResponse);

}
