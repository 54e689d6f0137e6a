/*
 * Fetches Widevine licenses from an Irdeto backend. A factory parses a JSON configuration into
 * IrdetoConfiguration and builds the callback from its Widevine license URL and account fields,
 * and the constructor rejects a null or empty URL, accountId, contentId or crmId. For each key
 * request, the account fields become query parameters on the license URL. The raw key-request
 * bytes are sent through doRequest from AbstractMediaDrmCallback, and its result is returned
 * directly as the license.
 */
package com.valsafen.android.internal.exoplayer.drm;

import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.valsafen.android.api.source.drm.preintegration.IrdetoConfiguration;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class IrdetoWidevineDrmCallback extends AbstractMediaDrmCallback {
    private static final String TAG = "DrmCallback";

    private final String irdetoUrl;

    private final String crmId;

    private final String accountId;

    private final String contentId;

    private final String ticket;

    private final String sessionId;

    public IrdetoWidevineDrmCallback(String irdetoUrl, String ticket, String accountId, String sessionId, String contentId, String crmId) {
        this.irdetoUrl = irdetoUrl;
        this.ticket = ticket;
        this.accountId = accountId;
        this.sessionId = sessionId;
        this.contentId = contentId;
        this.crmId = crmId;

        // Only the URL, accountId, contentId and crmId are validated; ticket and sessionId are
        // accepted as given.
        if (this.irdetoUrl == null || this.irdetoUrl.isEmpty()) {
            throw new IllegalArgumentException("No valid Irdeto backend URL specified!");
        }
        if (this.accountId == null || this.accountId.isEmpty()) {
            throw new IllegalArgumentException("No valid accountId specified!");
        }
        if (this.contentId == null || this.contentId.isEmpty()) {
            throw new IllegalArgumentException("No valid contentId specified!");
        }
        if (this.crmId == null || this.crmId.isEmpty()) {
            throw new IllegalArgumentException("No valid crmId specified!");
        }
    }

    private static IrdetoWidevineDrmCallback createIrdetoMediaDrmCallbackHandler(IrdetoConfiguration drmPreIntegrationConfiguration) {
        return new IrdetoWidevineDrmCallback(drmPreIntegrationConfiguration.getWidevine().getLicenseAcquisitionURL(),
            drmPreIntegrationConfiguration.getTicket(),
            drmPreIntegrationConfiguration.getAccountId(),
            drmPreIntegrationConfiguration.getSessionId(),
            drmPreIntegrationConfiguration.getContentId(),
            drmPreIntegrationConfiguration.getCrmId()
        );
    }

    /**
     * Parses the full configuration JSON into the Irdeto-specific type and hands it to the private
     * builder, where the constructor checks apply.
     */
    public static IrdetoWidevineDrmCallback createIrdetoWidevineDrmCallback(String jsonDRMConfiguration) {
        Gson gson = new Gson();
        IrdetoConfiguration drmPreIntegrationConfiguration = GsonInstrumentation.fromJson(gson, jsonDRMConfiguration, IrdetoConfiguration.class);
        return createIrdetoMediaDrmCallbackHandler(drmPreIntegrationConfiguration);
    }


    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws IOException {
        // Parameters are appended after any query the URL already has, in the order CrmId,
        // AccountId, ContentId, SessionId, Ticket. Uri.Builder percent-encodes each value.
        Uri.Builder uriBuilder = Uri.parse(irdetoUrl).buildUpon();
        uriBuilder.appendQueryParameter("CrmId", this.crmId);
        uriBuilder.appendQueryParameter("AccountId", this.accountId);
        uriBuilder.appendQueryParameter("ContentId", this.contentId);
        uriBuilder.appendQueryParameter("SessionId", this.sessionId);
        uriBuilder.appendQueryParameter("Ticket", this.ticket);
        Map<String, String> requestProperties = new HashMap<>();
        // Add headers.
        requestProperties.put("Content-Type", "text/xml");
        Uri url = uriBuilder.build();
        try {
            return doRequest(url.toString(), request.getData(), requestProperties);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "Error during license acquisition", e);
            throw new IOException("License not found: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "Error during license acquisition", e);
            throw new IOException("Error during license acquisition", e);
        }
    }
}
