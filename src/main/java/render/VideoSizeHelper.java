/*
 * Computes the measured size of a video render view. Callers set the video size, rotation and
 * mode, call doMeasure with the view's measure specs, and then read the two measured getters.
 */
package render;

import android.view.View;

/**
 * Works out the size of a render view from the video size, its rotation and the aspect-ratio mode:
 * 0 fits the video inside the view, 1 fills the view, 4 is 16:9 and 5 is 4:3 (the modes of the
 * player's scale setting).
 */
public class VideoSizeHelper {

    private final View view;
    private int videoWidth;
    private int videoHeight;
    private int rotation;
    private int aspectRatio;
    private int measuredWidth;
    private int measuredHeight;

    public VideoSizeHelper(View view) {
        this.view = view;
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public void setVideoRotation(int degree) {
        rotation = degree;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For a quarter turn the specs swap, so the result is measured in the video's own
        // orientation.
        if (rotation == 90 || rotation == 270) {
            int spec = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = spec;
        }
        // getDefaultSize takes the video size for an unspecified spec and the spec size otherwise;
        // mode 1 and an unknown video size keep these values.
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        if (aspectRatio != 1 && videoWidth > 0 && videoHeight > 0) {
            int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            int maxHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            float ratio;
            if (aspectRatio == 4) {
                ratio = 16f / 9f;
            } else if (aspectRatio == 5) {
                ratio = 4f / 3f;
            } else {
                ratio = (float) videoWidth / videoHeight;
            }
            // Fixed ratios turn with the video: 16:9 rotated by 90 becomes 9:16.
            if ((aspectRatio == 4 || aspectRatio == 5) && (rotation == 90 || rotation == 270)) {
                ratio = 1f / ratio;
            }
            // A limit of 0 on either side leaves the default sizes.
            if (maxWidth > 0 && maxHeight > 0) {
                // Fits the ratio inside the limits: with a 1920x1080 limit and a 640x480 video in
                // mode 0, the ratio is 1.33, so the height is 1080 and the width is 1440.
                if ((float) maxWidth / maxHeight > ratio) {
                    height = maxHeight;
                    width = (int) (maxHeight * ratio);
                } else {
                    width = maxWidth;
                    height = (int) (maxWidth / ratio);
                }
            }
        }
        measuredWidth = width;
        measuredHeight = height;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public View getView() {
        return view;
    }
}
