/*
 * Sizes a SurfaceView for video playback by handing video size, aspect ratio and rotation to a
 * VideoSizeHelper and taking the view's measured size from it. Each setter stores its value in the
 * helper and calls requestLayout, so the next onMeasure asks the helper for a fresh size. The
 * three SurfaceHolder callbacks do nothing.
 */
package com.tellato.elrefen.player.elreFen.renderView;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import render.IRenderView;
import render.VideoSizeHelper;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class SurfaceRenderView extends SurfaceView implements IRenderView,
        SurfaceHolder.Callback {
    /**
     * Created by initRenderer in every constructor, so it is non-null before any setter or measure
     * pass runs.
     */
    public VideoSizeHelper renderHelper;

    public SurfaceRenderView(Context context) {
        super(context);
        initRenderer(context);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRenderer(context);
    }

    public SurfaceRenderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRenderer(context);
    }




    @Override
    public void setVideoSize(int width, int height) {
        // A zero or negative size is dropped without a relayout, so the helper keeps the last
        // valid size: 0x720 leaves an earlier 1280x720 in place.
        if (width <= 0 || height <= 0) {
            return;
        }
        renderHelper.setVideoSize(width, height);
        requestLayout();
    }

    public final void initRenderer(Context context) {
        renderHelper = new VideoSizeHelper(this);
    }

    public View getView() {
        return this;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper reads both specs, and its result must go through setMeasuredDimension, or the
        // measure pass fails.
        renderHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(renderHelper.getMeasuredWidth(), renderHelper.getMeasuredHeight());
    }


    @Override
    public void setAspectRatio(int aspectRatio) {
        renderHelper.setAspectRatio(aspectRatio);
        requestLayout();
    }

    @Override
    public void setVideoRotation(int degree) {
        renderHelper.setVideoRotation(degree);
        setRotation(degree);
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
