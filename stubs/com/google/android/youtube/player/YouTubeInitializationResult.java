// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (never on Maven): why the player could
// not start. The YouTube service is never present here, and nothing can be installed to fix that.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING, UNKNOWN_ERROR;

    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage("YouTube player: " + name()).create();
    }
}
