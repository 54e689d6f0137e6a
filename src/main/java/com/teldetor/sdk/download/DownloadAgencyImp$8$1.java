/*
 * Pairs a LicenseAndPicDownloadCallback with an RxJava emitter and a DownloadAgencyImp$8 instance.
 * Its onSuccess and onFailure are native methods from the outcrop library.
 */
package com.teldetor.sdk.download;

import io.reactivex.ObservableEmitter;

class DownloadAgencyImp$8$1 implements DownloadAgencyImp.LicenseAndPicDownloadCallback {
   final ObservableEmitter emitter;
   final DownloadAgencyImp$8 this$1;

   DownloadAgencyImp$8$1(DownloadAgencyImp$8 subscriber, ObservableEmitter emitter) {
      this$1 = subscriber;
      this.emitter = emitter;
   }

   @Override
   public native void onSuccess();

   @Override
   public native void onFailure();

   static {
      System.loadLibrary("outcrop");
   }
}
