// Stand-in for the HBO SDK (com.teldetor.sdk): its account API. The HBO operator service can't be had
// here, so every call is refused the way the service refuses a customer it doesn't know.
package com.teldetor.sdk.api;

import com.teldetor.sdk.bean.NormalResponse;
import com.teldetor.sdk.bean.response.DeviceListResp;
import com.teldetor.sdk.bean.response.LoginResp;
import com.teldetor.sdk.bean.response.ProfileResp;
import com.teldetor.sdk.listener.OnRespListener;

public class HboApiDelegate {
    private static final String REFUSED = "Authentication Failed";

    private HboApiDelegate() {
    }

    public void authenticateCustomerForOperator(String operator, String customerToken, String deviceType,
            OnRespListener<LoginResp> listener) {
        listener.onError(new IllegalStateException(REFUSED));
    }

    public void getProfile(String sessionToken, String deviceType, String channelPartnerId,
            OnRespListener<ProfileResp> listener) {
        listener.onError(new IllegalStateException(REFUSED));
    }

    public void listDevice(OnRespListener<DeviceListResp> listener) {
        listener.onError(new IllegalStateException(REFUSED));
    }

    public void deleteExceededDevice(String deviceId, OnRespListener<NormalResponse> listener) {
        listener.onError(new IllegalStateException(REFUSED));
    }

    public void clearLoginMessage() {
    }

    /** Nothing is ever in flight here: each call above answers at once. */
    public void cancelAllRequest() {
    }

    public static class Builder {
        public HboApiDelegate build() {
            return new HboApiDelegate();
        }
    }
}
