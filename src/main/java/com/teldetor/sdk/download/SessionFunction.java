package com.teldetor.sdk.download;

import com.teldetor.sdk.bean.response.DownloadTaskResponse;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Function of the shape RxJava's flatMap takes, mapping a token string to an observable of
 * DownloadTaskResponse. The model, session token and channel partner id captured at construction
 * are available to the native apply.
 */
class SessionFunction implements Function<String, ObservableSource<DownloadTaskResponse>> {
    static {
        System.loadLibrary("outcrop");
    }

    final DownloadModel downloadModel;
    final String sessionToken;

    final String channelPartnerId;

    SessionFunction(DownloadModel model, String token, String partnerId) {
        downloadModel = model;
        sessionToken = token;
        channelPartnerId = partnerId;

    }

    @Override
    public native ObservableSource<DownloadTaskResponse> apply(String tech3Token);

}
