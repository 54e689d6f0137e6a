/*
 * Records a menu entry's position, ids, name, size, step and timestamp as one LitePal row.
 */
package com.alnora.collection.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
class MenuActionData(
    var index: Int = 0,
    var parentMenuId: String = "",
    var menuId: Int = 0,
    var menuName: String = "",
    var size: Int = 0,
    var step: Int = 0,
    var identification: String = "",
    var timestamp: Long = 0,
    var eventId: String = ""
) : LitePalSupport()
