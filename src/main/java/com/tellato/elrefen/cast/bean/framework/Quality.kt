package com.tellato.elrefen.cast.bean.framework

import androidx.annotation.Keep

@Keep
class Quality(val name: String?, var drmAuthUrl: String?, var playUrl: String?,val timeShiftUrl: String? = null) {
    // Replaces the placeholder (ignoring case) in the time-shift URL with the current time shift
    fun getTimeShiftUrlByCurrTimeShift(id:String?,timeShift:Long?):String{
        // Returns "" when there is no time-shift URL.
        if (id.isNullOrEmpty()) return timeShiftUrl ?: ""
        return  timeShiftUrl?.replace(id,(timeShift?:0L).toString(),true)?:""
    }
}
