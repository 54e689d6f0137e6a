/* Stand-in for the TUIKit live-room module of Tencent's demos (com.tencent.liteav.liveroom / .basic), which was never
 * published: only the members the project calls. Rooms are IM groups of the IM SDK (V2TIM), as in the module; the
 * TRTC audio/video stream itself needs a device and is not started here. */
package com.tencent.liteav.basic;

/** Holds the one current user model. */
public class UserModelManager {
    private static final UserModelManager INSTANCE = new UserModelManager();
    private UserModel userModel = new UserModel();

    public static UserModelManager getInstance() {
        return INSTANCE;
    }

    public synchronized UserModel getUserModel() {
        return userModel;
    }

    public synchronized void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }
}
