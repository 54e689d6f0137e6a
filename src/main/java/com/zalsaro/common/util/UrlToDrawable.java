/*
 * Loads an image from a URL through Glide at immediate priority, caching the fetched source bytes
 * on disk, and treats the result as a BitmapDrawable. One overload reports success or failure to a
 * caller-supplied listener. The other starts the same request and reports nothing back. Both skip
 * the request when the context is null or the URL is empty.
 */
package com.zalsaro.common.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class UrlToDrawable {
  public void transformDrawable(String url, Context context, onBitmapLoadedListener bitmapLoadedListener){
      RequestOptions options = new RequestOptions();
      options.priority(Priority.IMMEDIATE);
      options.diskCacheStrategy(DiskCacheStrategy.DATA);
      // When this check fails no request starts, so the listener gets neither callback.
      if (context != null && !url.isEmpty()){
          Glide.with(context)
              .load(url)
              .apply(options)
              .into(new SimpleTarget<Drawable>() {
                  @Override
                  public void onLoadFailed(Drawable errorDrawable) {
                      super.onLoadFailed(errorDrawable);
                      // Runs after the superclass handling, so the caller learns of the failure
                      // only through onBitmapFail.
                      bitmapLoadedListener.onBitmapFail();
                  }
                  @Override
                  public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                      // The cast requires Glide to decode a BitmapDrawable; any other Drawable
                      // subclass throws ClassCastException here instead of reaching the listener.
                      BitmapDrawable drawable = (BitmapDrawable) resource;
                      bitmapLoadedListener.onBitmapLoaded(drawable);
                  }
              });
      }

  }
    /**
     * Same request as the overload above, but the loaded drawable is not passed on and failures
     * are not reported.
     */
    public void transformDrawable(String url, Context context){
        RequestOptions options = new RequestOptions();
        options.priority(Priority.IMMEDIATE);
        options.diskCacheStrategy(DiskCacheStrategy.DATA);
        if (context != null && !url.isEmpty()){
            Glide.with(context)
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        BitmapDrawable drawable = (BitmapDrawable) resource;
                    }
                });
        }

    }
  /**
   * For a request that started, Glide calls onBitmapLoaded with the decoded bitmap or
   * onBitmapFail, from its callbacks rather than from transformDrawable itself.
   */
  public interface onBitmapLoadedListener {
      public void onBitmapLoaded(BitmapDrawable drawable);
      public void onBitmapFail();

  }
}
