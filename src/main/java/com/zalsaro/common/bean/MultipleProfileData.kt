package com.zalsaro.common.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

/**
 * The member's profiles; the chosen one is kept by UserInfoUtils.
 */
@Keep
data class MultipleProfileData(val profiles: List<Profile> = emptyList()) : BaseResultData() {
    @Keep
    class Profile
}
