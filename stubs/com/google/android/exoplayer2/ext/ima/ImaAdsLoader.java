// Stand-in for ExoPlayer ext-ima's ImaAdsLoader (not served): an AdsLoader that asks the IMA stand-in for the ad tag,
// gets no ad, tells the error listener, and lets the content play with no ad breaks.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;

/**
 * Instead of ad breaks from IMA, start hands the player an AdPlaybackState with no ad groups, then
 * reports the failed IMA request to the listeners as an error for all ads, so content plays
 * without ads.
 */
public final class ImaAdsLoader implements com.google.android.exoplayer2.source.ads.AdsLoader {
    public static final class Builder {
        private final Context context;
        private ImaSdkSettings settings;
        private AdEvent.AdEventListener adEventListener;
        private AdErrorEvent.AdErrorListener adErrorListener;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setImaSdkSettings(ImaSdkSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder setAdEventListener(AdEvent.AdEventListener listener) {
            adEventListener = listener;
            return this;
        }

        public Builder setAdErrorListener(AdErrorEvent.AdErrorListener listener) {
            adErrorListener = listener;
            return this;
        }

        public ImaAdsLoader build() {
            ImaSdkFactory factory = ImaSdkFactory.getInstance();
            ImaSdkSettings s = settings != null ? settings : factory.createImaSdkSettings();
            // The builder's ad event listener is never used here, unlike ExoPlayer's loader, which
            // passes it IMA's ad events.
            return new ImaAdsLoader(factory.createAdsLoader(context, s, ImaSdkFactory.createAdDisplayContainer(null, null)), adErrorListener);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdsLoader adsLoader;
    private EventListener eventListener;
    private Player player;

    private ImaAdsLoader(AdsLoader adsLoader, AdErrorEvent.AdErrorListener adErrorListener) {
        this.adsLoader = adsLoader;
        adsLoader.addAdErrorListener(event -> {
            if (adErrorListener != null) adErrorListener.onAdError(event);
            EventListener listener = eventListener;
            if (listener != null) listener.onAdLoadError(AdsMediaSource.AdLoadException.createForAllAds(event.getError()), null);
        });
    }

    public AdsLoader getAdsLoader() {
        return adsLoader;
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
    }

    @Override
    public void release() {
        player = null;
        eventListener = null;
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId, AdViewProvider adViewProvider,
            EventListener eventListener) {
        this.eventListener = eventListener;
        // the content plays at once, with no ad breaks
        handler.post(() -> eventListener.onAdPlaybackState(new AdPlaybackState(adsId)));
        AdsRequest request = ImaSdkFactory.getInstance().createAdsRequest();
        request.setAdTagUrl(String.valueOf(adTagDataSpec.uri));
        adsLoader.requestAds(request);
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
        this.eventListener = null;
    }

    /**
     * Empty, unlike ExoPlayer's loader, which tracks each ad that prepares or fails.
     */
    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception) {
    }
}
