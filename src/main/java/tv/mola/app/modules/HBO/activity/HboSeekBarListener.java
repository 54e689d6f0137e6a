/*
 * Forwards SeekBar events for HBOPlayerActivity to native code; in onProgressChanged, fromUser
 * separates touch changes from progress set by code.
 */
package tv.mola.app.modules.HBO.activity;

import android.widget.SeekBar;

class HboSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final HBOPlayerActivity playerActivity;

    static {
        System.loadLibrary("outcrop");
    }

    HboSeekBarListener(HBOPlayerActivity activity) {
        playerActivity = activity;
    }

    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    /**
     * Start and stop tracking bracket one touch drag.
     */
    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
