package com.zalsaro.common.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.SimpleTarget;

import d7.LiveChannelFragment;
import d7.GlideRequestOptions;

import e7.LiveParentFragment;

import n6.CacheStrategy;

public class UrlToDrawable {
  public void transformDrawable(String url, Context context, onBitmapLoadedListener bitmapLoadedListener){
      LiveChannelFragment<GlideRequestOptions> options = new GlideRequestOptions();
      options.Z(Priority.IMMEDIATE);
      options.g(CacheStrategy.c);
      // Nothing is loaded and the listener is never called when context is null or url is empty. A
      // null url throws here.
      if (context != null && !url.isEmpty()){
          Glide.t(context)
              .m(url)
              .b(options)
              .v0(new SimpleTarget<Drawable>() {
                  @Override
                  public void onLoadFailed(Drawable errorDrawable) {
                      super.onLoadFailed(errorDrawable);
                      // Every failed load reaches the caller through onBitmapFail.
                      bitmapLoadedListener.onBitmapFail();
                  }
                  @Override
                  public void onResourceReady(Drawable resource, LiveParentFragment<? super Drawable> transition) {
                      // The listener receives the loaded drawable cast to BitmapDrawable, so a
                      // result of any other drawable type throws ClassCastException.
                      BitmapDrawable drawable = (BitmapDrawable) resource;
                      bitmapLoadedListener.onBitmapLoaded(drawable);
                  }
              });
      }

  }
    /**
     * Builds the same request as the listener overload, but the caller gets no result or failure
     * back.
     */
    public void transformDrawable(String url, Context context){
        LiveChannelFragment<GlideRequestOptions> options = new GlideRequestOptions();
        options.Z(Priority.IMMEDIATE);
        options.g(CacheStrategy.c);
        if (context != null && !url.isEmpty()){
            Glide.t(context)
                .m(url)
                .b(options)
                .v0(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                    @Override
                    public void onResourceReady(Drawable resource, LiveParentFragment<? super Drawable> transition) {
                        BitmapDrawable drawable = (BitmapDrawable) resource;
                    }
                });
        }

    }
  /**
   * onBitmapLoaded is called when a drawable is ready, and onBitmapFail when the load fails.
   */
  public interface onBitmapLoadedListener {
      public void onBitmapLoaded(BitmapDrawable drawable);
      public void onBitmapFail();

  }
}
