/*
 * Forwards the cast lifecycle to a ChromecastImpl that may be null, so every call is a no-op
 * without one.
 */
package com.valsafen.android.internal.cast;

import com.valsafen.android.api.cast.Cast;
import com.valsafen.android.internal.cast.chromecast.ChromecastImpl;

public class CastImpl implements Cast {

	private final ChromecastImpl chromecast;

	public CastImpl(ChromecastImpl chromecast) {
		this.chromecast = chromecast;
	}

    @Override
    public ChromecastImpl getChromecast() {
        return chromecast;
    }

    @Override
    public boolean isCasting() {
        return chromecast != null && chromecast.isCasting();
    }

    public void onDestroy() {
        if (chromecast != null) {
            chromecast.onDestroy();
        }
    }

    public void onPause() {
        // Pause is forwarded only while casting, unlike resume and destroy, which reach the
        // chromecast whenever it exists.
        if (chromecast != null && chromecast.isCasting()) {
            chromecast.onPause();
        }
    }


    public void onResume() {
        if (chromecast != null) {
            chromecast.onResume();
        }
    }

}
