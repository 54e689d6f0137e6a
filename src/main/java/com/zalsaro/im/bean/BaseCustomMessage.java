package com.zalsaro.im.bean;

import sybemex.message.CustomMessageHelper;

/**
 * A watch-party custom message as sent through the group chat: the action key of its class
 * (CustomMessageHelper.messageClasses), the sender's memberId, an optional target member and the
 * action's value.
 */
public class BaseCustomMessage<T> {
    private String action = CustomMessageHelper.INSTANCE.getActionKey(getClass());
    private String memberId;
    private String targetMemberId;
    private T value;

    public String getAction() {
        return action;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getTargetMemberId() {
        return targetMemberId;
    }

    public void setTargetMemberId(String targetMemberId) {
        this.targetMemberId = targetMemberId;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
