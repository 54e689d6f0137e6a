package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

/**
 * The address of the avatar just uploaded.
 */
@Keep
data class UploadAvatarData(val avatar: String = "") : BaseResultData()
