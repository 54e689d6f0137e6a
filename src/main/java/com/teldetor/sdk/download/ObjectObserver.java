/*
 * RxJava Observer with an Object element type, so it can subscribe to any observable, such as the
 * raw one listHboDownloads returns. All four callbacks are native and can use the captured
 * DownloadTrackerModel.
 */
package com.teldetor.sdk.download;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ObjectObserver implements Observer<Object> {

    static {
        System.loadLibrary("outcrop");
    }

    final DownloadTrackerModel downloadTrackerModel;

    ObjectObserver(DownloadTrackerModel trackerModel) {
        downloadTrackerModel = trackerModel;
    }

    @Override
    public native void onNext(Object object);

    @Override
    public native void onSubscribe(Disposable d);


    @Override
    public native void onError(Throwable e);

    @Override
    public native void onComplete();
}
