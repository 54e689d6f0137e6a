/*
 * Result wrapping a single non-null link record.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class LinkInfoData(
    val linkInfo: LinkInfo
) : BaseResultData() {
    /**
     * All eight fields are non-null Strings with no defaults, so the constructor needs every
     * value.
     */
    @Keep
    data class LinkInfo(
        val aboutMeUrl: String,
        val feedbackUrl: String,
        val parentalControlUrl: String,
        val privacyRules: String,
        val purchaseUrl: String,
        val registerUrl: String,
        val termsOfService: String,
        val faqUrl : String
    )
}
