// Stand-in for lib_zxing's CodeUtils: hands a CaptureFragment its layout and declares the scan callback.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

public class CodeUtils {
    static final String LAYOUT_ID = "layout_id";

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap bitmap, String result);

        void onAnalyzeFailed();
    }

    /** Makes the fragment show this layout over its camera preview. */
    public static void setFragmentArgs(CaptureFragment fragment, int layoutId) {
        Bundle args = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
        args.putInt(LAYOUT_ID, layoutId);
        fragment.setArguments(args);
    }
}
