/*
 * Chooses the license callback for a DRM configuration. The JSON is parsed into
 * DRMPreIntegrationConfiguration only to read its integration type. Each named integration then
 * receives the raw JSON string and parses it again into its own configuration type. When no
 * integration is set, the code falls back to a plain HTTP Widevine callback built from the parsed
 * object and the userAgent.
 */
package com.valsafen.android.internal.exoplayer.drm;

import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;

public class MediaDrmCallbackHelper {
    public static MediaDrmCallback createMediaDrmCallback(String jsonDRMConfiguration, String userAgent) {
        Gson gson = new Gson();
        DRMPreIntegrationConfiguration configuration = GsonInstrumentation.fromJson(gson, jsonDRMConfiguration, DRMPreIntegrationConfiguration.class);
        MediaDrmCallback callback;
        // userAgent is used only on the null-integration path. An integration value not listed
        // below throws IllegalArgumentException.
        if (configuration.getIntegration() != null) {
            switch (configuration.getIntegration()) {
                case TITANIUM:
                    callback = TitaniumWidevineDrmCallback.createTitaniumWidevineDrmCallback(jsonDRMConfiguration);
                    break;
                case DRMTODAY:
                    callback = CastlabsWidevineDrmCallback.createCastlabsWidevineDrmCallback(jsonDRMConfiguration);
                    break;
                case IRDETO:
                    callback = IrdetoWidevineDrmCallback.createIrdetoWidevineDrmCallback(jsonDRMConfiguration);
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported DRM integration type: " + configuration.getIntegration());
            }
        } else {
            callback = WidevineDrmCallback.createWidevineDrmCallback(configuration, userAgent);
        }
        return callback;
    }
}
