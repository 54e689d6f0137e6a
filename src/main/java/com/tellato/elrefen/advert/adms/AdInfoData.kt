package com.tellato.elrefen.advert.adms

import androidx.annotation.Keep
import com.zalsaro.network.bean.ad.AdPodsData

/**
 * Mutable result filled by requestAdPods: the ad timing, the decoded pod and its non-empty
 * materials list.
 */
@Keep
class AdInfoData {
    var adMaterials: List<AdPodsData.Material>? = null
    var adPodsData: AdPodsData? = null
    var adTimeType: AdTimeType? = null;
}
