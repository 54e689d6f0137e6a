package com.zalsaro.common.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

/**
 * The privacy agreement the user has still to accept; status "0" means nothing to show.
 */
@Keep
data class LatestPrivacyAgreementData(val privacy: Privacy?) : BaseResultData() {
    @Keep
    data class Privacy(
        val id: String?,
        val status: String?,
        /** 0: content is a URL; otherwise HTML text. */
        val type: Int?,
        val content: String?,
    )
}
