/*
 * RxJava Observer of NormalResponse whose four callbacks are native and can use the
 * DownloadTrackerModel captured at construction. By the Observer contract, onSubscribe comes
 * first, then onNext values, then at most one of onError or onComplete.
 */
package com.teldetor.sdk.download;

import com.teldetor.sdk.bean.NormalResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class NormalResponseObserver implements Observer<NormalResponse> {

    static {
        System.loadLibrary("outcrop");
    }

    final DownloadTrackerModel downloadTrackerModel;

    NormalResponseObserver(DownloadTrackerModel trackerModel) {
        downloadTrackerModel = trackerModel;
    }

    @Override
    public native void onNext(NormalResponse normalResponse);

    @Override
    public native void onSubscribe(Disposable d);


    @Override
    public native void onError(Throwable e);

    @Override
    public native void onComplete();
}
