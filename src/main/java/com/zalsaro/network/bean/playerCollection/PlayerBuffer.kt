package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/** 一次播放（playCode）的缓冲记录 */
@Keep
class PlayerBuffer(
    var playCode: String,
    var totalBufferCount: String,
    val buffers: MutableList<Buffers> = ArrayList()
) : LitePalSupport()
