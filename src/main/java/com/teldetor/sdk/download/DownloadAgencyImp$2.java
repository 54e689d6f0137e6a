/*
 * RxJava source of a Boolean for one download task, holding the agency, the task bean and a second
 * bean found for it. Its subscribe method is native. DownloadAgencyImp$2$1 is built from an
 * instance of this class together with the emitter it receives.
 */
package com.teldetor.sdk.download;

import com.teldetor.sdk.greendao.DownloadTaskBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class DownloadAgencyImp$2 implements ObservableOnSubscribe<Boolean> {
   final DownloadTaskBean downloadTaskBean;
   final DownloadTaskBean downloadTaskBeanFind;
   final DownloadAgencyImp this$0;

   DownloadAgencyImp$2(DownloadAgencyImp agency, DownloadTaskBean taskBeanFind, DownloadTaskBean taskBean) {
      this$0 = agency;
      downloadTaskBeanFind = taskBeanFind;
      downloadTaskBean = taskBean;
   }

   @Override
   public native void subscribe(ObservableEmitter<Boolean> emitter);

   static {
      System.loadLibrary("outcrop");
   }
}
