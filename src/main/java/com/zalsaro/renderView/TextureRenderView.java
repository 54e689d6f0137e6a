/*
 * Video output on a TextureView whose own size is decided by a VideoSizeHelper. The setters hand
 * video size, aspect ratio and rotation to the helper and request a new layout, and onMeasure then
 * uses the helper's computed width and height.
 */
package com.zalsaro.renderView;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import render.IRenderView;

import render.VideoSizeHelper;

/**
 * TextureView output whose measured size is worked out by VideoSizeHelper from the values passed
 * through the setters below.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class TextureRenderView extends TextureView implements IRenderView, SurfaceHolder.Callback {
  public VideoSizeHelper measureHelper;

  public TextureRenderView(Context context) {
    super(context);
    initMeasureHelper(context);
  }

  /**
   * Runs from every constructor, so measureHelper is set before the first onMeasure; being final,
   * it cannot be replaced by a subclass while it is called during construction.
   */
  public final void initMeasureHelper(Context context) {
    measureHelper = new VideoSizeHelper(this);
  }

  public void setVideoSize(int videoWidth, int videoHeight) {
    // Non-positive sizes are ignored: for example, 1280x0 keeps the earlier size and causes no
    // relayout.
    if (videoWidth > 0 && videoHeight > 0) {
      measureHelper.setVideoSize(videoWidth, videoHeight);
      requestLayout();
    }
  }

  public View getView() {
    return this;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
    // The helper's result is used as-is as the measured size, regardless of the parent's specs.
    setMeasuredDimension(measureHelper.getMeasuredWidth(), measureHelper.getMeasuredHeight());
  }

  public void setAspectRatio(int aspectRatio) {
    measureHelper.setAspectRatio(aspectRatio);
    requestLayout();
  }

  public void setVideoRotation(int videoRotationDegree) {
    measureHelper.setVideoRotation(videoRotationDegree);
    // The view itself is rotated by the same degrees that the helper receives.
    setRotation(videoRotationDegree);
    requestLayout();
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {

  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {

  }

  public TextureRenderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initMeasureHelper(context);
  }

  public TextureRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initMeasureHelper(context);
  }

}
