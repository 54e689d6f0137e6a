package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/** 一次播放（playCode）的码率记录 */
@Keep
class PlayerQuality(
    var playCode: String,
    val qualitys: MutableList<Quality> = ArrayList()
) : LitePalSupport()
