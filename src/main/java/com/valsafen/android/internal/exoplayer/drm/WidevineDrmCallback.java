/*
 * Builds the callback used when a configuration names no integration: ExoPlayer's
 * HttpMediaDrmCallback pointed at the Widevine license URL, with its HTTP requests carrying the
 * given user agent.
 */
package com.valsafen.android.internal.exoplayer.drm;

import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;

public class WidevineDrmCallback {

    public static HttpMediaDrmCallback createWidevineDrmCallback(DRMPreIntegrationConfiguration drmPreIntegrationConfiguration, String userAgent) {
        return new HttpMediaDrmCallback(drmPreIntegrationConfiguration.getWidevine().getLicenseAcquisitionURL(),
            new DefaultHttpDataSourceFactory(userAgent));
    }
}
