/*
 * Holds an email address with its send count and last send time.
 */
package com.zalsaro.common.util

data class EmailSendHistory(var emailAddress: String, var count: Int, var lastSendTime: Long)
