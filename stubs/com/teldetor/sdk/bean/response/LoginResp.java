// Stand-in for the HBO SDK (com.teldetor.sdk): a signed-in operator customer.
package com.teldetor.sdk.bean.response;

public class LoginResp {
    private String sessionToken;
    private String channelPartnerID;

    public String getSessionToken() {
        return sessionToken;
    }

    public String getChannelPartnerID() {
        return channelPartnerID;
    }
}
