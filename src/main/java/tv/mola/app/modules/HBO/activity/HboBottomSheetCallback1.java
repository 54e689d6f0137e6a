/*
 * Passes a bottom sheet's state changes and drag offsets to native code, along with the
 * HBOPlayerActivity it was constructed with.
 */
package tv.mola.app.modules.HBO.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class HboBottomSheetCallback1 extends BottomSheetBehavior.BottomSheetCallback {

    private final HBOPlayerActivity playerActivity;

    static {
        System.loadLibrary("outcrop");
    }

    HboBottomSheetCallback1(HBOPlayerActivity activity) {
        playerActivity = activity;
    }

    @Override
    public native void onStateChanged(@NonNull View view, int newState);

    /**
     * slideOffset runs from -1 hidden through 0 collapsed to 1 expanded.
     */
    @Override
    public native void onSlide(@NonNull View view, float slideOffset);
}
