/* Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2), a chat service host that is not served:
 * only the members the project calls; an in-process IM (one logged-in user, groups kept in memory). */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {
    /**
     * filter and nextSeq are ignored here: every member comes back in one page, while the IM SDK
     * pages through large groups by nextSeq.
     */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        Map<String, V2TIMGroupMemberFullInfo> members = V2TIMManager.getInstance().groups.get(groupID);
        if (members == null) {
            callback.onError(V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        callback.onSuccess(new V2TIMGroupMemberInfoResult(new ArrayList<>(members.values())));
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        Map<String, V2TIMGroupMemberFullInfo> members = V2TIMManager.getInstance().groups.get(groupID);
        if (members == null) {
            callback.onError(V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        List<V2TIMGroupMemberFullInfo> result = new ArrayList<>();
        for (String userID : memberList) {
            if (members.containsKey(userID)) result.add(members.get(userID));
        }
        callback.onSuccess(result);
    }

    /**
     * A group that exists comes back with only its ID set.
     */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> result = new ArrayList<>();
        for (String groupID : groupIDList) {
            boolean exists = V2TIMManager.getInstance().groups.containsKey(groupID);
            result.add(new V2TIMGroupInfoResult(exists ? 0 : V2TIMManager.ERR_GROUP_NOT_FOUND, exists ? new V2TIMGroupInfo(groupID) : null));
        }
        callback.onSuccess(result);
    }
}
