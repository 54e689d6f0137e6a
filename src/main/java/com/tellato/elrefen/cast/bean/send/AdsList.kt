package com.tellato.elrefen.cast.bean.send

import androidx.annotation.Keep

/**
 * Every slot is nullable; null means that slot has no link.
 */
@Keep
class AdsList(
    var startAds: String?, //开播广告
    var middleAds: String?, //中插广告
    var endAds: String?, //结束广告
    var vastAds: String?, //VAST广告
    var pauseAds: String? //暂停广告
)
