/*
 * Forwards one bottom sheet's state and slide events into native code that can reach the
 * HBOPlayerActivity given at construction.
 */
package tv.mola.app.modules.HBO.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class HboBottomSheetCallback3 extends BottomSheetBehavior.BottomSheetCallback {

    private final HBOPlayerActivity playerActivity;

    static {
        System.loadLibrary("outcrop");
    }

    HboBottomSheetCallback3(HBOPlayerActivity activity) {
        playerActivity = activity;
    }

    /**
     * Called when the sheet settles or starts dragging, with newState a BottomSheetBehavior STATE_
     * value.
     */
    @Override
    public native void onStateChanged(@NonNull View view, int newState);

    @Override
    public native void onSlide(@NonNull View view, float slideOffset);
}
