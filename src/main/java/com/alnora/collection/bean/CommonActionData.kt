/*
 * Stores device, language, member and tenant details with a start time and event id as one LitePal
 * database row.
 */
package com.alnora.collection.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
class CommonActionData(
    var deviceId: String = "",
    var deviceType: String = "",
    var deviceVersion: String = "",
    var languageCode: String = "",
    var memberId: String = "",
    var tenantCode: String = "",
    var startTime: Long = 0,
    var eventId: String = ""
) : LitePalSupport()
