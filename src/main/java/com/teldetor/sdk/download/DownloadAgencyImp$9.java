/*
 * Combines four Boolean inputs into one Boolean through native apply methods, in typed and Object
 * form, implementing RxJava's four-argument Function4.
 */
package com.teldetor.sdk.download;

import io.reactivex.functions.Function4;

class DownloadAgencyImp$9 implements Function4 {
   final DownloadAgencyImp this$0;

   DownloadAgencyImp$9(DownloadAgencyImp agency) {
      this$0 = agency;
   }

   public native Boolean apply(Boolean first, Boolean second, Boolean third, Boolean fourth);

   @Override
   public native Object apply(Object first, Object second, Object third, Object fourth);

   static {
      System.loadLibrary("outcrop");
   }
}
