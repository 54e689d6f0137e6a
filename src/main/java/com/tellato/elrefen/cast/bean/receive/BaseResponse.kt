/*
 * Reply fields resultCode, sessionId and description, defaulting to 0 and empty.
 */
package com.tellato.elrefen.cast.bean.receive

import androidx.annotation.Keep

@Keep
open class BaseResponse {
    var resultCode: Int = 0
    var sessionId: String = ""
    var description: String = ""
}
