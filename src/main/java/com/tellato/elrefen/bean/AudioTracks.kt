/*
 * One audio track option with its language label and selection flag.
 */
package com.tellato.elrefen.bean

import androidx.annotation.Keep

@Keep
class AudioTracks(
    var trackSn: String = "",
    var languageName: String = "",
    var selected: Boolean = false
)
