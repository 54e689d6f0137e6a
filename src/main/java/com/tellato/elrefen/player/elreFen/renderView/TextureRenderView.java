/*
 * Uses the same sizing scheme as the SurfaceView renderer, on a TextureView. Video size, aspect
 * ratio and rotation go into a VideoSizeHelper, each change triggers requestLayout, and onMeasure
 * reports whatever width and height the helper computes. The SurfaceHolder callbacks are empty.
 */
package com.tellato.elrefen.player.elreFen.renderView;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import render.IRenderView;
import render.VideoSizeHelper;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class TextureRenderView extends TextureView implements
        IRenderView, SurfaceHolder.Callback {
    public VideoSizeHelper renderHelper;

    public TextureRenderView(Context context) {
        super(context);
        initRenderer(context);
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRenderer(context);
    }

    public TextureRenderView(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
        initRenderer(context);
    }

    @Override
    public void setVideoSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        renderHelper.setVideoSize(width, height);
        requestLayout();
    }

    /**
     * Final because every constructor calls it; an override in a subclass would run before that
     * subclass's own fields were set.
     */
    public final void initRenderer(Context context) {
        renderHelper = new VideoSizeHelper(this);
    }

    public View getView() {
        return this;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size comes only from the helper; without setMeasuredDimension here the
        // framework throws at the end of measure.
        renderHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(renderHelper.getMeasuredWidth(), renderHelper.getMeasuredHeight());
    }

    @Override
    public void setVideoRotation(int degree) {
        // Rotation goes to the helper for sizing and to setRotation so the view itself turns; 90
        // turns it a quarter. The relayout then measures again with the new value.
        renderHelper.setVideoRotation(degree);
        setRotation(degree);
        requestLayout();
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        renderHelper.setAspectRatio(aspectRatio);
        requestLayout();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
