/* Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2), a chat service host that is not served:
 * only the members the project calls; an in-process IM (one logged-in user, groups kept in memory). */
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo extends V2TIMUserInfo {
    public String getNickname() {
        return nickName;
    }

    public void setNickname(String nickname) {
        this.nickName = nickname;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
