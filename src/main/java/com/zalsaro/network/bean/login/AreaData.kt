/*
 * Phone area code list model, each entry pairing an area name with its code.
 */
package com.zalsaro.network.bean.login

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class AreaData(
    val phoneAreaCodeList: List<PhoneAreaCode>
) : BaseResultData() {
    @Keep
    data class PhoneAreaCode(
        val areaName: String,
        val phoneAreaCode: String
    )
}
