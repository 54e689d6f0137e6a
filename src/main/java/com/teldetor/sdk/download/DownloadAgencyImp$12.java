/*
 * Glide target for one image load that keeps the agency, the result callback, the image URL and a
 * retry count. Its success hooks (onResourceReady in both forms) and its failure hook
 * (onLoadFailed) are native methods from the outcrop library.
 */
package com.teldetor.sdk.download;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class DownloadAgencyImp$12 extends SimpleTarget {
   final int retryTime;
   final String imageUrl;
   final DownloadAgencyImp.LicenseAndPicDownloadCallback licenseAndPicDownloadCallback;
   final DownloadAgencyImp this$0;

   DownloadAgencyImp$12(DownloadAgencyImp agency, DownloadAgencyImp.LicenseAndPicDownloadCallback callback, String url, int retries) {
      this$0 = agency;
      licenseAndPicDownloadCallback = callback;
      imageUrl = url;
      retryTime = retries;
   }

   public native void onResourceReady(Drawable resource, Transition transition);

   @Override
public native void onResourceReady(Object resource, Transition transition);

   @Override
   public native void onLoadFailed(Drawable errorDrawable);

   static {
      System.loadLibrary("outcrop");
   }

}
