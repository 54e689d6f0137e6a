/* Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2), a chat service host that is not served:
 * only the members the project calls; an in-process IM (one logged-in user, groups kept in memory). */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final V2TIMTextElem textElem;
    private final Message message = new Message(V2TIMManager.getInstance().getLoginUser());

    V2TIMMessage(String text) {
        textElem = text == null ? null : new V2TIMTextElem(text);
    }

    public Message getMessage() {
        return message;
    }

    /** The message's envelope: who sent it. */
    public static class Message {
        private final String senderUserID;

        Message(String senderUserID) {
            this.senderUserID = senderUserID;
        }

        public String getSenderUserID() {
            return senderUserID;
        }
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
