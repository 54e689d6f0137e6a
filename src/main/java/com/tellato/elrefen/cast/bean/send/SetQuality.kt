/*
 * Sends a quality switch made of a nullable DRM URL, play URL and quality name.
 */
package com.tellato.elrefen.cast.bean.send

import androidx.annotation.Keep

import com.tellato.elrefen.cast.bean.BaseMessage

@Keep
class SetQuality(
    var drmAuthUrl: String?,
    var playUrl: String?,
    val qualityName: String?
) : BaseMessage("01001")
