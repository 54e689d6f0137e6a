/* Stand-in for the TUIKit live-room module of Tencent's demos (com.tencent.liteav.liveroom / .basic), which was never
 * published: only the members the project calls. Rooms are IM groups of the IM SDK (V2TIM), as in the module; the
 * TRTC audio/video stream itself needs a device and is not started here. */
package com.tencent.liteav.liveroom.model;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/** The live room: signs in to the IM with the user's id and signature; a room is the IM group of its number. */
public class TRTCLiveRoom {
    private static TRTCLiveRoom instance;

    public static synchronized TRTCLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCLiveRoom();
        }
        return instance;
    }

    public void login(int sdkAppId, String userId, String userSig, TRTCLiveRoomDef.TRTCLiveRoomConfig config,
                      TRTCLiveRoomCallback.ActionCallback callback) {
        if (userId == null || userId.isEmpty()) {
            callback.onCallback(-1, "no user id");
            return;
        }
        V2TIMManager.getInstance().login(userId, userSig, actionCallback(callback));
    }

    public void logout(TRTCLiveRoomCallback.ActionCallback callback) {
        V2TIMManager.getInstance().logout(actionCallback(callback));
    }

    public void setSelfProfile(String userName, String avatarURL, TRTCLiveRoomCallback.ActionCallback callback) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(userName);
        info.setFaceUrl(avatarURL);
        V2TIMManager.getInstance().setSelfInfo(info, actionCallback(callback));
    }

    /** Each room that exists, with its owner: the first member of its group (the one who created it). */
    public void getRoomInfos(List<Integer> roomIdList, TRTCLiveRoomCallback.RoomInfoCallback callback) {
        List<TRTCLiveRoomDef.TRTCLiveRoomInfo> infos = new ArrayList<>();
        for (Integer roomId : roomIdList) {
            V2TIMManager.getGroupManager().getGroupMemberList(String.valueOf(roomId), 0, 0,
                    new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                        @Override
                        public void onSuccess(V2TIMGroupMemberInfoResult result) {
                            TRTCLiveRoomDef.TRTCLiveRoomInfo info = new TRTCLiveRoomDef.TRTCLiveRoomInfo();
                            info.roomId = roomId;
                            info.ownerId = result.getMemberInfoList().isEmpty() ? "" : result.getMemberInfoList().get(0).getUserID();
                            infos.add(info);
                        }

                        @Override
                        public void onError(int code, String desc) {
                        }
                    });
        }
        callback.onCallback(0, "success", infos);
    }

    private static V2TIMCallback actionCallback(TRTCLiveRoomCallback.ActionCallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onCallback(0, "success");
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onCallback(code, desc);
            }
        };
    }
}
