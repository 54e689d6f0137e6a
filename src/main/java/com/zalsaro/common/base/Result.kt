package com.zalsaro.common.base

/**
 * A backend reply: its result code is 0 when the call succeeded.
 */
interface Result {
    fun getCode(): Int
}

fun Result.isSucceed(): Boolean = getCode() == 0
