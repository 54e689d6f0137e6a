/* Stand-in for the TUIKit live-room module of Tencent's demos (com.tencent.liteav.liveroom / .basic), which was never
 * published: only the members the project calls. Rooms are IM groups of the IM SDK (V2TIM), as in the module; the
 * TRTC audio/video stream itself needs a device and is not started here. */
package com.tencent.liteav.basic;

/** The signed-in user as the live room shows and logs in with it. */
public class UserModel {
    public String userId = "";
    public String userName = "";
    public String userAvatar = "";
    public String userSig = "";
}
