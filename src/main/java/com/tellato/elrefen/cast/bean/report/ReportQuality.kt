/*
 * Report listing available resolutions, each with a value, a label and an active flag.
 */
package com.tellato.elrefen.cast.bean.report

import androidx.annotation.Keep

@Keep
class ReportQuality : BaseReport() {
    var resolutions: List<Resolutions>? = null

    @Keep
    data class Resolutions(
        var value: String?,
        var label: String?,
        var active: Boolean
    )
}
