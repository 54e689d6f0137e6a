/* Stand-in for the TUIKit live-room module of Tencent's demos (com.tencent.liteav.liveroom / .basic), which was never
 * published: only the members the project calls. Rooms are IM groups of the IM SDK (V2TIM), as in the module; the
 * TRTC audio/video stream itself needs a device and is not started here. */
package com.tencent.liteav.liveroom.model;

public class TRTCLiveRoomDef {
    public static class TRTCLiveRoomConfig {
        public boolean useCDNFirst;
        public String cdnPlayDomain;

        public TRTCLiveRoomConfig(boolean useCDNFirst, String cdnPlayDomain) {
            this.useCDNFirst = useCDNFirst;
            this.cdnPlayDomain = cdnPlayDomain;
        }
    }

    public static class TRTCLiveRoomInfo {
        public int roomId;
        public String ownerId;
    }
}
