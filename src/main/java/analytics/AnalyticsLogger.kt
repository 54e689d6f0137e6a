/*
 * Sends one "openContent" event to Firebase Analytics each time logContentOpen is called. The
 * event carries the given keyword, content id and type, plus the current user id, a device type
 * and two time values.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.UserInfoUtils
import java.util.Date
import java.util.TimeZone

object AnalyticsLogger {

    fun logContentOpen(keyword: String?, contentId: String?, type: String?) {
        val userId = UserInfoUtils.userInfo().userInfo.userid
        val deviceType = if (CommonManager.isTablet()) "androidtablet" else "androidmobile"
        val bundle = Bundle()
        bundle.putString("keyword", keyword)
        bundle.putString("contentId", contentId)
        bundle.putLong("timestampUTC", Date().time)
        // This is the default time zone's offset from UTC at this moment, in milliseconds, so
        // daylight saving is included. For example, a zone at UTC+8 gives 28800000.
        bundle.putLong("timezone", TimeZone.getDefault().getOffset(Date().time).toLong())
        bundle.putString("type", type)
        bundle.putString("userId", userId)
        bundle.putString("deviceType", deviceType)
        FirebaseAnalytics.getInstance(CommonManager.getContext()).logEvent("openContent", bundle)
    }
}
