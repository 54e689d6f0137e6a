/*
 * Forwards key and provisioning requests to a replaceable MediaDrmCallback, so the holder object
 * stays the same while the handler behind it can be swapped.
 */
package com.valsafen.android.internal.exoplayer.drm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;

import java.util.UUID;

public class TheoMediaDrmCallbackHolder implements MediaDrmCallback {

    /**
     * There is no default: setCallbackHandler must run before the first request, or both methods
     * dereference null.
     */
    private MediaDrmCallback handler;

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws Exception {
        return handler.executeKeyRequest(uuid, request);
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws Exception {
        return handler.executeProvisionRequest(uuid, request);
    }

    public void setCallbackHandler(MediaDrmCallback handler) {
        this.handler = handler;
    }
}
