package com.zalsaro.common.util

object StringUtils {

    /**
     * 特殊符号转义
     */
    fun unescapeHTML(string: String): String {
        // &amp is replaced last, so "&amplt" becomes "&lt" rather than "<".
        return string
            .replace(Regex("&lt;?"), "<")
            .replace(Regex("&gt;?"), ">")
            .replace(Regex("&quot;?"), "\"")
            .replace(Regex("&amp;?"), "&")
    }

}
