package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

/**
 * The newest published app version, or no data when there is none.
 */
@Keep
data class UpgradeVersionData(val data: Data?) : BaseResultData() {
    @Keep
    data class Data(
        val version: String = "",
        /** true: the upgrade can't be skipped. */
        val enforce: Boolean = false,
        val releaseNote: String = "",
    )
}
