/*
 * Response carrying media duration, zero by default, plus an optional audio track list.
 */
package com.tellato.elrefen.cast.bean.report

import androidx.annotation.Keep

import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.cast.bean.receive.BaseResponse

@Keep
class ReportMediaReady : BaseResponse() {
    var duration: Long = 0
    var audio: List<AudioTracks>? = null
}
