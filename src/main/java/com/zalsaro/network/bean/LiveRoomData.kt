/*
 * Result listing live rooms; a plain class, so it has no generated equals or copy, and the list
 * defaults to empty.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
class LiveRoomData(val lives: List<Live> = emptyList()) :
    BaseResultData() {
    /**
     * Every field has a default; createTime and startTime are Longs, while endTime stays a String.
     */
    @Keep
    class Live(
        val avatar:String="",
        val commId:String="",
        val createTime:Long=0L,
        val description:String="",
        val endTime:String="",
        val id:String="",
        val isFinished:String="",
        val nickName:String="",
        val roomNumber:String="",
        val startTime:Long=0L,
        val userId:String=""
    )
}
