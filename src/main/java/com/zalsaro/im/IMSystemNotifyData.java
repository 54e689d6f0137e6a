package com.zalsaro.im;

/**
 * A mute notice the IM server pushes to a group as REST custom data: type "group" (everyone) or
 * "user" (chatId), mute "Y" or "N".
 */
public class IMSystemNotifyData {
    private String type;
    private String chatId;
    private String mute;

    public String getType() {
        return type;
    }

    public String getChatId() {
        return chatId;
    }

    public String getMute() {
        return mute;
    }
}
