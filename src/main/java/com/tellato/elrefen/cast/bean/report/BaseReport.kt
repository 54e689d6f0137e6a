/*
 * Adds an empty-by-default description to the inherited message fields.
 */
package com.tellato.elrefen.cast.bean.report

import androidx.annotation.Keep

import com.tellato.elrefen.cast.bean.BaseMessage

@Keep
open class BaseReport : BaseMessage() {
    var description: String = ""

}
