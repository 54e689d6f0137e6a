package com.tellato.elrefen.advert.adms

import androidx.annotation.Keep
import com.zalsaro.network.bean.VodDetailsData

/**
 * requestExecutor runs with the unit as receiver; a null AdInfoData means the pod has no materials.
 */
@Keep
class AdUnit(
    var adTimeType: AdTimeType,

    var timeStamp: Long = -1L,

    var adPods: VodDetailsData.ContentInfo.AdPodsDto? = null,

    var requestExecutor: (suspend AdUnit.() -> AdInfoData?)? // 广告请求函数
)
