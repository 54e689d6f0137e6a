/*
 * Holds an agency and a task bean for an RxJava Consumer whose accept methods, in Boolean and
 * Object form, are native and come from the outcrop library.
 */
package com.teldetor.sdk.download;

import com.teldetor.sdk.greendao.DownloadTaskBean;

import io.reactivex.functions.Consumer;

class DownloadAgencyImp$5 implements Consumer {
   final DownloadTaskBean downloadTaskBeanFind;
   final DownloadAgencyImp this$0;

   DownloadAgencyImp$5(DownloadAgencyImp agency, DownloadTaskBean taskBeanFind) {
      this$0 = agency;
      downloadTaskBeanFind = taskBeanFind;
   }

    public native void accept(Boolean result);

   static {
      System.loadLibrary("outcrop");
   }

   @Override
   public native void accept(Object result);
}
