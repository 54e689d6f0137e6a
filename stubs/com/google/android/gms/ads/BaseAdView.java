// Stand-in for Google Mobile Ads' BaseAdView (not served): an ad slot that loads no ad and tells its AdListener so.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public abstract class BaseAdView extends FrameLayout {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdListener adListener;
    private String adUnitId;
    private AdSize adSize;

    protected BaseAdView(Context context) {
        super(context);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Nothing is loaded or held here, so there is nothing to release. */
    public void destroy() {
    }

    /** No ad service is reachable here: the listener hears, after this call returns, that no ad was filled. */
    public void loadAd(AdManagerAdRequest request) {
        // On the main looper, not View.post: a slot that isn't attached yet still hears back.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No ad service in this build"));
        });
    }
}
