/*
 * A pause ad entry: its PauseType, its link URL and its resource URL.
 */
package com.tellato.elrefen.base

import androidx.annotation.Keep

@Keep
class PauseAdSource(
    // 暂停广告类型
    var adType: PauseType,
    // 链接地址
    var linkUrl: String,
    // 资源地址
    var resourceUrl: String
)
