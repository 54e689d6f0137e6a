/*
 * Report adding a progress value that stays zero until set.
 */
package com.tellato.elrefen.cast.bean.report

import androidx.annotation.Keep

@Keep
class ReportProgress : BaseReport() {
    var progress: Long = 0
}
