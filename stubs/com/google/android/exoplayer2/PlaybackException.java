// Stand-in for ExoPlayer's PlaybackException (from 2.15; the served 2.14.2 lacks it): a playback error with its code.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public static final int ERROR_CODE_UNSPECIFIED = 1000;
    public static final int ERROR_CODE_BEHIND_LIVE_WINDOW = 1002;

    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
