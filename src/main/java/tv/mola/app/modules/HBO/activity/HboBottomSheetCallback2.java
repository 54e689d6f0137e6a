/*
 * Same shape as the other bottom sheet callbacks: native onStateChanged and onSlide for one sheet,
 * holding the HBOPlayerActivity passed in.
 */
package tv.mola.app.modules.HBO.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class HboBottomSheetCallback2 extends BottomSheetBehavior.BottomSheetCallback {

    private final HBOPlayerActivity playerActivity;

    static {
        System.loadLibrary("outcrop");
    }

    HboBottomSheetCallback2(HBOPlayerActivity activity) {
        playerActivity = activity;
    }

    /**
     * newState is one of BottomSheetBehavior's STATE_ constants, such as STATE_EXPANDED or
     * STATE_HIDDEN.
     */
    @Override
    public native void onStateChanged(@NonNull View view, int newState);

    @Override
    public native void onSlide(@NonNull View view, float slideOffset);
}
