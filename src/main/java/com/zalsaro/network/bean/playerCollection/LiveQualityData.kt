package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/** 直播清晰度 */
@Keep
class LiveQualityData(var changeTime: String, var quality: String) : LitePalSupport()
