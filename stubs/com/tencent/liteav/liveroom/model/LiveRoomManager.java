/* Stand-in for the TUIKit live-room module of Tencent's demos (com.tencent.liteav.liveroom / .basic), which was never
 * published: only the members the project calls. Rooms are IM groups of the IM SDK (V2TIM), as in the module; the
 * TRTC audio/video stream itself needs a device and is not started here. */
package com.tencent.liteav.liveroom.model;

import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

/** Looks rooms up as IM groups. */
public class LiveRoomManager {
    private static final LiveRoomManager INSTANCE = new LiveRoomManager();

    public interface GetGroupInfoCallback {
        void onSuccess(V2TIMGroupInfoResult result);

        void onFailed(int code, String msg);
    }

    public static LiveRoomManager getInstance() {
        return INSTANCE;
    }

    public void getGroupInfo(String roomId, GetGroupInfoCallback callback) {
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(roomId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                if (results.isEmpty()) {
                    callback.onFailed(-1, "no group info");
                } else {
                    callback.onSuccess(results.get(0));
                }
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }
}
