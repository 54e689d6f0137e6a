/* Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2), a chat service host that is not served:
 * only the members the project calls; an in-process IM (one logged-in user, groups kept in memory). */
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0x00;
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;

    V2TIMGroupMemberFullInfo(V2TIMUserInfo user) {
        userID = user.userID;
        nickName = user.nickName;
        faceUrl = user.faceUrl;
    }

    /** Seconds since the epoch until which the member is muted; 0 = not muted. */
    public long getMuteUntil() {
        return 0;
    }

    /** The in-process user is listed as an ordinary member. */
    public int getRole() {
        return V2TIM_GROUP_MEMBER_ROLE_MEMBER;
    }
}
