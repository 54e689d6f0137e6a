/*
 * Holds type, action and sessionId defaults; the one-argument constructor overrides only action.
 */
package com.tellato.elrefen.cast.bean

import androidx.annotation.Keep

@Keep
open class BaseMessage {
    var type: String = "vod"
    var action: String = "01"
    var sessionId: String = ""

    constructor()

    constructor(action: String) {
        this.action = action
    }
}
