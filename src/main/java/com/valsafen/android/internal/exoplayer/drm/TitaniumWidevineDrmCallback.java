/*
 * Fetches Widevine licenses from a Titanium backend. A factory parses the configuration JSON into
 * TitaniumDRMConfiguration and builds the callback; the constructor requires a non-empty URL,
 * accountName, customerName and portalId. Each key request is wrapped in a JSON envelope that
 * carries either the auth token or account and device details. The envelope is Base64-encoded and
 * sent to the URL through doRequest from AbstractMediaDrmCallback. The reply is read as JSON whose
 * license field holds the Base64-encoded license bytes.
 */
package com.valsafen.android.internal.exoplayer.drm;

import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.valsafen.android.api.source.drm.preintegration.TitaniumDRMConfiguration;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class TitaniumWidevineDrmCallback extends AbstractMediaDrmCallback {
    private static final String TAG = "DrmCallback";

    private final String titaniumUrl;

    private final String customerName;

    private final String accountName;

    private final String portalId;

    private final String friendlyName;

    private final String authToken;

    public TitaniumWidevineDrmCallback(String titaniumUrl, String accountName, String customerName, String friendlyName, String portalId, String authToken) {
        this.titaniumUrl = titaniumUrl;
        this.accountName = accountName;
        this.customerName = customerName;
        this.friendlyName = friendlyName;
        this.portalId = portalId;
        this.authToken = authToken;

        // authToken and friendlyName are not checked. A null authToken makes executeKeyRequest
        // send the device-registration body instead of the token body.
        if (this.titaniumUrl == null || this.titaniumUrl.isEmpty()) {
            throw new IllegalArgumentException("No valid Tatinium backend URL specified!");
        }
        if (this.accountName == null || this.accountName.isEmpty()) {
            throw new IllegalArgumentException("No valid accountName specified!");
        }
        if (this.customerName == null || this.customerName.isEmpty()) {
            throw new IllegalArgumentException("No valid customerName specified!");
        }
        if (this.portalId == null || this.portalId.isEmpty()) {
            throw new IllegalArgumentException("No valid portalId specified!");
        }
    }


    /**
     * The constructor takes accountName before customerName and friendlyName before portalId, and
     * these getter calls follow that order, not the order of the field declarations.
     */
    private static TitaniumWidevineDrmCallback createTitaniumMediaDrmCallbackHandler(TitaniumDRMConfiguration drmPreIntegrationConfiguration) {
        return new TitaniumWidevineDrmCallback(drmPreIntegrationConfiguration.getWidevine().getLicenseAcquisitionURL(),
            drmPreIntegrationConfiguration.getAccountName(),
            drmPreIntegrationConfiguration.getCustomerName(),
            drmPreIntegrationConfiguration.getFriendlyName(),
            drmPreIntegrationConfiguration.getPortalId(),
            drmPreIntegrationConfiguration.getAuthToken()
        );
    }

    public static TitaniumWidevineDrmCallback createTitaniumWidevineDrmCallback(String jsonDRMConfiguration) {
        Gson gson = new Gson();
        TitaniumDRMConfiguration drmPreIntegrationConfiguration = GsonInstrumentation.fromJson(gson, jsonDRMConfiguration, TitaniumDRMConfiguration.class);
        return createTitaniumMediaDrmCallbackHandler(drmPreIntegrationConfiguration);
    }

    /**
     * This body is used when there is no auth token: the key request bytes go as Base64 under
     * Payload, and LatensRegistration holds the user and device objects. A JSONException is
     * rethrown as RuntimeException, and because the payload is built outside the try in
     * executeKeyRequest, it escapes that method unwrapped.
     */
    private String getDeviceDataJSON(byte[] payload) {
        JSONObject json = new JSONObject();
        try {
            json.put("Payload", new String(Base64.encode(payload, Base64.NO_WRAP)));
            json.put("LatensRegistration", getUserInformation());
            return JSONObjectInstrumentation.toString(json);
        } catch (JSONException e) {
            throw new RuntimeException("Unable to encode request data: " + e.getMessage(), e);
        }
    }

    private JSONObject getDeviceInformation() {
        JSONObject device_info = new JSONObject();
        String osType = null;
        // SUPPORTED_ABIS exists from API 21 onward, and its first entry is the device's preferred
        // ABI. Older devices fall back to CPU_ABI.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            osType = android.os.Build.SUPPORTED_ABIS[0];
        } else {
            osType = android.os.Build.CPU_ABI;
        }
        try {
            // Apart from OSType, vendor and model, every device field is a fixed string, sent the
            // same way from every device.
            device_info.put("FormatVersion", "1");
            device_info.put("DeviceType", "ANDROID");
            device_info.put("OSType", osType);
            device_info.put("OSVersion", "");
            device_info.put("DRMProvider", "Google");
            device_info.put("DRMVersion", "v5.0.0-android");
            device_info.put("DRMType", "Widevine");
            device_info.put("DeviceVendor", android.os.Build.MANUFACTURER);
            device_info.put("DeviceModel", android.os.Build.MODEL);
            return device_info;
        } catch (JSONException e) {
            throw new RuntimeException("Unable to encode request data: " + e.getMessage(), e);
        }
    }

    /**
     * This body is used when an auth token is present: the key request bytes go as Base64 under
     * Payload, and the token goes under AuthToken.
     */
    private String getTokenDataJSON(byte[] payload) {
        JSONObject json = new JSONObject();
        try {
            json.put("Payload", new String(Base64.encode(payload, Base64.NO_WRAP)));
            json.put("AuthToken", this.authToken);
            return JSONObjectInstrumentation.toString(json);
        } catch (JSONException e) {
            throw new RuntimeException("Unable to encode request data: " + e.getMessage(), e);
        }
    }

    /**
     * The device object is nested under DeviceInfo. JSONObject.put removes a key whose value is
     * null, so a null friendlyName leaves FriendlyName out entirely.
     */
    private JSONObject getUserInformation() {
        JSONObject userInfo = new JSONObject();
        try {
            userInfo.put("CustomerName", this.customerName);
            userInfo.put("AccountName", this.accountName);
            userInfo.put("PortalId", this.portalId);
            userInfo.put("FriendlyName", this.friendlyName);
            userInfo.put("DeviceInfo", getDeviceInformation());
            return userInfo;
        } catch (JSONException e) {
            throw new RuntimeException("Unable to encode request data: " + e.getMessage(), e);
        }
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws IOException {
        Uri.Builder uriBuilder = Uri.parse(titaniumUrl).buildUpon();
        Map<String, String> requestProperties = new HashMap<>();
        // Add headers.
        requestProperties.put("Content-Type", "text/plain;charset=UTF-8");
        // The body is encoded twice: the request bytes are Base64 inside the JSON, and the whole
        // JSON text is Base64-encoded again. getBytes() uses the platform default charset, which
        // is UTF-8 on Android.
        byte[] payload = this.authToken != null ?
            Base64.encode(getTokenDataJSON(request.getData()).getBytes(), Base64.NO_WRAP) :
            Base64.encode(getDeviceDataJSON(request.getData()).getBytes(), Base64.NO_WRAP);
        Uri url = uriBuilder.build();
        try {
            // The reply must be a JSON object with a string field named license; that string is
            // decoded from Base64 into the returned bytes. Non-JSON text or a missing field raises
            // JSONException, which becomes an IOException without being logged.
            String jsonData = new String(doRequest(url.toString(), payload, requestProperties));
            JSONObject json = new JSONObject(jsonData);
            return Base64.decode(json.getString("license"), Base64.NO_WRAP);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "Error during license acquisition", e);
            throw new IOException("License not found: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "Error during license acquisition", e);
            throw new IOException("Error during license acquisition", e);
        } catch (JSONException e) {
            throw new IOException("Error during license acquisition", e);
        }
    }
}
