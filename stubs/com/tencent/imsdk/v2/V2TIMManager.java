/* Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2), a chat service host that is not served:
 * only the members the project calls; an in-process IM (one logged-in user, groups kept in memory). */
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_GROUP_ALREADY_EXISTS = 10025;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    /** groupID -> members (userID -> member), in joining order. */
    final Map<String, Map<String, V2TIMGroupMemberFullInfo>> groups = new LinkedHashMap<>();
    final List<V2TIMSimpleMsgListener> simpleMsgListeners = new ArrayList<>();
    V2TIMGroupListener groupListener;
    final V2TIMUserFullInfo self = new V2TIMUserFullInfo();
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private long messageSeq;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    /**
     * This stub ignores sdkAppID and config and reports connecting and connected at once, before
     * it returns; the IM SDK connects to its server in the background.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (listener != null) {
            listener.onConnecting();
            listener.onConnectSuccess();
        }
        return true;
    }

    /**
     * userSig is not checked here and login succeeds at once, whereas the IM SDK has its server
     * verify the signature and answers later.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        self.userID = userID;
        loginStatus = V2TIM_STATUS_LOGINED;
        if (callback != null) callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginStatus = V2TIM_STATUS_LOGOUT;
        self.userID = null;
        if (callback != null) callback.onSuccess();
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return self.userID;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (info.nickName != null) self.nickName = info.nickName;
        if (info.faceUrl != null) self.faceUrl = info.faceUrl;
        if (callback != null) callback.onSuccess();
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) simpleMsgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    /**
     * groupType and groupName are ignored, so the group holds only its ID and the creator as a
     * member.
     */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else if (groups.containsKey(groupID)) {
            callback.onError(ERR_GROUP_ALREADY_EXISTS, "group already exists");
        } else {
            groups.put(groupID, new LinkedHashMap<>());
            groups.get(groupID).put(self.userID, new V2TIMGroupMemberFullInfo(self));
            callback.onSuccess(groupID);
        }
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        if (groups.remove(groupID) == null) {
            callback.onError(ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        callback.onSuccess();
        if (groupListener != null) groupListener.onGroupDismissed(groupID, new V2TIMGroupMemberFullInfo(self));
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        Map<String, V2TIMGroupMemberFullInfo> members = groups.get(groupID);
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else if (members == null) {
            callback.onError(ERR_GROUP_NOT_FOUND, "group not found");
        } else {
            V2TIMGroupMemberFullInfo me = new V2TIMGroupMemberFullInfo(self);
            members.put(self.userID, me);
            callback.onSuccess();
            List<V2TIMGroupMemberInfo> entered = new ArrayList<>();
            entered.add(me);
            if (groupListener != null) groupListener.onMemberEnter(groupID, entered);
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        Map<String, V2TIMGroupMemberFullInfo> members = groups.get(groupID);
        V2TIMGroupMemberFullInfo me = members == null ? null : members.remove(self.userID);
        if (me == null) {
            callback.onError(ERR_GROUP_NOT_FOUND, "not a member of the group");
            return;
        }
        callback.onSuccess();
        if (groupListener != null) groupListener.onMemberLeave(groupID, me);
    }

    /** Messages go to the other members; in this process the sender is the only user, so none is delivered. */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(new V2TIMMessage(text), groupID, callback);
    }

    /**
     * customData is dropped: the message carries neither text nor the bytes, unlike the IM SDK,
     * which sends the custom data to the group.
     */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(new V2TIMMessage(null), groupID, callback);
    }

    /**
     * Callbacks run before this method returns, whereas the IM SDK calls back after its server
     * answers.
     */
    String send(V2TIMMessage message, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (groupID != null && !groups.containsKey(groupID)) {
            if (callback != null) callback.onError(ERR_GROUP_NOT_FOUND, "group not found");
            return null;
        }
        if (callback != null) callback.onSuccess(message);
        return String.valueOf(++messageSeq);
    }
}
