package com.tellato.elrefen.cast.bean.framework

import androidx.annotation.Keep

/** A cast device (media route) the user can pick. */
@Keep
data class RouterDevice(val id: String, val name: String)
