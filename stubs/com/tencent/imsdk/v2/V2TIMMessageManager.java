/* Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2), a chat service host that is not served:
 * only the members the project calls; an in-process IM (one logged-in user, groups kept in memory). */
package com.tencent.imsdk.v2;

public class V2TIMMessageManager {
    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(text);
    }

    /** One-to-one messages reach no other user in this process: the send itself succeeds. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              Object offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        return V2TIMManager.getInstance().send(message, groupID, callback);
    }
}
