package com.tencent.liteav.basic

/**
 * TRTC 错误码
 */
object TRTCConstants {
    //成功
    const val CODE_SUCCESS = 0

    //房间号已被使用
    const val CODE_ERROR_ROOM_ID_EXIT = -1301
}
