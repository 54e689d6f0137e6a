/*
 * Data classes for a playback authorization result: content ID, DRM code and URL, result code, and
 * selectable play URLs. A nested StreamKeeperDto can carry a second DRM URL, token and URL list.
 */
package com.zalsaro.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlayAuthData(
    val contentId: String = "",
    val description: String,
    val drmAuthUrl: String? = "",
    val drmCode: String? = "",
    val playCode: String,
    val playUrlList: List<PlayUrl>,
    var resultCode: Int,
    var liveScheduleId: String,
    var position: Int = 0,
    var streamKeeperDto: StreamKeeperDto? = null,
) {
    /**
     * The JSON key "vcodec" is mapped onto codec. Only isDefault can be changed after
     * construction.
     */
    @Keep
    data class PlayUrl(
        var isDefault: Boolean,
        val playUrl: String,
        val qualityName: String?,
        val timeShiftUrl: String?,
        @SerializedName("vcodec")
        val codec: String?,
        val type: String?,
        val drmType: String?,
    )
    /**
     * Every field here is nullable, so callers must null-check before using this DRM data.
     */
    @Keep
    data class StreamKeeperDto(
        val drmAuthUrl: String?,
        val drmToken: String?,
        val playUrlList: List<PlayUrl>?
    )
}
