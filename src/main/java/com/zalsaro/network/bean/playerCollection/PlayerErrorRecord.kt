package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/** 播放器错误记录 */
@Keep
class PlayerErrorRecord(
    val drmType: Int, //drm类型
    val errorCode: String,//返回错误码
    val errorDescription: String, //返回描述字段
    var playCode: String,
    val quailty: String,
    var playType: String
) : LitePalSupport()
