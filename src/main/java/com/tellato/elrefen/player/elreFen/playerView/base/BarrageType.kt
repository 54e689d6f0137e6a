/*
 * Enumerates the three barrage modes, with @Keep preserving the names from code shrinking.
 */
package com.tellato.elrefen.player.elreFen.playerView.base

import androidx.annotation.Keep

@Keep
enum class BarrageType {
    NONE,//无弹幕功能
    SYNC,
    REAL_TIME;
}
