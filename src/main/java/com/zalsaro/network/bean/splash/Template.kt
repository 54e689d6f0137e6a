package com.zalsaro.network.bean.splash

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

/**
 * The UI template the backend assigns (mobile_industry, mobile_tv, mobile_ott); see TemplateHandler.
 */
@Keep
data class Template(val data: Data?) : BaseResultData() {
    @Keep
    data class Data(val templateCode: String?)
}
