package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep

/** One programme of an EPG record. */
@Keep
class Program(
    var programName: String = "",
    var startTime: Long = 0L,
    var endTime: Long = 0L,
)
