/*
 * Plain mutable holder of string fields, each defaulting to an empty string except sort, which
 * starts as "0", plus a nullable list of MenuData.
 */
package com.alnora.firebase

import androidx.annotation.Keep
import com.zalsaro.network.bean.MenuData

@Keep
class FirebaseData {
    var paramActionType: String = ""
    var contentId: String = ""
    var sort: String = "0"
    var videoId: String = "" //点播id
    var channelId: String = ""//频道id
    var scheduleId: String = ""//直播id
    var messageId: String = ""
    var msgList: List<MenuData>? = null
    var roomNo: String = ""
    var type: String = ""
    var assetId: String = ""
    var categoryId: String = ""

    /**
     * The text leaves out msgList, roomNo, assetId and categoryId.
     */
    override fun toString(): String {
        return "FirebaseData(paramActionType='$paramActionType', contentId='$contentId', sort='$sort', videoId='$videoId', channelId='$channelId', scheduleId='$scheduleId', messageId='$messageId', type='$type')"
    }
}
