/*
 * One subtitle option, pairing a display name with its URL.
 */
package com.tellato.elrefen.bean

import androidx.annotation.Keep

@Keep
open class Subtitle(

    var subtitleName: String = "",

    var url: String = ""

)
